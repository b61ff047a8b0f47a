// Stand-in for the XUI library's CountDownButton (com.xuexiang.xui.widget.button), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button that, once clicked, is disabled and shows the seconds left of a 60 second count, then
 * gets its own text back and can be clicked again.
 */
public class CountDownButton extends Button {

    private static final int COUNT_SECONDS = 60;

    private CharSequence mOriginalText;
    private int mSecondsLeft;
    private final Runnable mTick = this::tick;

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (mSecondsLeft == 0) {
            mOriginalText = getText();
            mSecondsLeft = COUNT_SECONDS + 1;
            setEnabled(false);
            tick();
        }
        return handled;
    }

    private void tick() {
        mSecondsLeft--;
        if (mSecondsLeft > 0) {
            setText(mSecondsLeft + "s");
            postDelayed(mTick, 1000);
        } else {
            setText(mOriginalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        if (mSecondsLeft > 0) {
            mSecondsLeft = 1;
            tick();
        }
        super.onDetachedFromWindow();
    }
}
