// Stand-in for the XUI library's TitleBar (com.xuexiang.xui.widget.actionbar), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

/**
 * A title bar: a left text/icon (usually "back") at the start, the title in the centre and a
 * one-pixel divider along the bottom.
 */
public class TitleBar extends RelativeLayout {

    private final XUIAlphaTextView mLeftText;
    private final TextView mCenterText;
    private final View mDivider;
    private int mDividerColor = Color.TRANSPARENT;

    public TitleBar(Context context) {
        this(context, null);
    }

    /**
     * Of attrs, only what a plain RelativeLayout reads takes effect in this stub. Text, icon,
     * colours and divider come solely from the setters. XUI's TitleBar also reads its own XML
     * attributes for these.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = DensityUtils.dp2px(12);
        setMinimumHeight(DensityUtils.dp2px(48));

        mLeftText = new XUIAlphaTextView(context);
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        mLeftText.setPadding(padding, 0, padding, 0);
        mLeftText.setCompoundDrawablePadding(DensityUtils.dp2px(4));
        mLeftText.setSingleLine();
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(mLeftText, leftParams);

        mCenterText = new TextView(context);
        mCenterText.setGravity(Gravity.CENTER);
        mCenterText.setSingleLine();
        mCenterText.setEllipsize(TextUtils.TruncateAt.END);
        mCenterText.setTypeface(Typeface.DEFAULT_BOLD);
        mCenterText.setTextColor(Color.BLACK);
        mCenterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        centerParams.addRule(CENTER_IN_PARENT);
        centerParams.leftMargin = centerParams.rightMargin = DensityUtils.dp2px(64);
        addView(mCenterText, centerParams);

        mDivider = new View(context);
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        dividerParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mDivider, dividerParams);
    }

    /** A bar not given an exact height keeps its 48dp (the bottom-aligned divider would otherwise stretch it). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public XUIAlphaTextView getLeftText() {
        return mLeftText;
    }

    public TextView getCenterText() {
        return mCenterText;
    }

    public TitleBar setLeftText(CharSequence text) {
        mLeftText.setText(text);
        return this;
    }

    public TitleBar setLeftImageResource(@DrawableRes int resId) {
        mLeftText.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }

    public TitleBar setLeftClickListener(View.OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mCenterText.setText(title);
        return this;
    }

    /** Title text size in pixels. */
    public float getTitleSize() {
        return mCenterText.getTextSize();
    }

    public void setTitleSize(float sizePx) {
        mCenterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public int getTitleColor() {
        return mCenterText.getCurrentTextColor();
    }

    public void setTitleColor(int color) {
        mCenterText.setTextColor(color);
    }

    public int getDividerColor() {
        return mDividerColor;
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        mDivider.setBackgroundColor(color);
    }
}
