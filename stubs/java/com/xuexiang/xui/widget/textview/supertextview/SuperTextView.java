// Stand-in for the XUI library's SuperTextView (com.xuexiang.xui.widget.textview.supertextview), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A clickable settings row. The project only sets its click listener, so the row is a TextView
 * whose text (android:text) and end icon (android:drawableEnd) come from the layout.
 */
public class SuperTextView extends TextView {

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
