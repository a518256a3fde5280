/*
 * Draws a round shutter and turns touches into listener calls. A press posts the long-press
 * runnable after LONG_PRESS_MS; lifting before it runs counts as a tap, and lifting while
 * longPressed is true stops the recording. setSecond stores the time and redraws, and onDraw reads
 * second and longPressed to size the fill and sweep the ring.
 */
package net.mirinor.faceunity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.beauty.ui.RecordRunnable;

/**
 * The shutter button: a tap takes a photo, a press held past LONG_PRESS_MS starts a recording and
 * letting go stops it. While recording, a ring shows the time recorded out of MAX_RECORD_MS.
 */
public class RecordBtn extends View {

    public interface OnRecordListener {
        void onTakePhoto();

        void onStartRecord();

        void onStopRecord();
    }

    /**
     * The recorded time the ring shows when the button is idle.
     */
    public static final int DEFAULT_STATE = 0;
    private static final long LONG_PRESS_MS = 500L;
    private static final long MAX_RECORD_MS = 10000L;

    public boolean longPressed;
    public OnRecordListener onRecordListener;

    /**
     * Milliseconds recorded; at 0 or below no ring is drawn.
     */
    private long second = DEFAULT_STATE;
    private final Runnable recordRunnable = new RecordRunnable(this);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();

    public RecordBtn(Context context) {
        this(context, null);
    }

    public RecordBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        fillPaint.setColor(Color.WHITE);
        ringPaint.setColor(Color.RED);
        ringPaint.setStyle(Paint.Style.STROKE);
        // 4 dp in pixels: at density 2 the ring is 8 px wide.
        ringPaint.setStrokeWidth(4 * density);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.onRecordListener = listener;
    }

    /**
     * The time recorded so far, in milliseconds.
     */
    public void setSecond(long second) {
        this.second = second;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener the default View handling applies and nothing is posted.
        if (onRecordListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                longPressed = false;
                postDelayed(recordRunnable, LONG_PRESS_MS);
                // Returning true claims the gesture, so its up or cancel comes here too.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A press shorter than LONG_PRESS_MS never reaches the long-press path.
                removeCallbacks(recordRunnable);
                // A cancel also stops a recording, but a cancel without a long press calls
                // nothing.
                if (longPressed) {
                    longPressed = false;
                    onRecordListener.onStopRecord();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                    onRecordListener.onTakePhoto();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // Taking the whole stroke off half the smaller side keeps the stroke, which is drawn
        // centred on the arc, inside the view: 100 by 80 px with an 8 px stroke gives a radius of
        // 32.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // While longPressed the fill shrinks to 80% of the radius, 25.6 px in that example.
        canvas.drawCircle(cx, cy, longPressed ? radius * 0.8f : radius, fillPaint);
        if (second > 0) {
            ringRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // Sweeps clockwise from 12 o'clock: 2500 ms gives 90 degrees, and from MAX_RECORD_MS
            // on it stays a full circle.
            canvas.drawArc(ringRect, -90f, 360f * Math.min(second, MAX_RECORD_MS) / MAX_RECORD_MS, false, ringPaint);
        }
    }
}
