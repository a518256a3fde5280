/*
 * Image view that draws its drawable clipped to a circle or a rounded rectangle. When no usable
 * cached bitmap exists, onDraw scales the drawable into a view-sized offscreen bitmap and masks it
 * with a black shape using DST_IN. It then keeps the result in a weak reference for later draws.
 * The constructor reads the shape type and corner radius from styled attributes, and onMeasure
 * makes the view square for the circle shape.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import app.util2.AttrIds;

import java.lang.ref.WeakReference;

public class RoundedImageView extends AppCompatImageView {
    /**
     * Held weakly so the garbage collector may reclaim it; onDraw rebuilds it when it is null or
     * recycled.
     */
    public WeakReference<Bitmap> cachedBitmap;
    public Bitmap maskBitmap;
    /**
     * DST_IN keeps destination pixels only where the mask is opaque, scaling destination alpha by
     * mask alpha.
     */
    public Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    public Paint paint;
    public int cornerRadius;
    // 0：圆形 1：圆角矩形
    public int shapeType;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.styleableIdsC);
        // Index 0 of AttrIds.styleableIdsC gives the radius in pixels; the default is 10dp, e.g.
        // 30 px at density 3.
        cornerRadius = typedArray.getDimensionPixelSize(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, getResources().getDisplayMetrics()));
        // Index 1 gives the shape; 0, the default, is the circle, and 1 is the rounded rectangle.
        shapeType = typedArray.getInt(1, 0);
        typedArray.recycle();
    }

    /**
     * Builds the mask: a view-sized transparent bitmap with an opaque black rounded rectangle when
     * shapeType is 1, and a circle for any other value.
     */
    public Bitmap getBitmap() {
        Bitmap roundBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF000000);
        if (shapeType == 1) {
            RectF rect = new RectF(0, 0, getWidth(), getHeight());
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        } else {
            // The circle is centred at (w/2, w/2) with radius w/2; onMeasure makes circle views
            // square, so the width alone fixes the circle.
            canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2, paint);
        }
        return roundBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap bitmap = cachedBitmap == null ? null : cachedBitmap.get();
        if (bitmap == null || bitmap.isRecycled()) {
            Drawable drawable = getDrawable();
            int dwidth = drawable.getIntrinsicWidth();
            int dHeight = drawable.getIntrinsicHeight();
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmap);
            float scale;
            // 按比例拉伸
            if (shapeType == 1) {
                // Takes the larger ratio so the drawable covers both sides from the top-left
                // corner, e.g. a 200x100 view and a 100x100 drawable give scale 2 and 200x200
                // bounds, so the bottom half is cut off.
                scale = Math.max(getWidth() * 1.0f / dwidth, getHeight() * 1.0f / dHeight);
            } else {
                // Fits the drawable's shorter side to the view width, e.g. width 100 and a 50x80
                // drawable give scale 2 and 100x160 bounds.
                scale = getWidth() * 1.0f / Math.min(dwidth, dHeight);
            }
            int width = (int) (scale * dwidth);
            int height = (int) (scale * dHeight);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas2);

            // The mask is built once, at the view size of that moment, and reused on later
            // rebuilds until it is recycled.
            if (maskBitmap == null || maskBitmap.isRecycled()) {
                maskBitmap = getBitmap();
            }
            // Reset clears any earlier paint state before the transfer mode is set; the mode is
            // cleared again after the mask pass.
            paint.reset();
            paint.setFilterBitmap(false);
            paint.setXfermode(xfermode);
            canvas2.drawBitmap(maskBitmap, 0, 0, paint);
            paint.setXfermode(null);
            canvas.drawBitmap(bitmap, 0, 0, null);
            cachedBitmap = new WeakReference<>(bitmap);
        }
        // Reached both on a cache hit and after a rebuild, drawing with the shared paint and no
        // transfer mode.
        if (bitmap != null) {
            paint.setXfermode(null);
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For the circle shape both sides shrink to the smaller measured side, e.g. 300x200
        // becomes 200x200.
        if (shapeType==0) {
            int measuredWidth = getMeasuredWidth();
            int measuredHeight = getMeasuredHeight();
            int measured = Math.min(measuredWidth, measuredHeight);

            setMeasuredDimension(measured, measured);
        }

    }
}
