// Stand-in for the in-house fingerprint module (com.th.supcom.hlwyy.fingerprint): its FingerprintVerifyManager, written from this project's calls; not the maker's code.
// The sensor is a device that is not rebuilt: the stand-in asks Android's FingerprintManager (whose
// result Robolectric's ShadowFingerprintManager can set).
package com.th.supcom.hlwyy.fingerprint;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One verification, started by Builder.build(): without hardware or enrolled fingers the callback
 * hears so at once; otherwise a dialog asks for a finger, with "use password" and cancel buttons,
 * and the first result of the sensor ends it.
 */
@SuppressWarnings("deprecation")
public class FingerprintVerifyManager {

    private final FingerprintCallback callback;
    private AlertDialog dialog;
    private CancellationSignal cancellation;

    private FingerprintVerifyManager(Builder builder) {
        this.callback = builder.callback;
        Activity activity = builder.activity;
        FingerprintManager fm = activity.getSystemService(FingerprintManager.class);
        if (fm == null || !fm.isHardwareDetected()) {
            callback.onHwUnavailable();
            return;
        }
        if (!fm.hasEnrolledFingerprints()) {
            callback.onNoneEnrolled();
            return;
        }
        TextView message = new TextView(activity);
        message.setText("请验证指纹");
        message.setTextSize(18);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, 48, 0, 48);
        message.setTextColor(builder.fingerprintColor);
        dialog = new AlertDialog.Builder(activity)
                .setTitle("指纹验证")
                .setView(message)
                .setCancelable(false)
                .setNeutralButton("使用密码", (d, w) -> finish(Result.USE_PASSWORD))
                .setNegativeButton("取消", (d, w) -> finish(Result.CANCEL))
                .show();
        cancellation = new CancellationSignal();
        fm.authenticate(null, cancellation, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                finish(Result.SUCCEEDED);
            }

            @Override
            public void onAuthenticationFailed() {
                finish(Result.FAILED);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    finish(Result.FAILED);
                }
            }
        }, null);
    }

    /** Stops the verification without a result. */
    public void close() {
        if (cancellation != null) {
            cancellation.cancel();
            cancellation = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private enum Result {SUCCEEDED, FAILED, USE_PASSWORD, CANCEL}

    private void finish(Result result) {
        if (dialog == null) {
            return;
        }
        close();
        switch (result) {
            case SUCCEEDED: callback.onSucceeded(); break;
            case FAILED: callback.onFailed(); break;
            case USE_PASSWORD: callback.onUsepwd(); break;
            default: callback.onCancel(); break;
        }
    }

    public static class Builder {
        private final Activity activity;
        private FingerprintCallback callback;
        private int fingerprintColor = Color.DKGRAY;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Color of the prompt in the dialog. */
        public Builder fingerprintColor(int color) {
            this.fingerprintColor = color;
            return this;
        }

        public FingerprintVerifyManager build() {
            return new FingerprintVerifyManager(this);
        }
    }
}
