/*
 * A ListView that reads android:maxHeight from its attributes and, when the value is positive,
 * replaces the parent's height constraint with an AT_MOST limit of that size.
 */
package com.th.supcom.hlwyy.lib.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list that wraps its content but grows no taller than android:maxHeight.
 */
public class ConstraintHeightListView extends ListView {

    private final int maxHeight;

    public ConstraintHeightListView(Context context) {
        this(context, null);
    }

    public ConstraintHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        // Defaults to 0 when the attribute is absent, and 0 turns the cap off.
        maxHeight = array.getDimensionPixelSize(0, 0);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // The parent's spec is replaced entirely: a parent offering exactly 500px with
            // maxHeight 300px lets the list measure at most 300px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
