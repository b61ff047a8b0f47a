// Stand-in for the XUI library's MaterialDialog (com.xuexiang.xui.widget.dialog.materialdialog), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xuexiang.xui.utils.DensityUtils;

/**
 * A dialog of title, content, an optional input field or custom view, and negative/positive
 * buttons. A button press calls that button's callback with its {@link DialogAction}, then closes
 * the dialog.
 */
public class MaterialDialog extends Dialog {

    private final Builder mBuilder;
    private EditText mInputEditText;
    private Button mPositiveButton;

    protected MaterialDialog(Builder builder) {
        super(builder.mContext);
        mBuilder = builder;
        Context context = builder.mContext;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = DensityUtils.dp2px(24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, DensityUtils.dp2px(8));

        if (builder.mTitle != null) {
            TextView title = new TextView(context);
            title.setText(builder.mTitle);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            root.addView(title);
        }
        if (builder.mContent != null) {
            TextView content = new TextView(context);
            content.setText(builder.mContent);
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            content.setPadding(0, DensityUtils.dp2px(12), 0, 0);
            root.addView(content);
        }
        if (builder.mHasInput) {
            mInputEditText = new EditText(context);
            mInputEditText.setHint(builder.mInputHint);
            mInputEditText.setText(builder.mInputPrefill);
            root.addView(mInputEditText);
        }
        if (builder.mCustomView != null) {
            View custom = builder.mCustomView;
            if (builder.mWrapInScrollView) {
                ScrollView scrollView = new ScrollView(context);
                scrollView.addView(custom);
                custom = scrollView;
            }
            root.addView(custom);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (builder.mNegativeText != null) {
            buttons.addView(makeButton(context, builder.mNegativeText, DialogAction.NEGATIVE));
        }
        if (builder.mPositiveText != null) {
            mPositiveButton = makeButton(context, builder.mPositiveText, DialogAction.POSITIVE);
            buttons.addView(mPositiveButton);
        }
        if (buttons.getChildCount() > 0) {
            root.addView(buttons);
        }
        setContentView(root);
        setCancelable(builder.mCancelable);

        if (mInputEditText != null && !builder.mInputAllowEmpty && mPositiveButton != null) {
            mPositiveButton.setEnabled(!TextUtils.isEmpty(mInputEditText.getText()));
            mInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    mPositiveButton.setEnabled(s.length() > 0);
                }
            });
        }
    }

    private Button makeButton(Context context, CharSequence text, DialogAction action) {
        Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setOnClickListener(v -> onAction(action));
        return button;
    }

    private void onAction(DialogAction action) {
        SingleButtonCallback callback = action == DialogAction.POSITIVE ? mBuilder.mOnPositive : mBuilder.mOnNegative;
        if (callback != null) {
            callback.onClick(this, action);
        }
        // This stub always dismisses the dialog after any button press and offers no way to turn
        // that off, unlike the library's MaterialDialog, whose builder has an autoDismiss option
        // that is on by default.
        dismiss();
    }

    /** The input field added by {@link Builder#input}, or null when there is none. */
    public EditText getInputEditText() {
        return mInputEditText;
    }

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mContent;
        private CharSequence mPositiveText;
        private CharSequence mNegativeText;
        private SingleButtonCallback mOnPositive;
        private SingleButtonCallback mOnNegative;
        private boolean mCancelable = true;
        private View mCustomView;
        private boolean mWrapInScrollView;
        private boolean mHasInput;
        private CharSequence mInputHint;
        private CharSequence mInputPrefill;
        private boolean mInputAllowEmpty;

        public Builder(@NonNull Context context) {
            mContext = context;
        }

        public Builder title(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder content(CharSequence content) {
            mContent = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            mPositiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            mNegativeText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            mOnPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            mOnNegative = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            mCustomView = view;
            mWrapInScrollView = wrapInScrollView;
            return this;
        }

        /**
         * Adds an input field, read back through {@link MaterialDialog#getInputEditText()}. Unless
         * {@code allowEmptyInput}, the positive button is enabled only while the field has text.
         */
        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput) {
            mHasInput = true;
            mInputHint = hint;
            mInputPrefill = prefill;
            mInputAllowEmpty = allowEmptyInput;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
