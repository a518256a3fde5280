/*
 * Seek bar that ignores touches until setTouchable(true) is called, and that overlays a rotating
 * spinner bitmap on its thumb while loading. setLoading(true) triggers a draw. Each onDraw while
 * loading advances the angle by 3 degrees and calls invalidate, so frames keep coming until
 * loading is cleared. The thumb passed to setThumb is kept in savedThumb, whose intrinsic size is
 * used to centre the spinner.
 */
package net.mirinor.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import net.mirinor.R;

public class PlayerSeekBar extends AppCompatSeekBar {
	public boolean loading = false;
	public int angle = 0;
	public Matrix matrix = new Matrix();
	public Bitmap spinnerBitmap;
	public Drawable savedThumb;
	public boolean touchable = false;

	public PlayerSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		spinnerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.loading);
		// Calling setThumb here fills savedThumb before onDraw reads it.
		setThumb(getContext().getResources().getDrawable(R.drawable.shape_seekbar_thumb, null));
	}

	@Override
	public Drawable getThumb() {
		return super.getThumb();
	}

	@Override
	public synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (loading) {
			canvas.save();

			angle = (angle + 3) % 360;

			matrix.reset();
			// The rotation is about the bitmap's own centre and is applied before the canvas
			// translation, so the spinner turns in place.
			matrix.postRotate(angle, spinnerBitmap.getWidth() / 2, spinnerBitmap.getHeight() / 2);

			// Puts the bitmap's centre on the thumb's centre: padding, plus the thumb's left
			// bound, plus half the thumb width, minus half the bitmap width, minus the thumb
			// offset the bar applies.
			float trX = getPaddingLeft() + getThumb().getBounds().left + savedThumb.getIntrinsicWidth() / 2 - spinnerBitmap.getWidth() / 2 - getThumbOffset();
			float trY = getPaddingTop() + getThumb().getBounds().top + savedThumb.getIntrinsicHeight() / 2 - spinnerBitmap.getHeight() / 2;

			canvas.translate(trX, trY);
			canvas.drawBitmap(spinnerBitmap, matrix, null);
			canvas.restore();

			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// touchable is checked first, so when it is false the base class never receives the event.
		return touchable && super.onTouchEvent(event);
	}

	public void setLoading(boolean isLoading) {
		if (isLoading) {
			loading = true;
			invalidate();
		} else
			loading = false;
	}

	@Override
	public void setThumb(Drawable thumb) {
		Rect bounds = null;
		// The old thumb's bounds are copied onto the new thumb so that it keeps its position until
		// the next layout.
		if (savedThumb != null)
			bounds = savedThumb.getBounds();

		super.setThumb(thumb);

		savedThumb = thumb;
		if (bounds != null && savedThumb != null)
			savedThumb.setBounds(bounds);
	}

	public void setTouchable(boolean touchable) {
		this.touchable = touchable;
	}
}
