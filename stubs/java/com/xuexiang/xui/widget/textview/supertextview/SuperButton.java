// Stand-in for the XUI library's SuperButton (com.xuexiang.xui.widget.textview.supertextview), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.xuexiang.xui.utils.DensityUtils;

/**
 * A Button drawn on a rounded shape: fill and stroke colours are collected by the setters and
 * applied by {@link #setUseShape()}.
 */
public class SuperButton extends Button {

    private int mSolidColor;
    private int mStrokeColor;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton setShapeSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public SuperButton setShapeStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public void setUseShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(DensityUtils.dp2px(8));
        shape.setColor(mSolidColor);
        shape.setStroke(DensityUtils.dp2px(1), mStrokeColor);
        setBackground(shape);
    }
}
