/*
 * Draws a two-thumb range selector and turns touches into values. valueToX and xToValue map
 * between values and x positions on a track inset by one thumb radius. onDraw paints the track,
 * the chosen span and both thumbs from those positions. onTouchEvent picks a thumb on touch down
 * and hands every later x to moveThumb. setRange and setProgress clamp values set from code and
 * report them with fromUser false, while moveThumb reports drags with true.
 */
package net.mirinor.common.widget.rangsb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.ui.widget.range.OnRangeChangedListener;

/**
 * A track with two thumbs choosing a range [leftValue, rightValue] within [minValue, maxValue],
 * the two kept at least minInterval apart. A touch moves the thumb nearest to it.
 */
public class RangeSeekBar extends View {
    public float minValue = 0;
    public float maxValue = 100;
    /**
     * The smallest allowed rightValue minus leftValue.
     */
    public float minInterval = 0;
    public float leftValue = 0;
    public float rightValue = 100;
    public OnRangeChangedListener rangeChangedListener;
    /** The thumb being dragged: -1 none, 0 left, 1 right. */
    public int touchingThumb = -1;
    public float thumbRadius;
    public float trackHeight;
    public int trackColor = 0xFFDDDDDD;
    public int rangeColor = 0xFFFFB400;
    public int thumbColor = 0xFFFFFFFF;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        trackHeight = 4 * density;
    }

    public void setRange(float min, float max, float minInterval) {
        this.minValue = min;
        // A max below min is raised to min, which gives an empty span that valueToX maps to the
        // track start.
        this.maxValue = Math.max(max, min);
        // With min 0, max 100 and interval 150, the interval becomes 100; a negative interval
        // becomes 0.
        this.minInterval = Math.max(0, Math.min(minInterval, maxValue - minValue));
        // Clamps the current values into the new range.
        setProgress(leftValue, rightValue);
    }

    public void setProgress(float left, float right) {
        // Left is clamped first so room for the interval remains. With range 0..100 and interval
        // 10, setProgress(95, 50) gives left 90 and right 100.
        left = Math.max(minValue, Math.min(left, maxValue - minInterval));
        right = Math.min(maxValue, Math.max(right, left + minInterval));
        this.leftValue = left;
        this.rightValue = right;
        invalidate();
        if (rangeChangedListener != null) {
            // The listener is told even when the values did not change.
            rangeChangedListener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.rangeChangedListener = listener;
    }

    public float getTrackLeft() {
        // The track starts one thumb radius inside the padding, so a thumb at minValue is drawn
        // wholly inside the view.
        return getPaddingLeft() + thumbRadius;
    }

    public float getTrackWidth() {
        // Never below 1, so xToValue never divides by zero before the view has a width.
        return Math.max(getWidth() - getPaddingLeft() - getPaddingRight() - thumbRadius * 2, 1);
    }

    public float valueToX(float value) {
        float span = maxValue - minValue;
        return getTrackLeft() + (span <= 0 ? 0 : (value - minValue) / span * getTrackWidth());
    }

    public float xToValue(float x) {
        // A touch beyond either end of the track is clamped to that end. Over 0..100, an x halfway
        // along the track gives 50.
        float fraction = Math.max(0, Math.min(1, (x - getTrackLeft()) / getTrackWidth()));
        return minValue + fraction * (maxValue - minValue);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for one thumb diameter plus padding and 2 spare pixels; the width is
        // whatever the parent offers.
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom() + 2;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float leftX = valueToX(leftValue);
        float rightX = valueToX(rightValue);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(trackColor);
        canvas.drawRect(getTrackLeft(), centerY - trackHeight / 2, getTrackLeft() + getTrackWidth(), centerY + trackHeight / 2, paint);
        paint.setColor(rangeColor);
        canvas.drawRect(leftX, centerY - trackHeight / 2, rightX, centerY + trackHeight / 2, paint);
        // Each thumb is a thumb-coloured disc with a 2-pixel ring in the range colour. The radius
        // is 1 less than thumbRadius so the stroke stays within it.
        for (float x : new float[]{leftX, rightX}) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(thumbColor);
            canvas.drawCircle(x, centerY, thumbRadius - 1, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(rangeColor);
            canvas.drawCircle(x, centerY, thumbRadius - 1, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb; at equal distance the left one unless the touch is right of it.
                float toLeft = Math.abs(x - valueToX(leftValue));
                float toRight = Math.abs(x - valueToX(rightValue));
                // If both thumbs sit at x 200, a touch at 190 takes the left thumb and a touch at
                // 210 takes the right one.
                touchingThumb = toLeft < toRight || (toLeft == toRight && x < valueToX(leftValue)) ? 0 : 1;
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (rangeChangedListener != null) {
                    rangeChangedListener.onStartTouch(this, true);
                }
                // The chosen thumb jumps to the touch at once.
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The last position is applied before the thumb is released.
                moveThumb(x);
                touchingThumb = -1;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (rangeChangedListener != null) {
                    rangeChangedListener.onEndTouch(this, true);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Moves the touched thumb to x, stopping minInterval short of the other thumb. */
    public void moveThumb(float x) {
        float value = xToValue(x);
        if (touchingThumb == 0) {
            // With right at 60 and interval 10, a drag to 80 stops left at 50.
            leftValue = Math.min(value, rightValue - minInterval);
        } else if (touchingThumb == 1) {
            rightValue = Math.max(value, leftValue + minInterval);
        } else {
            // With no thumb chosen, nothing changes and no callback fires.
            return;
        }
        invalidate();
        if (rangeChangedListener != null) {
            rangeChangedListener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }
}
