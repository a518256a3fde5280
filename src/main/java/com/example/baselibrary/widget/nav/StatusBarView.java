/*
 * Spans the width its parent offers and sets its height to the status bar height from
 * DisplayUtils, ignoring the height spec.
 */
package com.example.baselibrary.widget.nav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.media2.DisplayUtils;

public class StatusBarView extends View {
    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = DisplayUtils.getStatusBarHeight(getContext());
        setMeasuredDimension(width, height);
    }

    /**
     * false maps to GONE, so a hidden view frees its space.
     */
    public void setVisibility(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
