// Stand-in for the XUI library's HorizontalProgressView (com.xuexiang.xui.widget.progress), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar filled from the start to the progress (0 to 100) over a grey track.
 */
public class HorizontalProgressView extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setColor(Color.LTGRAY);
        mProgressPaint.setColor(0xFF0977FF);
    }

    /** Values outside 0 to 100 are clamped; NaN draws as 0. */
    public void setProgress(float progress) {
        mProgress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, mTrackPaint);
        float end = getWidth() * mProgress / 100f;
        if (end > 0) {
            canvas.drawRoundRect(0, 0, end, getHeight(), radius, radius, mProgressPaint);
        }
    }
}
