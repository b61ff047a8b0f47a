// Stand-in for the XUI library's MiniLoadingDialog (com.xuexiang.xui.widget.dialog), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;

/**
 * A small dialog with a spinning progress indicator and a message under it.
 */
public class MiniLoadingDialog extends Dialog {

    private final TextView mMessageView;

    public MiniLoadingDialog(Context context) {
        this(context, null);
    }

    @SuppressLint("DiscouragedApi")
    public MiniLoadingDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = DensityUtils.dp2px(20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        mMessageView = new TextView(context);
        mMessageView.setGravity(Gravity.CENTER);
        mMessageView.setPadding(0, DensityUtils.dp2px(8), 0, 0);
        // The app looks the message up by its own id "tv_tip_message" (to resize it), so the
        // message view carries that id when the app's resources define it.
        int messageId = context.getResources().getIdentifier("tv_tip_message", "id", context.getPackageName());
        if (messageId != 0) {
            mMessageView.setId(messageId);
        }
        layout.addView(mMessageView);
        setContentView(layout);
        updateMessage(message);
    }

    /** Shows {@code message} under the indicator; an empty message hides the text. */
    public void updateMessage(String message) {
        mMessageView.setText(message);
        mMessageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
