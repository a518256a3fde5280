/*
 * Draws one line of text with its own paint and, when the text is wider than the view, scrolls it
 * left by 2 pixels every 10 ms through a Handler-posted runnable, moving it back to the right edge
 * once it has fully left. onMeasure records the view width, text width and baseline, and onDraw
 * paints the text at the current offset scrollX. Scrolling starts on window focus, on window
 * visibility, or on setText while attached, and stops when the window hides or the view detaches.
 * These paths coordinate through the stopped flag and the handler's message queue.
 */
package net.mirinor.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.global.AppGlobals;

import net.mirinor.R;

public class MarqueeTextView extends View {
	public String text;

	public TextPaint paint;

	public RectF bounds;

	public float baseline;

	public float textWidth;

	public boolean initialized;

	public boolean stopped;

	public int viewWidth;

	public int scrollX = 0;

	public MarqueeTextView(Context context, AttributeSet attr) {
		super(context, attr, 0);
		initAttributes(context, attr);
	}

	public final void initAttributes(Context context, AttributeSet attr) {
		// Init vars
		paint = new TextPaint();
		try {
			// If loading the asset font throws a RuntimeException, the catch below falls back to
			// the default typeface.
			Typeface typeface = Typeface.createFromAsset(AppGlobals.context.getAssets(), "fonts/FontsFree-Net-Proxima-Nova-Bold.otf");
			paint.setTypeface(typeface);
		} catch (RuntimeException e) {
			paint.setTypeface(Typeface.DEFAULT);
		}
		bounds = new RectF(0, 0, 0, 0);
		paint.setAntiAlias(true);

		TypedArray a = context.obtainStyledAttributes(attr, R.styleable.MarqueeTextView);

		// attribute indices: 0 = text, 1 = text color, 2 = text size
		final float defaultTextSize = 30;
		// getDimension returns pixels, with 30 used when the attribute is absent. The size is set
		// before setText because setText measures textWidth with the current paint; in the reverse
		// order the width would be measured at the old size.
		float mTextSize = a.getDimension(2, defaultTextSize);
		setTextSize(mTextSize);
		setTextColor(a.getColor(1, Color.WHITE));
		setText(a.getString(0));
		a.recycle();
	}

	public void startScrolling() {
		stopped = false;
		if (handler == null)
			return;
		// Clearing queued callbacks first keeps a single scroll loop alive; without it, repeated
		// focus or visibility events would stack loops and speed up the scroll.
		handler.removeCallbacksAndMessages(null);
		handler.postDelayed(scrollTask, 0);
	}

	public Handler handler = new Handler();

	public Runnable scrollTask = new Runnable() {
		@Override
		public void run() {
			// Text that fits is pinned at x=0 and the runnable is not reposted, so short text
			// stays still until a later startScrolling.
			if (viewWidth >= textWidth) {
				scrollX = 0;
				invalidate();
				return;
			}

			scrollX -= 2;
			// Once scrollX falls below minus the text width (for example below -300 for 300-pixel
			// text), the text is entirely past the left edge, so it restarts at the view's right
			// edge.
			if (scrollX < -1 * textWidth - paint.measureText("", 0, 0))
				scrollX = getWidth();

			invalidate();
			// If stopped was set while this frame ran, the loop ends and the offset returns to 0
			// for the next start.
			if (!stopped)
				handler.postDelayed(this, 10);
			else
				scrollX = 0;
		}
	};

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Setting stopped and emptying the queue ends the loop, so no runnable keeps invalidating
		// a detached view.
		stopped = true;
		if (handler != null)
			handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (getVisibility() != VISIBLE)
			return;
		if (TextUtils.isEmpty(text))
			return;

		canvas.save();
		canvas.drawText(text, 0, text.length(), scrollX, baseline, paint);
		canvas.restore();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		if (text != null)
			textWidth = paint.measureText(text, 0, text.length());

		// Only the first measure sets these values. bounds.top stays 0 and bottom takes the
		// measured height, so calculateBaseLine centres the text within that height. Later
		// measures update the widths but not the baseline.
		if (scrollX == 0 && !initialized) {
			bounds.right = 0;
			bounds.bottom = MeasureSpec.getSize(heightMeasureSpec);
			scrollX = 0;
			baseline = calculateBaseLine();
			initialized = true;
		}

		setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);

		if (hasWindowFocus)
			startScrolling();
	}

	@Override
	public void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);

		if (visibility == VISIBLE)
			startScrolling();
		else {
			stopped = true;
			if (handler != null)
				handler.removeCallbacksAndMessages(null);
		}
	}

	/*
	 * Public set
	 */
	public void setText(String text) {
		this.text = text;
		if (text != null)
			textWidth = paint.measureText(text, 0, text.length());
		// New text always starts from x=0. The loop restarts only when not stopped and attached to
		// a window, which a non-null window token indicates.
		scrollX = 0;
		invalidate();
		if (!stopped && getWindowToken() != null)
			startScrolling();
	}

	public void setTextSize(float textSize) {
		if (paint == null)
			return;

		paint.setTextSize(textSize);
	}

	public void setTextColor(int textColor) {
		if (paint == null)
			return;

		paint.setColor(textColor);
	}

	/*
	 * Private functions
	 */
	private float calculateBaseLine() {
		float result = 0;
		if (bounds == null || paint == null)
			return result;

		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		// Centres the font's top-to-bottom box in bounds. For example, with height 100, top -28
		// and bottom 8: (100 - 8 - 28) / 2 = 32, and subtracting top gives a baseline of 60.
		result = bounds.top + (bounds.height() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;

		return result;
	}
}
