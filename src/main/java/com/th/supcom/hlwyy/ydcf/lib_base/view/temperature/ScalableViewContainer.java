/*
 * Lets the user zoom and pan the first child. Pinch gestures scale it continuously, double taps
 * step it through 1, 1.75 and 3, and drags move it. Every touch goes to both a scale detector and
 * a gesture detector, whose listeners work through setScale and setTrans. curScale, translateX and
 * translateY mirror the child's transform. The translation is clamped to bounds that are
 * recomputed from the container size whenever the scale changes.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.temperature;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

public class ScalableViewContainer extends FrameLayout {
    private final float MIN_SCALE = 1.0f;
    private final float MID_SCALE = 1.75f;
    private final float MAX_SCALE = 3f;
    private float curScale = MIN_SCALE;

    /**
     * Pan limits of ± half the extra width or height added by zooming. They are all 0 at scale 1,
     * which locks panning.
     */
    private float minTransX;
    private float maxTransX;

    private float minTransY;
    private float maxTransY;

    private float translateX;
    private float translateY;

    /**
     * Set by onSizeChanged and 0 until the first layout, so the pan bounds stay 0 before then.
     */
    private int width;
    private int height;

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public ScalableViewContainer(Context context) {
        this(context, null);
    }

    public ScalableViewContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalableViewContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new GestureDetector(context, new CustomOnGestureListener());
        scaleDetector = new ScaleGestureDetector(context, new CustomOnScaleGestureListener());
    }

    /**
     * MIN_SCALE − 1 is clamped up to MIN_SCALE, so this returns the scale to 1.0. If the scale is
     * already 1.0 nothing changes, since the zero bounds already hold the translation at 0.
     */
    public void resetScale() {
        setScale(MIN_SCALE - 1);
    }


    private class CustomOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX/Y are the previous position minus the current one, so subtracting them
            // moves the child with the finger.
            translateX = translateX - distanceX;
            translateY = translateY - distanceY;
            setTrans(translateX, translateY);
            return true;
        }

        @Override

        public boolean onDoubleTap(MotionEvent e) {
            // Cycles 1 → 1.75 → 3 → 1; for example 1.2 goes to 1.75, 2.5 goes to 3, and 3 goes
            // back to 1. Below Android N the tap is not consumed and the scale stays as it is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (curScale >= MIN_SCALE && curScale < MID_SCALE) {
                    setScale(MID_SCALE);
                } else if (curScale >= MID_SCALE && curScale < MAX_SCALE) {
                    setScale(MAX_SCALE);
                } else {
                    setScale(MIN_SCALE);
                }
                return true;
            }
            return false;

        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the rest of the gesture's events coming to this view, and both
        // detectors see each one.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Clamps to [1, 3] and touches the child only when the clamped value differs, so pinching at a
     * limit does nothing. Needs at least one child.
     */
    private void setScale(float scale) {
        float oldScale = curScale;
        if (scale < MIN_SCALE) {
            curScale = MIN_SCALE;
        } else if (scale > MAX_SCALE) {
            curScale = MAX_SCALE;
        } else {
            curScale = scale;
        }
        if (oldScale != curScale) {
            getChild().setScaleX(curScale);
            getChild().setScaleY(curScale);
            updateTrans();
        }
    }

    private class CustomOnScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // Multiplies by the factor since the last scale event, for example 1.5 × 1.1 =
                // 1.65, then clamps.
                float newScale = curScale * detector.getScaleFactor();
                setScale(newScale);
                return true;
            }
            float newScale = curScale * detector.getScaleFactor();
            setScale(newScale);
            return true;
        }
    }

    private void updateTrans() {
        // With the default centre pivot and a child that fills the container, each side overhangs
        // by width × (scale − 1) / 2, for example 375 px for a width of 1000 at 1.75. Reapplying
        // the translation pulls the child back in: 900 at scale 3 becomes 375 at 1.75.
        minTransX = -width * (curScale - MIN_SCALE) / 2;
        maxTransX = width * (curScale - MIN_SCALE) / 2;

        minTransY = -height * (curScale - MIN_SCALE) / 2;
        maxTransY = height * (curScale - MIN_SCALE) / 2;
        setTrans(translateX, translateY);
    }

    /**
     * Each axis is clamped separately and the result stored, so the next drag continues from the
     * clamped value.
     */
    private void setTrans(float tranX, float tranY) {
        if (tranX < minTransX) {
            translateX = minTransX;
        } else if (tranX > maxTransX) {
            translateX = maxTransX;
        } else {
            translateX = tranX;
        }

        if (tranY < minTransY) {
            translateY = minTransY;
        } else if (tranY > maxTransY) {
            translateY = maxTransY;
        } else {
            translateY = tranY;
        }
        getChild().setTranslationX(translateX);
        getChild().setTranslationY(translateY);
    }

    /**
     * Only the first child is transformed.
     */
    private View getChild() {
        return getChildAt(0);
    }
}
