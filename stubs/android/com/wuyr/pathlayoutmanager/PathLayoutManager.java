// Stand-in for wuyr's RecyclerView layout manager com.wuyr.pathlayoutmanager.PathLayoutManager (not
// the vendor's code; only the members this app calls). Items are laid one after another along a
// Path, itemOffset pixels apart, each centred on its point of the path; scrolling (in the given
// orientation) moves them along it like a list, from the first item at the path's start to the last
// at its end. With auto-select on, when a scroll settles the item nearest to autoSelectFraction of
// the path is moved there in fixingAnimationDuration ms and reported to the OnItemSelectedListener.
package com.wuyr.pathlayoutmanager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PathLayoutManager extends RecyclerView.LayoutManager {
    public interface OnItemSelectedListener {
        void onSelected(int position);
    }

    private PathMeasure pathMeasure = new PathMeasure();
    private float pathLength;
    private int itemOffset;
    private int orientation;
    private float offset;
    private boolean autoSelect;
    private float autoSelectFraction = 0.5f;
    private long fixingAnimationDuration = 250;
    private OnItemSelectedListener onItemSelectedListener;
    private ValueAnimator fixingAnimator;

    public PathLayoutManager(Path path, int itemOffset) {
        this(path, itemOffset, RecyclerView.VERTICAL);
    }

    public PathLayoutManager(Path path, int itemOffset, int orientation) {
        this.itemOffset = Math.max(1, itemOffset);
        this.orientation = orientation;
        updatePath(path);
    }

    public void updatePath(Path path) {
        pathMeasure = path == null ? new PathMeasure() : new PathMeasure(path, false);
        pathLength = path == null ? 0 : pathMeasure.getLength();
        requestLayout();
    }

    public void setItemOffset(int itemOffset) {
        this.itemOffset = Math.max(1, itemOffset);
        requestLayout();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setAutoSelect(boolean autoSelect) {
        this.autoSelect = autoSelect;
    }

    public boolean isAutoSelect() {
        return autoSelect;
    }

    public void setAutoSelectFraction(float fraction) {
        autoSelectFraction = Math.max(0f, Math.min(1f, fraction));
    }

    public void setFixingAnimationDuration(long duration) {
        fixingAnimationDuration = duration;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    private float maxOffset() {
        return Math.max(0f, (getItemCount() - 1) * (float) itemOffset - pathLength);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        offset = Math.max(0f, Math.min(offset, maxOffset()));
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        float[] pos = new float[2];
        for (int i = 0; i < getItemCount() && pathLength > 0; i++) {
            float distance = i * (float) itemOffset - offset;
            if (distance < 0 || distance > pathLength) {
                continue;
            }
            // The stub asks for no tangent, so items are never turned to follow the path. The
            // library's manager turns each item along the path's direction unless
            // setItemDirectionFixed is used.
            pathMeasure.getPosTan(distance, pos, null);
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = Math.round(pos[0]) - width / 2;
            int top = Math.round(pos[1]) - height / 2;
            layoutDecorated(view, left, top, left + width, top + height);
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        float old = offset;
        offset = Math.max(0f, Math.min(offset + delta, maxOffset()));
        fill(recycler);
        return Math.round(offset - old);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public void scrollToPosition(int position) {
        offset = Math.max(0f, Math.min(position * (float) itemOffset, maxOffset()));
        requestLayout();
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING && fixingAnimator != null) {
            fixingAnimator.cancel();
        } else if (state == RecyclerView.SCROLL_STATE_IDLE && autoSelect && getItemCount() > 0) {
            fixPosition();
        }
    }

    private void fixPosition() {
        float target = autoSelectFraction * pathLength;
        final int position = Math.max(0, Math.min(getItemCount() - 1, Math.round((offset + target) / itemOffset)));
        float targetOffset = Math.max(0f, Math.min(position * (float) itemOffset - target, maxOffset()));
        if (fixingAnimator != null) {
            fixingAnimator.cancel();
        }
        fixingAnimator = ValueAnimator.ofFloat(offset, targetOffset).setDuration(fixingAnimationDuration);
        fixingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        fixingAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && onItemSelectedListener != null) {
                    onItemSelectedListener.onSelected(position);
                }
            }
        });
        fixingAnimator.start();
    }
}
