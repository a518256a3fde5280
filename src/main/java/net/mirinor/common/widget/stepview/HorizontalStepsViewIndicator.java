package net.mirinor.common.widget.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import app.common.bean.step.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The node row of HorizontalStepView: one circle per step, evenly spaced, joined by a line. A
 * reached step (state 1) is a filled circle in the reached colour, and the line into it takes that
 * colour too; other steps are hollow grey circles.
 */
public class HorizontalStepsViewIndicator extends View {
    public List<StepBean> steps = new ArrayList<>();
    public float radius;
    public int reachedColor = 0xFFFFB400;
    public int unreachedColor = 0xFFCCCCCC;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalStepsViewIndicator(Context context) {
        super(context);
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    public void setStepNum(List<StepBean> steps) {
        this.steps = steps == null ? new ArrayList<StepBean>() : steps;
        requestLayout();
        invalidate();
    }

    /** X of step index's circle centre: the width is split into equal cells, one per step. */
    public float getCircleCenter(int index) {
        float cell = (float) getWidth() / Math.max(steps.size(), 1);
        return cell * index + cell / 2;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom() + 2;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float lineWidth = radius / 3;
        for (int i = 1; i < steps.size(); i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(steps.get(i).state == 1 ? reachedColor : unreachedColor);
            canvas.drawRect(getCircleCenter(i - 1) + radius, centerY - lineWidth / 2, getCircleCenter(i) - radius, centerY + lineWidth / 2, paint);
        }
        for (int i = 0; i < steps.size(); i++) {
            boolean reached = steps.get(i).state == 1;
            paint.setStyle(reached ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setStrokeWidth(lineWidth);
            paint.setColor(reached ? reachedColor : unreachedColor);
            canvas.drawCircle(getCircleCenter(i), centerY, reached ? radius : radius - lineWidth / 2, paint);
        }
    }
}
