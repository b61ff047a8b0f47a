// Stand-in for the XUI library's BadgeView (com.xuexiang.xui.widget.textview.badge), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A red round count drawn over the top-end corner of the view it is bound to. It lives in the
 * overlay of the target (or of the target's parent when the target is not a ViewGroup), so the
 * target's layout is left alone; binding a new badge to a target replaces its previous one.
 */
public class BadgeView extends TextView {

    private static final Map<View, BadgeView> BOUND = new WeakHashMap<>();

    private View mTarget;
    private float mOffsetX;
    private float mOffsetY;
    private final View.OnLayoutChangeListener mRelayout = (v, l, t, r, b, ol, ot, or, ob) -> place();

    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        int padding = DensityUtils.dp2px(4);
        setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(10000f);
        setBackground(background);
    }

    public BadgeView bindTarget(View target) {
        BadgeView old = BOUND.put(target, this);
        if (old != null) {
            old.unbind();
        }
        mTarget = target;
        host().getOverlay().add(this);
        target.addOnLayoutChangeListener(mRelayout);
        place();
        return this;
    }

    public BadgeView setBadgeText(String text) {
        setText(text);
        place();
        return this;
    }

    public BadgeView setShowShadow(boolean showShadow) {
        setElevation(showShadow ? DensityUtils.dp2px(2) : 0);
        return this;
    }

    /** Moves the badge in from the target's top-end corner by x (leftwards) and y (downwards). */
    public BadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? DensityUtils.dp2px(offsetX) : offsetX;
        mOffsetY = isDpValue ? DensityUtils.dp2px(offsetY) : offsetY;
        place();
        return this;
    }

    public BadgeView setBadgeTextSize(float size, boolean isSpValue) {
        setTextSize(isSpValue ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
        place();
        return this;
    }

    private ViewGroup host() {
        return mTarget instanceof ViewGroup ? (ViewGroup) mTarget : (ViewGroup) mTarget.getParent();
    }

    private void unbind() {
        mTarget.removeOnLayoutChangeListener(mRelayout);
        host().getOverlay().remove(this);
        mTarget = null;
    }

    private void place() {
        if (mTarget == null) {
            return;
        }
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = getMeasuredHeight();
        int width = Math.max(getMeasuredWidth(), height);
        boolean inside = host() == mTarget;
        int right = (inside ? mTarget.getWidth() : mTarget.getRight()) - Math.round(mOffsetX);
        int top = (inside ? 0 : mTarget.getTop()) + Math.round(mOffsetY);
        layout(right - width, top, right, top + height);
    }
}
