/*
 * Signs a saved account in by fingerprint. open starts this screen only when an account is given
 * and its fingerprintLoginFlag is set, and otherwise shows a toast or a tip dialog. onCreate
 * greets the doctor by time of day and prepares a FingerprintVerifyManager.Builder. A manager is
 * built in onResume and on each tap of the fingerprint image, with any previous one closed first,
 * and it is closed in onDestroy. A successful scan passes the stored account to loginByFinger.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.th.supcom.hlwyy.fingerprint.FingerprintCallback;
import com.th.supcom.hlwyy.fingerprint.FingerprintVerifyManager;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.resource.ResUtils;

import java.util.Calendar;

public class FingerLoginActivity extends BaseLoginActivity {

    /**
     * Key used both by open to store the account and by onCreate to read it back.
     */
    public static final String EXTRA_NAME_ACCOUNT = "account";

    @BindView(R.id.img_custom_avatar)
    RadiusImageView imgCustomAvatar;
    @BindView(R.id.text_hello)
    TextView textHello;
    @BindView(R.id.img_finger)
    ImageView imgFinger;
    @BindView(R.id.text_finger_tip)
    TextView textFingerTip;
    @BindView(R.id.text_btn_change_login)
    TextView textBtnChangeLogin;

    /**
     * Holds the one current manager, so it can be closed before another replaces it.
     */
    FingerprintVerifyManager fingerprintVerifyManager;
    FingerprintVerifyManager.Builder fingerprintVerifyManagerBuilder;
    private LocalAccountInfo currentAccount;

    public static void open(Activity activity, LocalAccountInfo accountInfo, boolean finishCurrent) {
        // With no account the caller stays where it is and only a toast appears.
        if (accountInfo == null) {
            ToastUtils.error("跳转指纹登录页面需要携带账户信息");
        } else {
            if (accountInfo.fingerprintLoginFlag) {
                Intent intent = new Intent(activity, FingerLoginActivity.class);
                intent.putExtra(EXTRA_NAME_ACCOUNT, accountInfo);
                activity.startActivity(intent);
                // When finishCurrent is true, the calling screen is removed from the back stack.
                if (finishCurrent) {
                    activity.finish();
                }
            } else {
                WidgetUtils.showAlertDialog(activity, -1, R.string.tag_tips, R.string.tip_fingerprint_off, null);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finger_login);
        ButterKnife.bind(this);
        currentAccount = (LocalAccountInfo) getIntent().getSerializableExtra(EXTRA_NAME_ACCOUNT);

        showHello();

        // Kept as a field so that every manager built later shares the same callback.
        fingerprintVerifyManagerBuilder = new FingerprintVerifyManager.Builder(FingerLoginActivity.this)
                .callback(fingerprintCallback);//单次识别回调

        imgFinger.setOnClickListener(v -> {
            //创建指纹识别管理器
            if (fingerprintVerifyManager != null) {
                fingerprintVerifyManager.close();
            }
            fingerprintVerifyManager = fingerprintVerifyManagerBuilder.build();
        });

        textBtnChangeLogin.setOnClickListener(v -> {
            // Switches to password login and finishes this screen, so back does not return here.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and on every return to the foreground, so each time the
        // screen becomes visible a new verification starts.
        if (fingerprintVerifyManager != null) {
            fingerprintVerifyManager.close();
        }
        fingerprintVerifyManager = fingerprintVerifyManagerBuilder.build();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fingerprintVerifyManager != null) {
            fingerprintVerifyManager.close();
        }
    }

    //指纹识别回调类
    private FingerprintCallback fingerprintCallback = new FingerprintCallback() {

        @Override
        public void onSucceeded() {
            // Uses the account read from the Intent in onCreate.
            loginByFinger(currentAccount);
        }

        @Override
        public void onFailed() {
        }

        @Override
        public void onUsepwd() {
        }

        @Override
        public void onCancel() {
            // Shows the image, tip and switch button again, so the user can retry by tapping or
            // switch to password login.
            imgFinger.setVisibility(View.VISIBLE);
            textFingerTip.setVisibility(View.VISIBLE);
            textBtnChangeLogin.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHwUnavailable() {
            ToastUtils.warning("当前硬件不支持指纹识别");
        }

        @Override
        public void onNoneEnrolled() {
            // No enrolled fingerprints: a non-cancelable dialog offers to open enrollment, and its
            // other button only dismisses it.
            new AlertDialog.Builder(FingerLoginActivity.this)
                    .setTitle(R.string.biometricprompt_tip).setMessage("添加指纹")
                    .setCancelable(false).setNegativeButton("确定", (dialog, which) -> {
                        // If the enrollment screen cannot be started, the catch falls back to the
                        // general Settings screen.
                        try {
                            Intent intent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
                            // NEW_TASK starts the Settings screen in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Exception e) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    })
                    .setPositiveButton(getString(R.string.biometricprompt_cancel), (dialog, which) -> dialog.dismiss()).create().show();
        }
    };

    private void showHello() {
        // HOUR_OF_DAY is 0–23. For example, 9 gives the morning greeting, 14 the afternoon one and
        // 19 the evening one, each followed by the doctor's name.
        int time = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (time < 12) {
            textHello.setText(ResUtils.getString(R.string.good_morning) + ", " + currentAccount.doctorName);
        } else if (time < 18 && time >= 12) {
            textHello.setText(ResUtils.getString(R.string.good_afternoon) + ", " + currentAccount.doctorName);
        } else if (time >= 18 && time < 24) {
            textHello.setText(ResUtils.getString(R.string.good_evening) + ", " + currentAccount.doctorName);
        }
    }

}
