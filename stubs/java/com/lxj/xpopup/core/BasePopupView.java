// Stand-in for the XPopup library's BasePopupView (com.lxj.xpopup.core), written from this project's calls; not the maker's code.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * A popup holding the layout of getImplLayoutId, shown in a Dialog. The layout is inflated and
 * onCreate runs on the first show; onShow and onDismiss run on every show and dismiss.
 */
public abstract class BasePopupView extends FrameLayout {

    protected View atView;
    protected int offsetY;
    private int maxHeight;
    private boolean dismissOnTouchOutside = true;
    private SimpleCallback callback;
    private Dialog dialog;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Options of XPopup.Builder. */
    public void configure(View atView, int offsetY, int maxHeight, boolean dismissOnTouchOutside, SimpleCallback callback) {
        this.atView = atView;
        this.offsetY = offsetY;
        this.maxHeight = maxHeight;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.callback = callback;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (dialog == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setOnDismissListener(d -> dismissed());
        }
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        placeWindow(dialog.getWindow());
        showing = true;
        // No show or dismiss animation runs here, so onShow and the callback's onShow follow
        // dialog.show() at once, and dismiss calls onDismiss at once too; XPopup calls these only
        // when its show or dismiss animation ends.
        dialog.show();
        onShow();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    /** Window position and size; centered by default. */
    protected void placeWindow(Window window) {
        window.setGravity(Gravity.CENTER);
    }

    public void dismiss() {
        if (dialog != null && showing) {
            dialog.dismiss();
            dismissed();
        }
    }

    public void delayDismiss(long delayMillis) {
        postDelayed(this::dismiss, delayMillis);
    }

    public boolean isDismiss() {
        return !showing;
    }

    private void dismissed() {
        if (!showing) {
            return;
        }
        showing = false;
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int limit = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
