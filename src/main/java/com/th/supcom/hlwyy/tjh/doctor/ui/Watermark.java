/*
 * Draws repeated, rotated text over an activity's content as a watermark. One shared instance
 * holds the text, colour, size in sp and angle, set through chained setters. show copies these
 * into a new drawable and sets it as the background of a full-size FrameLayout added over the
 * content view. The drawable rotates the canvas and tiles the text in staggered rows sized from
 * the diagonal, so the rotated area stays covered.
 */
package com.th.supcom.hlwyy.tjh.doctor.ui;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xuexiang.xutil.display.DensityUtils;

/**
 * 水印
 */
public class Watermark {

    private String mText;
    private int mTextColor;
    private float mTextSize;
    private float mRotation;

    private static Watermark sInstance;

    private Watermark() {
        mText = "";
        mTextColor = 0xcccccccc;
        mTextSize = 18;
        mRotation = -25;
    }

    public static Watermark getInstance() {
        if (sInstance == null) {
            synchronized (Watermark.class) {
                sInstance = new Watermark();
            }
        }
        return sInstance;

    }

    public Watermark setText(String text) {
        mText = text;
        // Setters return the shared instance, so calls chain after getInstance().
        return sInstance;
    }

    public Watermark setTextColor(int color) {
        mTextColor = color;
        return sInstance;
    }

    public Watermark setTextSize(float sp) {
        mTextSize = sp;
        return sInstance;
    }

    public Watermark setRotation(float rotation) {
        mRotation = rotation;
        return sInstance;
    }

    public void show(Activity act) {
        show(act, mText);
    }

    /**
     * Each call adds a new layer on top of any added before.
     */
    public void show(Activity act, String text) {

        WatermarkDrawable drawable = new WatermarkDrawable();
        drawable.mText = text;
        drawable.mTextColor = mTextColor;
        drawable.mTextSize = mTextSize;
        drawable.mRotation = mRotation;
        // Only stored here; draw sets it on the paint after the colour, so the colour's own alpha
        // is replaced by 100 of 255.
        drawable.setAlpha(100);

        ViewGroup vg = (ViewGroup) act.findViewById(android.R.id.content);

        FrameLayout frameLayout = new FrameLayout(act);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        frameLayout.setBackground(drawable);

        // Added last, the layer sits above the existing content, and as a non-clickable
        // FrameLayout it lets touches reach the views beneath.
        vg.addView(frameLayout);
    }

    private class WatermarkDrawable extends Drawable {

        private Paint mPaint;
        private String mText;
        private int mTextColor;
        private float mTextSize;
        private float mRotation;
        private int alpha;

        public WatermarkDrawable() {
            mPaint = new Paint();
        }

        @Override
        public void draw(Canvas canvas) {
            // Uses right and bottom as the size, which equals width and height because a view
            // background's bounds start at 0,0.
            int w = getBounds().right;
            int h = getBounds().bottom;

            // e.g. a 1080x1920 area gives a diagonal of 2202.
            int diagonal = (int) Math.sqrt(w * w + h * h);

            mPaint.setColor(mTextColor);
            mPaint.setTextSize(DensityUtils.sp2px(mTextSize));
            mPaint.setAntiAlias(true);
            mPaint.setAlpha(alpha);

            float tw = mPaint.measureText(mText);
            // 文字宽度为0时无法步进，直接返回
            if (tw <= 0) {
                return;
            }

            // Rows start at diagonal/5 and step diagonal/7; for 2202 that is 440 and then every
            // 314 up to 2202, giving 6 rows.
            int stepy = diagonal / 7;

            // Rows begin one full width left of the origin, so rotated rows still reach the left
            // edge.
            int cx = -w;

            int i = 0;
            canvas.drawColor(Color.TRANSPARENT);
            canvas.rotate(mRotation);
            // 奇偶行错开半个间隔，交替铺满旋转后的整个区域
            for (int y = diagonal / 5; y <= diagonal; y += stepy) {
                // Text is drawn with a one-word gap, and i++ shifts every second row by tw, so
                // each row fills the gaps of the row above.
                for (float x = cx + ((i++) % 2) * tw; x < w; x += 2 * tw) {
                    canvas.drawText(mText, x, y, mPaint);
                }
            }

            canvas.save();
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
