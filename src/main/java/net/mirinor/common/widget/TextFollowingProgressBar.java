/*
 * Progress bar that draws a white text label over itself, with the label's horizontal position
 * following the progress. onDraw runs after the base drawing. It centres the text vertically from
 * its measured bounds and reads progress as a percentage of the view width.
 */
package net.mirinor.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.media2.DisplayUtils;

import java.math.BigDecimal;

public class TextFollowingProgressBar extends ProgressBar {
	public float textSize = DisplayUtils.dp2px(getContext(), 13);
	public String text = "";

	public Paint paint;

	public TextFollowingProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setTextSize(textSize);
		paint.setAntiAlias(true);
	}

	@Override
	synchronized public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Rect rect = new Rect();
		paint.getTextBounds(text, 0, text.length(), rect);
		int mX;
		// rect.centerY is negative for text above the baseline, so subtracting it puts the text's
		// vertical centre on the view's middle.
		int mY = getHeight() / 2 - rect.centerY();

		double m = getWidth() / (double) 100;

		// For progress 0 to 5, the label stays at the left edge.
		if (this.getProgress() >= 0 && getProgress() <= 5) {
			canvas.drawText(text, 0, mY, paint);
		} else {
			// Rounding mode 4 is ROUND_HALF_UP. For example, width 300 and progress 50 give m = 3
			// and mX = 150.
			mX = new BigDecimal(m * getProgress()).setScale(0, 4).intValue();
			if (this.getProgress() > 5 && getProgress() <= 10) {
				// For progress 6 to 10 the label moves left by twice its bounds' centre x. Above
				// 10 it moves left by centerX times the character count.
				canvas.drawText("" + text, mX - (rect.centerX() * 2), mY, paint);
			} else {
				canvas.drawText("" + text, mX - ((rect.centerX() * text.length())), mY, paint);
			}
		}
	}

	synchronized public void setProgress(int progress) {
		super.setProgress(progress);
	}

	public void setText(String text) {
		this.text = text;
		invalidate();
	}
}
