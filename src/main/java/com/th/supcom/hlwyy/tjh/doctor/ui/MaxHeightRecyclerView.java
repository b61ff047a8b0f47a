/*
 * A RecyclerView whose height can be capped. The constructors that take attributes read a maximum
 * height from the view's styled attributes. onMeasure then replaces the parent's height spec with
 * an AT_MOST spec of that size whenever it is positive, so the list grows with its content only up
 * to the cap.
 */
package com.th.supcom.hlwyy.tjh.doctor.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.tjh.doctor.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    /**
     * Built without attributes, mMaxHeight stays 0, so measuring behaves like a plain
     * RecyclerView.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Reads index 0 of the styleable and defaults to the current value 0; a match_parent or
        // wrap_content value comes back negative and so also leaves the height uncapped.
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        a.recycle();
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
