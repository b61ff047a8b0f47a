// Stand-in for the SmartRefreshLayout 1.x library (com.scwang.smartrefresh): the common body of its header and footer views, written for this project; not the maker's code.
package com.scwang.smartrefresh.layout.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A row with a spinner and a status text, shown by SmartRefreshLayout while it is busy.
 */
public abstract class RefreshStatusView extends LinearLayout {

    protected final ProgressBar progress;
    protected final TextView text;

    protected RefreshStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(dp(20), dp(20)));
        text = new TextView(context);
        text.setPadding(dp(8), 0, 0, 0);
        addView(text);
    }

    /** Spinner size in dp. */
    protected void setSpinnerSize(float sizeDp) {
        LayoutParams lp = (LayoutParams) progress.getLayoutParams();
        lp.width = lp.height = dp(sizeDp);
        progress.setLayoutParams(lp);
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
