/*
 * Puts a HorizontalStepsViewIndicator at the top of a vertical LinearLayout and draws two text
 * rows under it. onMeasure adds room for those rows to the measured height. dispatchDraw writes
 * each step's name, then its text, centred under that step's circle. Reached steps use the
 * indicator's reached colour and all others are grey. The x positions come from the indicator's
 * getCircleCenter, which divides by the indicator's own step count, so the text lines up only when
 * both lists have the same size.
 */
package net.mirinor.common.widget.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import app.common.bean.step.StepBean;

import java.util.List;

/**
 * Horizontal progress of steps: the indicator's node row, with each step's name and text drawn
 * under its node in textSize sp. Callers hand the list to both stepsBeanList and
 * stepsViewIndicator.setStepNum.
 */
public class HorizontalStepView extends LinearLayout {
    public HorizontalStepsViewIndicator stepsViewIndicator;
    public List<StepBean> stepsBeanList;
    /** In sp; read at each measure and draw. */
    public int textSize = 14;
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Centre alignment makes each drawText x the middle of the text.
        textPaint.setTextAlign(Paint.Align.CENTER);
        stepsViewIndicator = new HorizontalStepsViewIndicator(context);
        addView(stepsViewIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public float getTextSizePx() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Two text rows (name, then text) under the nodes.
        textPaint.setTextSize(getTextSizePx());
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Two line heights plus one more descent, so the lower row's descenders are not clipped.
        int height = getMeasuredHeight() + (int) Math.ceil((metrics.descent - metrics.ascent) * 2 + metrics.descent);
        setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Without a list, only the node row is shown.
        if (stepsBeanList == null) {
            return;
        }
        textPaint.setTextSize(getTextSizePx());
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        // The name baseline sits one line height below the indicator's bottom, and the text row
        // sits one line height lower still.
        float nameBaseline = stepsViewIndicator.getBottom() + metrics.descent - metrics.ascent;
        for (int i = 0; i < stepsBeanList.size(); i++) {
            StepBean step = stepsBeanList.get(i);
            // getCircleCenter is measured from the indicator's own left edge, so that edge is
            // added here.
            float x = stepsViewIndicator.getLeft() + stepsViewIndicator.getCircleCenter(i);
            // A state of 1 marks a reached step, the same test the indicator uses for its filled
            // circles.
            textPaint.setColor(step.state == 1 ? stepsViewIndicator.reachedColor : 0xFF999999);
            if (step.name != null) {
                canvas.drawText(step.name, x, nameBaseline, textPaint);
            }
            if (step.text != null) {
                canvas.drawText(step.text, x, nameBaseline + lineHeight, textPaint);
            }
        }
    }
}
