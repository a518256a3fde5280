// Stand-in for FaceUnity UI's com.faceunity.ui.seekbar.DiscreteSeekBar (not the vendor's code; only the
// members this app calls): a horizontal integer slider from min to max. It draws a track and a thumb;
// touching or dragging sets the value under the finger and reports it with fromUser = true.
package com.faceunity.ui.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Every value change goes through setValue, which clamps it to min..max and notifies the listener
 * only when the clamped value differs from the current one. setMin and setMax first pull the other
 * bound along so that min never exceeds max, then re-clamp the value with fromUser false.
 */
public class DiscreteSeekBar extends View {
    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    public abstract static class OnSimpleProgressChangeListener implements OnProgressChangeListener {
        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        }
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int min;
    private int max = 100;
    private int value;
    private OnProgressChangeListener listener;

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.WHITE);
        setMinimumHeight(Math.round(24 * density));
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
        if (max < min) {
            max = min;
        }
        setValue(value, false);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        if (min > max) {
            min = max;
        }
        setValue(value, false);
    }

    public int getProgress() {
        return value;
    }

    public void setProgress(int progress) {
        setValue(progress, false);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    private void setValue(int progress, boolean fromUser) {
        int clamped = Math.max(min, Math.min(max, progress));
        if (clamped == value) {
            return;
        }
        value = clamped;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, value, fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                setValue(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Maps x across the padded track: with width 200, no padding, min 0 and max 100, x = 50 gives
     * 0 + round(0.25 × 100) = 25. A view with no width yet keeps the current value.
     */
    private int valueAt(float x) {
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        if (track <= 0) {
            return value;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - getPaddingLeft()) / track));
        return min + Math.round(fraction * (max - min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float cy = getHeight() / 2f;
        canvas.drawLine(left, cy, right, cy, trackPaint);
        float fraction = max == min ? 0f : (value - min) / (float) (max - min);
        canvas.drawCircle(left + fraction * (right - left), cy, getHeight() / 4f, thumbPaint);
    }
}
