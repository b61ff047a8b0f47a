/*
 * Lets the user drag its content downward and then, on release, either finish or spring back.
 * onInterceptTouchEvent records where the touch began and takes the gesture over once a downward
 * drag is clear. onTouchEvent then moves every child by the drag distance. On release it either
 * calls the listener or resets the offset.
 */
package com.th.supcom.hlwyy.tjh.doctor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Layout that follows a downward drag of its content. Released past a quarter of its height it
 * reports onFinish; otherwise the content moves back.
 */
public class TopToBottomFinishLayout extends FrameLayout {
    /**
     * The device's scaled touch slop in pixels. A downward move must exceed it before the layout
     * takes the gesture.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private OnFinishListener onFinishListener;

    public TopToBottomFinishLayout(Context context) {
        this(context, null);
    }

    public TopToBottomFinishLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A ViewGroup clears any disallow-intercept request on ACTION_DOWN, so this branch
                // always sees the down, and downX and downY hold the start of each gesture.
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With a slop of 16 px, a move of 20 down and 10 across is taken. A move of 20
                // down and 30 across is left to the children.
                float dy = ev.getRawY() - downY;
                // Only a mainly vertical drag downwards is taken from the children.
                return ev.getPointerCount() == 1 && dy > touchSlop && dy > Math.abs(ev.getRawX() - downX);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Dragging back above the starting point clamps to 0, so the content never moves
                // up.
                setContentOffset(Math.max(0, event.getRawY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a height of 1200 the threshold is 300 px. Without a listener even a long
                // drag springs back. On finish the offset is not reset, so the content stays where
                // it was dropped.
                if (event.getRawY() - downY > getHeight() / 4f && onFinishListener != null) {
                    onFinishListener.onFinish();
                } else {
                    setContentOffset(0);
                }
                return true;
        }
        return true;
    }

    /**
     * Applies the same vertical translation to every child, leaving the layout itself in place.
     */
    private void setContentOffset(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
