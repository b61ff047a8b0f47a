// Stand-in for the XUI library's XUIAlphaTextView (com.xuexiang.xui.widget.alpha), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that turns half transparent while pressed.
 */
public class XUIAlphaTextView extends TextView {

    public XUIAlphaTextView(Context context) {
        this(context, null);
    }

    public XUIAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.5f : 1f);
    }
}
