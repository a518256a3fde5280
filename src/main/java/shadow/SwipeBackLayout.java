/*
 * Runs an edge swipe with ViewDragHelper on the first child. DragCallback captures the child only
 * when a drag starts at the left edge, clamps it between 0 and the width, and on release settles
 * it to one end. computeScroll steps that settle each frame and, once it ends, calls the listener
 * if the release chose to close. drawChild paints a fading shadow strip left of the child, clipped
 * to record's shape when SwipeRecord.attach has set one.
 */
package shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.customview.widget.ViewDragHelper;

/**
 * Wraps an activity's content: dragging from the left edge moves the content right, with a shadow
 * beside it; released past a third of the width (or flung) it slides out and the listener closes
 * the activity, otherwise it slides back.
 */
public class SwipeBackLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;
    private final Paint shadowPaint = new Paint();
    private SwipeRecord.SwipeListener swipeBackListener;
    private boolean swipeEnabled = true;
    private boolean finishing;
    SwipeRecord record;

    public SwipeBackLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        // Only drags that begin at the left edge reach onEdgeDragStarted.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setSwipeBackListener(SwipeRecord.SwipeListener listener) {
        this.swipeBackListener = listener;
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || content() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || content() == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Consumes every event so the helper sees the whole gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        } else if (finishing && swipeBackListener != null) {
            // Cleared before the call so that later frames do not close the activity twice.
            finishing = false;
            swipeBackListener.onSwipeBack();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        ShadowConfig config = ShadowConfig.DEFAULT;
        int left = child.getLeft();
        if (swipeEnabled && config.shadowEnabled && left > 0) {
            int radius = config.shadowRadius;
            // The shadow fades as the content leaves: a width of 1000 and a left of 250 give 0.75
            // of the colour's alpha.
            float fraction = 1f - (float) left / getWidth();
            int color = ColorUtils.setAlphaComponent(config.shadowColor,
                    (int) (Color.alpha(config.shadowColor) * fraction));
            shadowPaint.setShader(new LinearGradient(left - radius, 0, left, 0,
                    Color.TRANSPARENT, color, Shader.TileMode.CLAMP));
            canvas.save();
            if (record != null && record.shape != null) {
                canvas.translate(left - radius, 0);
                // The shape's path is built for a box of radius by height at the origin, so the
                // canvas is moved to the strip's left for the clip and moved back for drawing.
                canvas.clipPath(record.shape.getPath(radius, getHeight()));
                canvas.translate(radius - left, 0);
            }
            canvas.drawRect(left - radius, 0, left, getHeight(), shadowPaint);
            canvas.restore();
        }
        return result;
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Touching the content itself never captures it; only an edge drag does.
            return false;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            View child = content();
            if (child != null) {
                dragHelper.captureChildView(child, pointerId);
            }
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A range above zero lets the helper count horizontal moves past the touch slop as a
            // drag and intercept them from the children.
            return getWidth();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // With a width of 900 the release closes past 300 px, or on a fling faster than four
            // times the minimum velocity, whatever the position.
            boolean close = xvel > dragHelper.getMinVelocity() * 4 || releasedChild.getLeft() > getWidth() / 3;
            finishing = close;
            dragHelper.settleCapturedViewAt(close ? getWidth() : 0, 0);
            invalidate();
        }
    }
}
