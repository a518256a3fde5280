// Stand-in for chrisbanes PhotoView's com.github.chrisbanes.photoview.PhotoViewAttacher (not the
// vendor's code; only the members this app calls). It becomes the ImageView's touch listener and
// turns taps into the click / photo-tap / outside-photo-tap / view-tap / long-click callbacks; a
// double tap toggles the zoom scale between 1 and 1.75 (reported to the scale listener). The scale is
// bookkeeping only: the stand-in does not redraw the image zoomed.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {
    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 1.75f;

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private boolean zoomEnabled = true;
    private float scale = MIN_SCALE;
    private View.OnClickListener onClickListener;
    private View.OnLongClickListener onLongClickListener;
    private OnPhotoTapListener photoTapListener;
    private OnOutsidePhotoTapListener outsidePhotoTapListener;
    private OnViewTapListener viewTapListener;
    private OnScaleChangedListener scaleChangeListener;
    private OnSingleFlingListener singleFlingListener;
    private boolean allowParentInterceptOnEdge = true;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onTap(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoomEnabled) {
                    // Each double tap here toggles between only two levels, 1 and 1.75. The
                    // library steps from minimum to medium to maximum (3 by default) and then back
                    // to the minimum.
                    setScale(scale < MID_SCALE ? MID_SCALE : MIN_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (singleFlingListener == null || scale > MIN_SCALE || e1 == null
                        || e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                    return false;
                }
                return singleFlingListener.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(PhotoViewAttacher.this.imageView);
                }
            }
        });
    }

    private void onTap(MotionEvent e) {
        if (onClickListener != null) {
            onClickListener.onClick(imageView);
        }
        float x = e.getX();
        float y = e.getY();
        RectF rect = displayRect();
        if (rect != null) {
            if (rect.contains(x, y)) {
                if (photoTapListener != null) {
                    photoTapListener.onPhotoTap(imageView, (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
                }
            } else if (outsidePhotoTapListener != null) {
                outsidePhotoTapListener.onOutsidePhotoTap(imageView);
            }
        }
        if (viewTapListener != null) {
            viewTapListener.onViewTap(imageView, x, y);
        }
    }

    private RectF displayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageView.getImageMatrix().mapRect(rect);
        rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
        return rect;
    }

    /**
     * Only taps, double taps, flings and long presses reach the callbacks here. Pinch and drag
     * gestures change nothing in this stub. In the library, pinch and drag scale and pan the image
     * and report each scale step.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        return (zoomEnabled && imageView.getDrawable() != null) || handled;
    }

    public void setZoomable(boolean zoomable) {
        zoomEnabled = zoomable;
        if (!zoomable) {
            update();
        }
    }

    public boolean isZoomable() {
        return zoomEnabled;
    }

    public float getScale() {
        return scale;
    }

    /**
     * This stub takes any value, even outside 1 to 1.75. The library throws
     * IllegalArgumentException when the scale is below its minimum or above its maximum scale.
     */
    public void setScale(float newScale) {
        setScale(newScale, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
    }

    private void setScale(float newScale, float focusX, float focusY) {
        float factor = newScale / scale;
        scale = newScale;
        if (scaleChangeListener != null && factor != 1.0f) {
            scaleChangeListener.onScaleChange(factor, focusX, focusY);
        }
    }

    public void update() {
        scale = MIN_SCALE;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        onLongClickListener = listener;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        outsidePhotoTapListener = listener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        scaleChangeListener = listener;
    }

    public void setOnSingleFlingListener(OnSingleFlingListener listener) {
        singleFlingListener = listener;
    }

    // Kept for the callers; the stand-in never intercepts its parent's touches, so the pager scrolls.
    public void setAllowParentInterceptOnEdge(boolean allow) {
        allowParentInterceptOnEdge = allow;
    }
}
