/*
 * Settings screen for care mode. It links to other screens, keeps an auto-login flag in
 * DataManager under "auto-login", and manages fingerprint login for the current account. Turning
 * the fingerprint switch on builds a FingerprintVerifyManager from a prepared builder. Its
 * callback, on success, asks the server for a secret key and saves that key with
 * fingerprintLoginFlag on the local account; every other outcome sets the switch back off. Turning
 * the switch off clears both fields and saves the account. Logout clears the account, resets
 * auto-login and restarts at the splash screen in a new task.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.th.supcom.hlwyy.fingerprint.FingerprintCallback;
import com.th.supcom.hlwyy.fingerprint.FingerprintVerifyManager;
import com.th.supcom.hlwyy.lib.base.BaseTitleBarActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.helper.AccountHelper;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

/**
 * 关爱版-设置页面
 */
public class CareModeSettingsActivity extends BaseTitleBarActivity {

    @BindView(R.id.switchFingerAuth)
    SwitchButton switchFingerAuth;//指纹解锁
    @BindView(R.id.switch_auto_login)
    SwitchButton switchAutoLogin;
    @BindView(R.id.cvFingerLogin)
    View cvFingerLogin;
    @BindView(R.id.text_device_manage)
    TextView textDeviceManage;
    @BindView(R.id.text_privacy_policy)
    TextView textPrivacyPolicy;
    @BindView(R.id.text_version_info)
    TextView textVersionInfo;
    @BindView(R.id.text_service_support)
    TextView textServiceSupport;
    /**
     * Loaded in onCreate. The fingerprint switch listener and getSecretKey change it in place,
     * then save it through AccountController.updateLocalAccountInfo.
     */
    private LocalAccountInfo currentAccount;

    /**
     * Stays null until the fingerprint switch is first turned on, which is why onDestroy checks
     * for null before closing it.
     */
    private FingerprintVerifyManager fingerprintVerifyManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_care_mode);
        ButterKnife.bind(this);
        initView();

        currentAccount = Controllers.get(AccountController.class).getCurrentAccount();
        // finish() does not end this method, so the hardware check below still runs for a missing
        // account; the open flag then guards against null.
        if (currentAccount == null) {
            ToastUtils.error("请登录后再进行操作");
            finish();
        }
        FingerprintManagerCompat fmc = FingerprintManagerCompat.from(this);
        // Without fingerprint hardware the whole fingerprint row is hidden and no switch listener
        // is attached.
        if (!fmc.isHardwareDetected()) {
            //不支持指纹操作
            cvFingerLogin.setVisibility(View.GONE);
        } else {
            // The switch starts on only when the flag is set and a key is stored; for example, a
            // flag of true with a null key shows it off.
            boolean open = currentAccount != null
                    && currentAccount.fingerprintLoginFlag
                    && !TextUtils.isEmpty(currentAccount.secretKey);
            // Set before the listener is attached, so restoring the saved state does not start
            // verification or clear the account.
            switchFingerAuth.setChecked(open);
            // Built once here, so every later build() on the switch gets the same callback.
            buidler = new FingerprintVerifyManager.Builder(this)
                    .callback(fingerprintCallback);
            switchFingerAuth.setOnCheckedChangeListener((view1, isChecked) -> {
                if (isChecked) {
                    fingerprintVerifyManager = buidler.build();
                } else {
                    // Switching off only clears local state and saves it; no server call is made.
                    currentAccount.fingerprintLoginFlag = false;
                    currentAccount.secretKey = null;
                    Controllers.get(AccountController.class).updateLocalAccountInfo(currentAccount);
                }
            });
        }
    }

    private void initView() {
        setTitle(getResources().getString(R.string.text_settings));
        // The title size is given in pixels, converted from 24dp for the current screen density.
        titleBar.setTitleSize(DensityUtils.dp2px(24));

        textDeviceManage.setOnClickListener(v -> {
            startActivity(new Intent(this, CareModeDeviceManageActivity.class));
        });

        textPrivacyPolicy.setOnClickListener(v -> {
            startActivity(new Intent(this, CareModeUserAgreementActivity.class));
        });

        textVersionInfo.setOnClickListener(v -> {
            startActivity(new Intent(this, LargeVersionInfoActivity.class));
        });

        textServiceSupport.setOnClickListener(v -> {
            String baseUrl = GlobalConfig.getInstance().getPageUrl();
            // The fixed route /account.html#/service-support is appended to the configured page
            // base URL.
            String url = baseUrl + "/account.html#/service-support";
            DefaultWebActivity.open(CareModeSettingsActivity.this, DefaultWebActivity.class, url);

        });

        // The first read finds no value, so false is stored and later screens find a value.
        Boolean auto = DataManager.getInstance().get("auto-login", Boolean.class);
        if (auto == null) {
            auto = new Boolean(false);
            DataManager.getInstance().put("auto-login", auto);
        }

        switchAutoLogin.setChecked(auto);
        // Turning on saves true at once, while turning off saves false only after the user
        // confirms the dialog.
        switchAutoLogin.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                //自动登录
                DataManager.getInstance().put("auto-login", true);
                ToastUtils.success(R.string.tip_opt_success);
            } else {
                //关闭自动登录
                WidgetUtils.showConfirmDialog(this, -1, R.string.tag_tips, R.string.tip_close_auto_login, R.string.tag_confirm, R.string.tag_cancel, (dialog, which) -> {
                    dialog.dismiss();
                    switch (which) {
                        case POSITIVE:
                            //确认
                            DataManager.getInstance().put("auto-login", false);
                            ToastUtils.success(R.string.tip_opt_success);
                            break;
                        case NEGATIVE:
                            //取消
                            switchAutoLogin.setCheckedNoEvent(true);
                            break;
                        default:
                            break;
                    }
                });
            }
        });

    }

    /**
     * Sends the account token to the server. On success the returned data becomes the account's
     * secret key, the flag is set and the account is saved. On error the switch goes back off.
     */
    private void getSecretKey() {
        AccountHelper.secretKey(this, currentAccount.token, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> stringCommonResponse) {
                ToastUtils.success("指纹登录开启成功");
                // After a key is stored, no further verification is needed, so the manager is
                // closed.
                fingerprintVerifyManager.close();
                switchFingerAuth.setChecked(true);
                currentAccount.fingerprintLoginFlag = true;
                currentAccount.secretKey = stringCommonResponse.data;
                Controllers.get(AccountController.class).updateLocalAccountInfo(currentAccount);
            }

            @Override
            public void onError(Throwable e) {
                // Keeps the base observer's error handling before the switch is reset here.
                super.onError(e);
                switchFingerAuth.setChecked(false);
                ToastUtils.error("指纹登录开启失败");
            }
        });
    }

    @OnClick(R.id.btn_logout)
    public void onLogoutClicked(View v) {
        WidgetUtils.showConfirmDialog(this, -1, R.string.tag_tips, R.string.tip_confirm_logout, R.string.tag_confirm, R.string.tag_cancel, (dialog, which) -> {
            dialog.dismiss();
            // Only the confirm action logs out; cancel or any other action just closes the dialog.
            if (which == DialogAction.POSITIVE) {
                //确认
                Controllers.get(AccountController.class).logout();
                DataManager.getInstance().put("auto-login", false);
                Intent i = new Intent(this, SplashActivity.class);
                // NEW_TASK with CLEAR_TASK removes the existing back stack, so Back from the
                // splash screen cannot return to this logged-out screen.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != fingerprintVerifyManager) fingerprintVerifyManager.close();
    }

    //指纹识别功能
    FingerprintVerifyManager.Builder buidler;
    /**
     * Success goes on to fetch the secret key. Every other outcome turns the switch back off.
     */
    private FingerprintCallback fingerprintCallback = new FingerprintCallback() {
        @Override
        public void onSucceeded() {
            // A matched fingerprint does not enable the login by itself; the server key must also
            // arrive in getSecretKey.
            getSecretKey();
        }

        @Override
        public void onFailed() {
            // Unlike the setCheckedNoEvent call used for auto-login, setChecked goes through the
            // switch listener, so its off branch also clears and saves the account.
            switchFingerAuth.setChecked(false);
        }

        @Override
        public void onUsepwd() {
            switchFingerAuth.setChecked(false);
            ToastUtils.warning("2");
        }

        @Override
        public void onCancel() {
            switchFingerAuth.setChecked(false);
        }

        @Override
        public void onHwUnavailable() {
            switchFingerAuth.setChecked(false);
            ToastUtils.warning("当前硬件不支持指纹识别");
        }

        @Override
        public void onNoneEnrolled() {
            // With no enrolled fingerprint the switch goes off. The dialog's negative button opens
            // the system fingerprint enrollment screen, and its positive button only dismisses.
            switchFingerAuth.setChecked(false);
            AlertDialog dialog = new AlertDialog.Builder(CareModeSettingsActivity.this)
                    .setTitle(R.string.biometricprompt_tip)
                    .setMessage("添加指纹")//打开记录指纹页面
                    .setCancelable(false)
                    .setNegativeButton("确定", (dialogi, i) -> {
                        Intent intent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
                        // Opens a system settings screen outside this app's task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    })
                    .setPositiveButton(getString(R.string.biometricprompt_cancel), (dialogi, i) -> {
                        dialogi.dismiss();
                    })
                    .create();
            // AlertDialog buttons exist only after show(), so the button colors are set
            // afterwards.
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.textColorC));//按钮字体颜色
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.colorPrimary));
        }
    };
}
