/*
 * onMeasure derives one square cell size from the width, and onLayout places the children in
 * row-major order at that size. For example, with width 1080, no padding and density 3, spacing is
 * 12 and each cell is (1080 - 24) / 3 = 352. Five images make 2 rows, and the height is 2 * 352 +
 * 12 = 716. setAdapter reconciles the existing children with the adapter and reuses them where it
 * can.
 */
package com.example.baselibrary.widget.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ninegrid.ImageClickListener;

/**
 * Shows up to nine images of a post in a grid of three columns; a single image takes the first
 * cell. Each cell's view comes from the Adapter, and a tap on a cell goes to onImageClickListener
 * with the cell's index.
 */
public class NineGridView extends ViewGroup {

    public interface Adapter<T> {
        int getCount();

        View getView(int index, View view);
    }

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    private static final int COLUMNS = 3;
    private static final int MAX_COUNT = 9;

    public OnImageClickListener onImageClickListener;
    private Adapter<?> adapter;
    private int spacing;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four dp in pixels, truncated: a density of 2.75 gives 11.
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    /**
     * Rebuilds the cells from the adapter, handing each cell's old view back for reuse.
     */
    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        // A null adapter gives 0, so every child is removed below, and counts above nine are
        // capped at nine.
        int count = adapter == null ? 0 : Math.min(adapter.getCount(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            // The adapter gets the child already at this index, if any, and may return it
            // unchanged to keep it.
            View cell = adapter.getView(i, old);
            // A different view replaces the old one at the same index, so positions match adapter
            // indexes.
            if (cell != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(cell, i, generateDefaultLayoutParams());
            }
            // Only ImageView cells get a click listener carrying their index.
            if (cell instanceof ImageView) {
                cell.setOnClickListener(new ImageClickListener(this, i, (ImageView) cell));
            }
        }
        // Trims children left from a longer list: going from 6 to 4 removes indexes 4 and 5.
        if (getChildCount() > count) {
            removeViews(count, getChildCount() - count);
        }
        requestLayout();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS;
        // Ceiling division: 4 children need 2 rows and 0 need none.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(Math.max(cell, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // The height comes only from the rows and ignores heightMeasureSpec.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Children were measured as squares, so the measured width serves for both sides.
            int size = child.getMeasuredWidth();
            // The column is i % 3 and the row is i / 3, so index 4 sits in column 1 of row 1.
            int left = getPaddingLeft() + (i % COLUMNS) * (size + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (size + spacing);
            child.layout(left, top, left + size, top + size);
        }
    }
}
