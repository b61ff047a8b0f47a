// Stand-in for the XUI library's ButtonView (com.xuexiang.xui.widget.button), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.xuexiang.xui.utils.DensityUtils;

/**
 * A Button whose background is a rounded rectangle filled with the colour given to
 * {@link #setSolidColor}.
 */
public class ButtonView extends Button {

    public ButtonView(Context context) {
        this(context, null);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSolidColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DensityUtils.dp2px(4));
        background.setColor(color);
        setBackground(background);
    }
}
