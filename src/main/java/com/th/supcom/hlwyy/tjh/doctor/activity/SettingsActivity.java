/*
 * Settings screen for the logged-in account, covering fingerprint login, auto-login, care mode,
 * logout and links to other screens. Turning the fingerprint switch on builds a verify manager
 * whose callback, on success, asks the server for a secret key using the account token. That key
 * is stored with the flag in the local account, and turning the switch off clears both. Auto-login
 * is a Boolean kept under "auto-login" in DataManager; it is set through its switch and reset to
 * false on logout. The verify manager lives in a field so that the success path and onDestroy can
 * close it.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.th.supcom.hlwyy.fingerprint.FingerprintCallback;
import com.th.supcom.hlwyy.fingerprint.FingerprintVerifyManager;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.base.BaseTitleActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.helper.AccountHelper;
import com.th.supcom.hlwyy.tjh.doctor.utils.AppUtil;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class SettingsActivity extends BaseTitleActivity {

    @BindView(R.id.switchFingerAuth)
    SwitchButton switchFingerAuth;
    @BindView(R.id.switch_auto_login)
    SwitchButton switchAutoLogin;
    @BindView(R.id.layout_finger_auth)
    RelativeLayout layoutFingerAuth;
    @BindView(R.id.text_device_manage)
    TextView textDeviceManage;
    @BindView(R.id.text_privacy_policy)
    TextView textPrivacyPolicy;
    @BindView(R.id.text_version_info)
    TextView textVersionInfo;
    @BindView(R.id.text_service_support)
    TextView textServiceSupport;
    @BindView(R.id.textBlackList)
    TextView textBlackList;
    @BindView(R.id.cvSwitchMode)
    CardView cvSwitchMode;
    @BindView(R.id.tvStandardMode)
    TextView tvStandardMode;
    @BindView(R.id.tvCareMode)
    TextView tvCareMode;
    @BindView(R.id.llCareMode)
    LinearLayout llCareMode;
    /**
     * Account loaded in onCreate; the fingerprint listener and callbacks read and change it, then
     * save it back through AccountController.
     */
    private LocalAccountInfo currentAccount;
    /**
     * Built once in onCreate with fingerprintCallback; each time the switch is checked, a new
     * manager is built from it.
     */
    FingerprintVerifyManager.Builder buidler;
    /**
     * Holds the latest manager built; it is closed after a key is obtained and in onDestroy.
     */
    private FingerprintVerifyManager fingerprintVerifyManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        initView();

        currentAccount = Controllers.get(AccountController.class).getCurrentAccount();
        if (currentAccount == null) {
            ToastUtils.error("请登录后再进行操作");
            finish();
        }

        //判断是否支持指纹
        if (!FingerprintManagerCompat.from(this).isHardwareDetected()) {
            layoutFingerAuth.setVisibility(View.GONE);
        } else {// 是否支持指纹
            // The switch starts on only if an account exists, its flag is set and it already holds
            // a key; a flag without a key counts as off.
            boolean localFlag = currentAccount != null
                    && currentAccount.fingerprintLoginFlag
                    && !TextUtils.isEmpty(currentAccount.secretKey);
            switchFingerAuth.setChecked(localFlag);
            // fingerprintCallback is a field initializer, so it is already assigned when onCreate
            // runs, even though it is declared further down.
            buidler = new FingerprintVerifyManager.Builder(SettingsActivity.this).callback(fingerprintCallback);
            switchFingerAuth.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    fingerprintVerifyManager =
                            buidler.build();
                } else {
                    // Switching off drops the key and the flag at once and persists them, with no
                    // server call.
                    currentAccount.fingerprintLoginFlag = false;
                    currentAccount.secretKey = null;
                    Controllers.get(AccountController.class).updateLocalAccountInfo(currentAccount);
                }
            });
        }
    }

    private void initView() {
        setTitle(getResources().getString(R.string.text_settings));

        //切换关怀模式
        if (ViewRuleHandler.getInstance().hasPermission("APP_SWITCH_MODE")) {
            cvSwitchMode.setVisibility(View.VISIBLE);
            // The standard tab always starts selected here; no stored mode is read.
            tvStandardMode.setSelected(true);
            tvCareMode.setSelected(false);
            llCareMode.setOnClickListener(v -> WidgetUtils.showConfirmDialog(BaseController.getOwnActivity(), null, "提示", "确定切换为简洁模式吗？", "确定", "取消", (dialog, action) -> {
                // Only a positive answer switches modes: the tabs flip, care mode is saved through
                // AppUtil and the app returns to its home page.
                if (action == DialogAction.POSITIVE) {
                    tvCareMode.setSelected(true);
                    tvStandardMode.setSelected(false);
                    AppUtil.INSTANCE.setCareMode(true);
                    AppUtil.INSTANCE.goHomePage();
                }
            }));
        }
        //设备管理
        textDeviceManage.setOnClickListener(v -> startActivity(new Intent(this, DeviceManageActivity.class)));
        //隐私政策
        textPrivacyPolicy.setOnClickListener(v -> {
            Intent intent = new Intent(this, UserAgreementActivity.class);
            intent.putExtra(UserAgreementActivity.class.getSimpleName(), false);
            startActivity(intent);
        });
        //当前版本
        textVersionInfo.setOnClickListener(v -> startActivity(new Intent(this, VersionInfoActivity.class)));
        //服务与支持
        textServiceSupport.setOnClickListener(v -> {
            String url = GlobalConfig.getInstance().getPageUrl();
            DefaultWebActivity.open(this, DefaultWebActivity.class, url + "/account.html#/service-support");
        });
        // A missing value is written back as false, so the switch and later reads agree from the
        // first visit onward.
        Boolean autoData = DataManager.getInstance().get("auto-login", Boolean.class);
        if (autoData == null) {
            autoData = new Boolean(false);
            DataManager.getInstance().put("auto-login", autoData);
        }
        switchAutoLogin.setChecked(autoData);
        //自动登录
        switchAutoLogin.setOnCheckedChangeListener((v1, isChecked) -> {
            // Turning auto-login on needs no confirmation and is stored at once.
            if (isChecked) {
                DataManager.getInstance().put("auto-login", true);
                ToastUtils.success(R.string.tip_opt_success);
            } else {
                WidgetUtils.showConfirmDialog(this, -1, R.string.tag_tips, R.string.tip_close_auto_login, R.string.tag_confirm, R.string.tag_cancel,
                        (MaterialDialog.SingleButtonCallback) (dialog, action) -> {
                            dialog.dismiss();
                            switch (action) {
                                case NEGATIVE:
                                    // Cancel puts the switch back on without running this listener
                                    // again; the stored value was never changed.
                                    switchAutoLogin.setCheckedNoEvent(true);
                                    break;
                                case POSITIVE:
                                    // Only the positive button actually stores false.
                                    DataManager.getInstance().put("auto-login", false);
                                    ToastUtils.success(R.string.tip_opt_success);
                                    break;
                                default:
                                    break;
                            }
                        });
            }
        });

        //黑名单
        textBlackList.setOnClickListener(v -> {
            // The flag in TempDataController picks the screen: null or true opens
            // BlackListActivity, and only an explicit false opens OldBlackListActivity.
            Boolean isNewSchedule = Controllers.get(TempDataController.class).getData("IS_NEW_SCHEDULE", Boolean.class);
            if (isNewSchedule == null) {
                startActivity(new Intent(this, BlackListActivity.class));
            } else {
                if (isNewSchedule) {
                    startActivity(new Intent(this, BlackListActivity.class));
                } else {
                    startActivity(new Intent(this, OldBlackListActivity.class));
                }
            }

        });
    }

    /**
     * Requests the secret key with the current token. On success the verify manager is closed, and
     * the switch, flag and key are set and saved; on failure the switch is turned back off. It is
     * called only from onSucceeded, so fingerprintVerifyManager has been built by then.
     */
    private void getSecretKey() {
        AccountHelper.secretKey(this, currentAccount.token, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> response) {
                ToastUtils.success("指纹登录开启成功");
                fingerprintVerifyManager.close();
                switchFingerAuth.setChecked(true);
                currentAccount.fingerprintLoginFlag = true;
                // The key from the response body is stored in the local account and persisted on
                // the next line.
                currentAccount.secretKey = response.data;
                Controllers.get(AccountController.class).updateLocalAccountInfo(currentAccount);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                switchFingerAuth.setChecked(false);
                ToastUtils.error("指纹登录开启失败");
            }
        });
    }

    /**
     * Every outcome other than success turns the switch back off. Success only starts the key
     * request, and the final state is set when that request answers.
     */
    private FingerprintCallback fingerprintCallback = new FingerprintCallback() {
        @Override
        public void onSucceeded() {
            getSecretKey();
        }

        @Override
        public void onFailed() {
            switchFingerAuth.setChecked(false);
        }

        // This outcome and the missing-hardware one also turn the switch back off.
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
            switchFingerAuth.setChecked(false);
            // The dialog cannot be dismissed by tapping outside it. Its negative button opens the
            // system fingerprint enrollment screen in a new task, and the positive one only closes
            // the dialog.
            AlertDialog dialog = new AlertDialog.Builder(SettingsActivity.this)
                    .setTitle(R.string.biometricprompt_tip)
                    .setMessage("添加指纹")
                    .setCancelable(false)
                    .setNegativeButton("确定", (dialogInterface, i) -> {
                        //进入指纹录入界面
                        Intent intent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    })
                    .setPositiveButton(getString(R.string.biometricprompt_cancel), (dialogInterface, i) -> dialogInterface.dismiss())
                    .create();
            dialog.show();
            // Dialog buttons exist only once the dialog is shown, so their colors are set after
            // show().
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getColor(R.color.textColorC));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getColor(R.color.colorPrimary));
        }
    };

    /**
     * Logout asks for confirmation first. On a positive answer it logs out, turns auto-login off
     * and restarts at SplashActivity in a cleared task, so no screen of the old session remains.
     */
    @OnClick({R.id.btn_logout})
    public void onLogoutClicked(View view) {
        WidgetUtils.showConfirmDialog(this, -1, R.string.tag_tips, R.string.tip_confirm_logout, R.string.tag_confirm,
                R.string.tag_cancel, (MaterialDialog.SingleButtonCallback) (dialog, action) -> {
                    dialog.dismiss();
                    if (action == DialogAction.POSITIVE) {
                        Controllers.get(AccountController.class).logout();
                        DataManager.getInstance().put("auto-login", false);
                        Intent intent = new Intent(this, SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This field is still null if the switch was never checked while the screen was open.
        if (fingerprintVerifyManager != null) {
            fingerprintVerifyManager.close();
        }
    }
}
