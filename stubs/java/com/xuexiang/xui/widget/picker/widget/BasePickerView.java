// Shared part of the XUI stand-in's pickers (com.xuexiang.xui.widget.picker), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;

/**
 * A dialog at the bottom of the screen: a bar of cancel, title and confirm above the picker's
 * wheels. Confirm asks the picker ({@link #onConfirm()}) and closes unless it answers true.
 */
public abstract class BasePickerView {

    protected final PickerOptions mOptions;
    private Dialog mDialog;

    protected BasePickerView(PickerOptions options) {
        mOptions = options;
    }

    /** Returns true to keep the picker open. */
    protected abstract boolean onConfirm();

    protected void initDialog(View wheels) {
        Context context = mOptions.context;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = DensityUtils.dp2px(16);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // The cancel and confirm labels are fixed text in this stub, whereas the library's picker
        // options let callers set both texts.
        TextView cancel = barText(context, "取消", mOptions.subCalSize);
        TextView title = barText(context, mOptions.titleText, mOptions.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText(context, "确定", mOptions.subCalSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        cancel.setOnClickListener(v -> mDialog.dismiss());
        confirm.setOnClickListener(v -> {
            if (!onConfirm()) {
                mDialog.dismiss();
            }
        });

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(0, 0, 0, padding);
        root.addView(bar);
        root.addView(wheels);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(mOptions.outSideCancelable);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView barText(Context context, CharSequence text, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        int padding = DensityUtils.dp2px(16);
        view.setPadding(padding, padding, padding, padding);
        if (sizeSp > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
        return view;
    }

    protected NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(mOptions.context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (mOptions.contentTextSize > 0) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mOptions.contentTextSize,
                    mOptions.context.getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    public void show() {
        mDialog.show();
    }
}
