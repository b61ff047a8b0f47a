/*
 * Runs a fingerprint check for a given Activity and reacts to the outcome with toasts or a dialog.
 * start() builds a FingerprintVerifyManager with the shared callback and the primary theme colour.
 * The callback toasts on success and on missing hardware, and does nothing on cancel, failure or
 * password fallback. When no fingerprint is enrolled, it shows a dialog that can open the system
 * enrolment screen.
 */
package com.th.supcom.hlwyy.tjh.doctor.example;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.th.supcom.hlwyy.fingerprint.FingerprintCallback;
import com.th.supcom.hlwyy.fingerprint.FingerprintVerifyManager;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xutil.app.ActivityUtils;

public class FingerprintExample {

    /**
     * Serves both as the verifier's context and as the dialog's context, so it must be the live
     * Activity the check runs in.
     */
    private Activity activity;

    private FingerprintCallback fingerprintCallback = new FingerprintCallback() {
        @Override
        public void onSucceeded() {
            ToastUtils.success(R.string.biometricprompt_verify_success);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFailed() {

        }

        @Override
        public void onUsepwd() {

        }

        @Override
        public void onHwUnavailable() {
            ToastUtils.warning("当前硬件不支持指纹识别");
        }

        @Override
        public void onNoneEnrolled() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The dialog is not cancelable, so the user has to pick one of its two buttons to
            // close it.
            builder.setTitle(R.string.biometricprompt_tip).setMessage("添加指纹")//设置对话框内容
                    .setCancelable(false).setNegativeButton("确定", (dialog, which) -> {
                // Although it is set as the negative button, "确定" is the confirming action: it
                // opens the system fingerprint enrolment screen, with FLAG_ACTIVITY_NEW_TASK added
                // to the intent.
                Intent intent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
            }).setPositiveButton(ResUtils.getString(R.string.biometricprompt_cancel), (dialog, which) -> {
                // The positive button, labelled with the cancel string, only closes the dialog.
                dialog.dismiss();//关闭dialog
            }).create().show();

        }
    };

    public FingerprintExample(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        // The object returned by build() is not kept, so the callback above is the only place the
        // result arrives.
        new FingerprintVerifyManager
                .Builder(activity)
                .callback(fingerprintCallback)
                .fingerprintColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                .build();
    }

}
