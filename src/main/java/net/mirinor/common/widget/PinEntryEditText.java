package net.mirinor.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

import net.mirinor.R;

/**
 * Draws mNumChars underlined slots with one character centered above each, and no background.
 */
public class PinEntryEditText extends EditText {

	public float mSpace = 12; // 12dp by default, space between the lines
	public float mLineStroke = 2; // 2dp by default
	public float mLineSpacing = 8; // 8dp by default, height of the text from our lines

	public Paint mLinesPaint;
	public float mTextWidth = 0;

	public PinEntryEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public final void initView(Context context) {
		this.setBackgroundResource(0);
		float multi = context.getResources().getDisplayMetrics().density;
		// Example: 12 dp at density 2.0 becomes 24 px.
		mSpace = mSpace * multi; // convert to pixels for our density
		mLineSpacing = mLineSpacing * multi; // convert to pixels for our density
		mLineStroke = mLineStroke * multi; // convert to pixels for our density

		// Line stuff
		mLinesPaint = new Paint();
		mLinesPaint.setColor(getResources().getColor(R.color.split));
		// Line width
		mLinesPaint.setStrokeWidth(mLineStroke);
	}

	public float mNumChars = 8;

	@Override
	public void onDraw(Canvas canvas) {

		int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();

		if (mSpace < 0) {
			// A negative mSpace makes each gap as wide as a slot. Example: 8 slots give width /
			// 15.
			mTextWidth = availableWidth / (mNumChars * 2 - 1);
		} else {
			// Example: 400 px, 8 slots and a 24 px gap give (400 - 168) / 8 = 29 px per slot.
			mTextWidth = (availableWidth - (mSpace * (mNumChars - 1))) / mNumChars;
		}
		int startX = getPaddingLeft();
		int bottom = getHeight() - getPaddingBottom();

		Editable text = getText();
		int textLength = text.length();

		float[] textWidths = new float[textLength];
		getPaint().getTextWidths(getText(), 0, textLength, textWidths);

		for (int i = 0; i < mNumChars; i++) {
			// The line is raised by half its stroke so the whole stroke stays inside the bottom
			// edge.
			canvas.drawLine(startX, bottom - mLineStroke / 2, startX + mTextWidth, bottom - mLineStroke / 2, mLinesPaint);
			if (getText().length() > i) {
				float middle = startX + mTextWidth / 2;
				canvas.drawText(text, i, i + 1, middle - textWidths[i] / 2, bottom - mLineSpacing, getPaint());
			}

			if (mSpace < 0) {
				startX += mTextWidth * 2;
			} else {
				startX += mTextWidth + mSpace;
			}
		}
	}

	/**
	 * Click listeners passed in here are dropped.
	 */
	@Override
	public void setOnClickListener(OnClickListener l) {}
}
