/*
 * Runs the launch screen. A first-run consent dialog and a permission request gate startup, and
 * then four tasks report into a shared bit mask. initData starts push setup, a fixed-length splash
 * animation, a resource update and one of two login paths. Each completion calls updateStatus,
 * which ORs its bit into currentStatus. Only when all four bits are set does it read loginResult,
 * written by whichever login callback ran, and route to the home screen, department selection, a
 * no-permission alert, fingerprint login or the login page.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.BaseEntryActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.LibConfigs;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.utils.PermissionPageUtil;
import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.message.PushInitializer;
import com.th.supcom.hlwyy.tjh.doctor.utils.AppUtil;
import com.th.supcom.hlwyy.tjh.doctor.web.ResourceUpdater;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.data.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseEntryActivity {
    /**
     * Bit mask of finished startup tasks; updateStatus ORs flags in and routes once the mask
     * equals ALL_FINISHED_FLAG.
     */
    private int currentStatus = 0x00;

    /**
     * Duration in milliseconds of the splash animation, so the screen stays up at least 2.5 s even
     * when every other task finishes sooner.
     */
    private static final int SPLASH_TIME = 2500;

    private static final int UPDATE_RESOURCE_FINISHED_FLAG = 0x01;
    private static final int ANIMATION_FINISHED_FLAG = 0x01 << 1;
    private static final int AUTO_LOGIN_FLAG = 0x01 << 2;
    private static final int OUT_LINK_LOGIN = 0x01 << 3;
    /**
     * Equals 0x0F: resource 0x01 | animation 0x02 | auto-login 0x04 | out-link 0x08; routing needs
     * every one of these bits.
     */
    private static final int ALL_FINISHED_FLAG = UPDATE_RESOURCE_FINISHED_FLAG |
        ANIMATION_FINISHED_FLAG |
        AUTO_LOGIN_FLAG |
        OUT_LINK_LOGIN;

    @BindView(R.id.iv_splash_bg)
    ImageView ivSplashBg;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.hpv_update_progress)
    HorizontalProgressView progressView;
    @BindView(R.id.tv_update_progress)
    TextView tvProgress;
    @BindView(R.id.update_progress_area)
    View updateProgressArea;

    private AccountController accountController = Controllers.get(AccountController.class);
    /**
     * Result code of whichever login ran; it stays "-1" when no login callback writes it, which
     * updateStatus sends to the fingerprint-or-login branch.
     */
    private String loginResult = "-1";

    @Override
    protected String[] applyPermissions() {
        // The base class is given no permissions; they are requested through rxPermissions only
        // after the user accepts the policy dialog.
        return new String[0];
    }

    @Override
    protected void applyPermissionsSuccess() {

    }

    private final RxPermissions rxPermissions = new RxPermissions(this);

    /**
     * Set when the settings page is opened from the permission dialog, so that onResume asks again.
     */
    private boolean returningFromPermissionPage = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        DoctorApplication.appStatus = 1;
        // Views must be bound before showPermission, because initData reaches setAnimation, which
        // uses ivSplashBg.
        ButterKnife.bind(this);
        showPermission();

    }

    private void showPermission() {
        // "isFirst" becomes true once the user agrees; with the default false the consent dialog
        // is shown. Rejecting writes false, so the dialog returns on the next launch.
        boolean isFirst = SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "isFirst", false);
        if (!isFirst) {
            Dialog dialog = createPPDialog();
            dialog.create();
            dialog.show();
        } else {
            initData();
        }
    }

    private void initData() {
        // Set before push setup and the login tasks start.
        LibConfigs.deviceId = CommonUtils.getDeviceId(this);

        initPush();
        setAnimation();
        checkResource();
        checkAppUpgrade();

        // A non-empty "outSecret" extra selects the out-link login. In that case AUTO_LOGIN_FLAG
        // is set up front and OUT_LINK_LOGIN arrives from outLoginBySecret's callback. Otherwise
        // OUT_LINK_LOGIN is pre-set and autoLogin supplies AUTO_LOGIN_FLAG, so either way all four
        // bits can complete.
        String outSecret = getIntent().getStringExtra("outSecret");
        if (!TextUtils.isEmpty(outSecret)) {
            updateStatus(AUTO_LOGIN_FLAG);
            outLoginBySecret(outSecret);
        } else {
            updateStatus(OUT_LINK_LOGIN);
            autoLogin();
        }
    }

    /**
     * The four permissions are requested together and granted is true only if all of them are
     * granted. On denial a non-cancelable dialog either sends the user to settings (startup
     * resumes in onResume) or continues startup without them.
     */
    private void requestPermission() {
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        ).subscribe(granted -> {
            if (granted) {
                Log.i("rxPermissions", "granted==" + granted);
                initData();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("应用缺少必要权限，可能导致应用无法使用，是否前往开启权限？")
                        .setCancelable(false)
                        .setPositiveButton("前往", (dialogInterface, which) -> {
                            // Opening the settings page does not call initData here; onResume
                            // requests the permissions again when the user comes back.
                            dialogInterface.dismiss();
                            // Set before leaving, so the onResume that follows the return from
                            // settings knows to ask again.
                            returningFromPermissionPage = true;
                            PermissionPageUtil.jumpPermissionPage(this);
                        })
                        .setNegativeButton("取消", (dialogInterface, which) -> {
                            dialogInterface.dismiss();
                            initData();
                        })
                        .create().show();
            }
        });
    }

    private Dialog createPPDialog() {
        // Builds the non-cancelable consent dialog. Its two links open UserAgreementActivity for
        // the privacy policy (false) or the agreement (true). Rejecting saves false and closes the
        // splash with no startup tasks; agreeing saves true and moves on to the permission
        // request.
        View inflate = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_private_policy, null);
        Dialog screenLockDialog = new Dialog(this, R.style.myDialog);
        screenLockDialog.addContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        screenLockDialog.setCancelable(false);
        inflate.findViewById(R.id.tv_privacy_policy).setOnClickListener(view -> jump2UserAgreementActivity(false));
        inflate.findViewById(R.id.tv_agreement).setOnClickListener(view -> jump2UserAgreementActivity(true));
        inflate.findViewById(R.id.tv_reject).setOnClickListener(view -> {
            screenLockDialog.dismiss();
            SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "isFirst", false);
            finish();
        });
        inflate.findViewById(R.id.tv_agree).setOnClickListener(view -> {
            screenLockDialog.dismiss();
            SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "isFirst", true);
            requestPermission();
        });
        return screenLockDialog;
    }

    private void jump2UserAgreementActivity(boolean isAgreement) {
        Intent intent = new Intent(this, UserAgreementActivity.class);
        // The extra key is the target's simple class name, which is the same key
        // UserAgreementActivity reads.
        intent.putExtra(UserAgreementActivity.class.getSimpleName(), isAgreement);
        startActivity(intent);
    }

    private void initPush() {
        PushInitializer.getInstance().init(DoctorApplication.getInstance(), null);
    }


    private void setAnimation() {
        // Alpha from 1 to 1 leaves the image unchanged, so the animation acts only as a 2500 ms
        // timer whose end sets ANIMATION_FINISHED_FLAG.
        AlphaAnimation animation = new AlphaAnimation(1, 1);
        animation.setFillAfter(true);
        animation.setDuration(SPLASH_TIME);
        ivSplashBg.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                updateStatus(ANIMATION_FINISHED_FLAG);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Synchronized so that the OR and the comparison on currentStatus do not interleave between
     * callers. Example: animation 0x02, resources 0x01 and a pre-set out-link 0x08 give 0x0B; the
     * auto-login callback adds 0x04, making 0x0F, which routes.
     */
    private synchronized void updateStatus(int flag) {
        currentStatus |= flag;
        if (currentStatus == ALL_FINISHED_FLAG) {
            Log.d("HLWYY-DOCTOR", "所有任务完成，开始跳转");
            if ("0".equals(loginResult)) {
                toMainActivity();
            } else if ("NEED_CHOOSE_DEFAULT_DEPT".equals(loginResult)) {
                DeptSelectActivity.jumpTo(this, (ArrayList) accountController.getCurrentAccount().deptList);
                finish();
            } else if ("NO_ANY_DEPT_PERMISSION".equals(loginResult)) {
                // Shows an alert whose action closes the splash.
                WidgetUtils.showAlertDialog(this, -1, R.string.tag_tips, R.string.tip_no_permission_of_dept, (dialog, action) -> finish());
            } else {
                // Any other code, including the default "-1", lands here. If the first saved
                // account has a secretKey and fingerprintLoginFlag, fingerprint login opens;
                // otherwise the login page opens.
                List<LocalAccountInfo> localAccountList = accountController.getLocalAccountList();
                if (localAccountList.size() > 0 && localAccountList.get(0).secretKey != null && localAccountList.get(0).fingerprintLoginFlag) {
                    FingerLoginActivity.open(this, localAccountList.get(0), true);
                } else {
                    toLogin();
                }
                finish();
            }
        }
    }

    private void toLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        BaseActivity.fillRedirectInfo(getIntent(), intent);
        startActivity(intent);
    }

    private void toMainActivity() {
        Intent intent;
        if (AppUtil.INSTANCE.isCareMode()) {
            intent = new Intent(this, CareModeHomeActivity.class);
        } else {
            intent = new Intent(this, HomeActivity.class);
        }
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from the home screen
        // cannot return to the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseActivity.fillRedirectInfo(getIntent(), intent);
        startActivity(intent);
        finish();
    }

    private void checkResource() {
        Log.d("HLWYY-DOCTOR", "checkResource 开始更新数据");


        // The first callback runs when the update ends and sets the resource bit before building
        // the label. Result "0" gives appVersion + "." + version + "-TJH"; any other result gives
        // appVersion + "-TJH". The label is stored under "version", where VersionInfoActivity
        // reads it.
        ResourceUpdater.getInstance().start(this, (resultCode, message, version) -> {
            updateStatus(UPDATE_RESOURCE_FINISHED_FLAG);
            String versionName;
            if ("0".equals(resultCode)) {
                tvProgress.setText("资源更新成功");
                versionName = AppUtils.getAppVersionName() + "." + version + "-TJH";
            } else {
                versionName = AppUtils.getAppVersionName() + "-TJH";
            }
            Controllers.get(TempDataController.class).saveData("version", versionName);
            tvVersionName.setText("版本号：" + versionName);
            Log.d("HLWYY-DOCTOR", message);
        }, (state, length, current) -> {
            // State 0 is a progress tick; 1 and -1 are only logged.
            switch (state) {
                case 0:
                    // Posted to the UI thread because it touches views.
                    CommonUtils.runInUIThread(() -> {
                        updateProgressArea.setVisibility(View.VISIBLE);
                        // Percent of current over length, capped at 100. Example: current 512 of
                        // length 2048 gives 25.0, shown as "25 %". With length 0, a nonzero
                        // current gives infinity, which the cap turns into 100.
                        float cur = current * 100f / length;
                        if (cur > 100) {
                            cur = 100;
                        }
                        tvProgress.setText("资源更新：" + (int)cur + " %");
                        progressView.setProgress(cur);
                    });
                    break;
                case 1:
                    Log.d("HLWYY-DOCTOR", "下载完成");
                    break;
                case -1:
                    Log.e("HLWYY-DOCTOR", "下载失败");
                    break;
            }
        });
    }

    private void checkAppUpgrade() {
    }

    private void outLoginBySecret(String secret) {
        accountController.outLogin(secret, (resutlCode, message, responseBody) -> {
            // loginResult is written before the bit is set, so updateStatus sees it if this bit
            // completes the mask.
            loginResult = resutlCode;
            updateStatus(OUT_LINK_LOGIN);
        });
    }

    private void autoLogin() {
        List<LocalAccountInfo> localAccountList = accountController.getLocalAccountList();
        // Auto-login runs only if saved accounts exist and "auto-login" is stored as true; a
        // missing value counts as off. It uses the first saved account's doctorCode and token.
        // Otherwise the bit is set at once and loginResult stays "-1".
        Boolean autoLogin = DataManager.getInstance().get("auto-login", Boolean.class);
        if (!CollectionUtils.isEmpty(localAccountList) && autoLogin != null && autoLogin) {
            LocalAccountInfo info = localAccountList.get(0);
            accountController.updateLocalAccountInfo(info);
            accountController.autoLogin(info.doctorCode, info.token, (resultCode, message, responseBody) -> {
                loginResult = resultCode;
                updateStatus(AUTO_LOGIN_FLAG);
            });
        } else {
            updateStatus(AUTO_LOGIN_FLAG);
        }
    }


    private int testClickCounter = 0;
    private void resetTestClickCounter() {
        testClickCounter = 0;
    }
    @OnClick(R.id.imageView)
    public void testClick() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (returningFromPermissionPage) {
            // Cleared before requesting, so each return from settings triggers exactly one new
            // request.
            returningFromPermissionPage = false;
            requestPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Empty override: Back is ignored on the splash screen.
     */
    @Override
    public void onBackPressed() {

    }
}
