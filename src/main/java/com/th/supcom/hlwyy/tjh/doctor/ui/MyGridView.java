/*
 * A GridView that always measures tall enough for every row, instead of scrolling. It does this by
 * passing AT_MOST with Integer.MAX_VALUE >> 2, the largest size a MeasureSpec can hold.
 */
package com.th.supcom.hlwyy.tjh.doctor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 自定义GridView控件。
 */

public class MyGridView extends GridView {
    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //设置为自适应
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
