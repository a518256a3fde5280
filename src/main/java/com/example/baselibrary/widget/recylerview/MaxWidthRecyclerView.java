package com.example.baselibrary.widget.recylerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose width never goes past android:maxWidth; without that attribute it measures
 * as a plain RecyclerView.
 */
public class MaxWidthRecyclerView extends RecyclerView {
    public int maxWidth;

    public MaxWidthRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxWidth});
        maxWidth = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (maxWidth > 0) {
            // An unspecified parent gives size 0, so the limit itself is the bound then.
            int size = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? maxWidth : Math.min(MeasureSpec.getSize(widthSpec), maxWidth);
            widthSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
