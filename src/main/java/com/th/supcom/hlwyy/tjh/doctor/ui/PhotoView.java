/*
 * Handles photo gestures only after enable is called; until then touches go to the plain image
 * view. Each event is fed to a pinch detector and a tap-and-scroll detector, and every zoom goes
 * through setZoom. Zoom, pan and rotation are stored in the view's own scale, translation and
 * rotation properties rather than in an image matrix. Whenever the photo is zoomed or touched by
 * two fingers, the parent is asked not to take the gesture.
 */
package com.th.supcom.hlwyy.tjh.doctor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the photo browser. Once enabled it zooms with a pinch (1x to 4x) or a double tap,
 * pans while zoomed and, with rotation enabled, turns with two fingers in steps of 90 degrees.
 * A single tap is passed on as a click.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private boolean enabled;
    private boolean rotateEnabled;
    /**
     * The fingers' angle, and the view's rotation, at the moment the second finger landed. Moves
     * rotate by the change from this angle.
     */
    private float startAngle;
    private float startRotation;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous event, so it multiplies the current
                // scale. At 3x, a factor of 1.5 asks for 4.5, which is clamped to 4.
                setZoom(getScale() * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles: any zoom above 1 goes back to 1, otherwise it goes to 2.
                setZoom(getScale() > 1 ? 1 : 2);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScale() > 1) {
                    // dx is the last position minus the current one. A finger moving right gives a
                    // negative dx, and subtracting it moves the image right with the finger.
                    setTranslationX(getTranslationX() - dx);
                    setTranslationY(getTranslationY() - dy);
                }
                return true;
            }
        });
    }

    public void enable() {
        enabled = true;
    }

    public void enableRotate() {
        rotateEnabled = true;
    }

    /**
     * Only scaleX is read; setZoom keeps scaleX and scaleY equal.
     */
    public float getScale() {
        return getScaleX();
    }

    private void setZoom(float scale) {
        // Clamps to the range 1x to 4x. Returning to exactly 1 also clears any pan, so the image
        // is centred again.
        scale = Math.max(1f, Math.min(MAX_SCALE, scale));
        setScaleX(scale);
        setScaleY(scale);
        if (scale == 1f) {
            setTranslationX(0);
            setTranslationY(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        // While zoomed (or pinching) the pager and the pull-down layout must not take the gesture.
        getParent().requestDisallowInterceptTouchEvent(getScale() > 1 || event.getPointerCount() > 1);
        // Both detectors see every event, the scale detector first, so the pinch and the taps or
        // scrolls of one gesture are all tracked.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (rotateEnabled && event.getPointerCount() == 2) {
            // Angle in degrees of the line from the first pointer to the second.
            float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
            // POINTER_DOWN while two pointers are down marks the second finger's arrival.
            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                startAngle = angle;
                startRotation = getRotation();
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                setRotation(startRotation + angle - startAngle);
            } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                // At POINTER_UP the count still includes the lifting finger. The rotation snaps to
                // the nearest multiple of 90, so 130 becomes 90 and 140 becomes 180.
                setRotation(Math.round(getRotation() / 90f) * 90f);
            }
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true;
    }
}
