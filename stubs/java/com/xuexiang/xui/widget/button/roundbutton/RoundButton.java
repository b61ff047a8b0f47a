// Stand-in for the XUI library's RoundButton (com.xuexiang.xui.widget.button.roundbutton), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button with fully rounded ends: a plain colour background from the layout is redrawn as a
 * pill of that colour.
 */
public class RoundButton extends Button {

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() instanceof ColorDrawable) {
            GradientDrawable pill = new GradientDrawable();
            pill.setColor(((ColorDrawable) getBackground()).getColor());
            // Larger than any button height, so the ends become half circles.
            pill.setCornerRadius(10000f);
            setBackground(pill);
        }
    }
}
