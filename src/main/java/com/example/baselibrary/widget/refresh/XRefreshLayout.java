package com.example.baselibrary.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull-to-refresh and pull-to-load-more container. Pulling the content down past the top of its
 * list scrolls this layout up to show a progress header; pulling up past the end shows a footer.
 * Released past triggerDistance, the layout holds the header (or footer) in view and calls
 * onRefresh (or onLoadMore); it stays there until the owner resets it (isResetting, then
 * offsetPosition(-scrollY)), which also lets the next pull start.
 */
public class XRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    public OnRefreshListener refreshListener;
    /** Set by the owner before it scrolls the layout back; cleared when the layout is back at 0. */
    public boolean isResetting;
    /** True from a triggered refresh or load-more until the layout is reset. */
    public boolean loading;
    public boolean dragging;
    public float downY;
    public float lastY;
    public int touchSlop;
    public int triggerDistance;
    public ProgressBar headerView;
    public ProgressBar footerView;

    public XRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * getResources().getDisplayMetrics().density);
        headerView = new ProgressBar(context);
        footerView = new ProgressBar(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Added after the inflated content, and laid out outside this layout's bounds.
        addView(headerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(footerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        int headerLeft = (width - headerView.getMeasuredWidth()) / 2;
        int headerTop = -(triggerDistance + headerView.getMeasuredHeight()) / 2;
        headerView.layout(headerLeft, headerTop, headerLeft + headerView.getMeasuredWidth(), headerTop + headerView.getMeasuredHeight());
        int footerLeft = (width - footerView.getMeasuredWidth()) / 2;
        int footerTop = height + (triggerDistance - footerView.getMeasuredHeight()) / 2;
        footerView.layout(footerLeft, footerTop, footerLeft + footerView.getMeasuredWidth(), footerTop + footerView.getMeasuredHeight());
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    /** Scrolls the layout by offset pixels; once a reset brings it back to 0, a new pull may start. */
    public void offsetPosition(int offset) {
        scrollBy(0, offset);
        if (isResetting && getScrollY() == 0) {
            isResetting = false;
            loading = false;
        }
    }

    /** Whether any content child can still scroll in direction (-1 up, 1 down). */
    public boolean canContentScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView && child.canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || loading) {
            return false;
        }
        trackPull(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Also reached when no child takes the touch (an empty list), so a pull works there too.
        if (!isEnabled() || loading) {
            return false;
        }
        trackPull(ev);
        if (dragging && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Half the finger's travel, kept on the side the pull started from.
            int offset = (int) ((lastY - ev.getY()) / 2);
            int pulledDown = ev.getY() > downY ? 1 : -1;
            int target = getScrollY() + offset;
            if (target * pulledDown > 0) {
                target = 0;
            }
            offsetPosition(target - getScrollY());
            lastY = ev.getY();
        }
        return true;
    }

    /** Follows a gesture: starts a pull once it passes the touch slop, releases it at the end. */
    public void trackPull(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop) {
                    // Down at the top of the list pulls the header, up at its end the footer.
                    dragging = dy > 0 ? !canContentScroll(-1) : !canContentScroll(1);
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                break;
        }
    }

    /** At the end of a pull: trigger and hold the header or footer, or scroll back to 0. */
    public void release() {
        int scrollY = getScrollY();
        if (scrollY <= -triggerDistance) {
            offsetPosition(-triggerDistance - scrollY);
            loading = true;
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        } else if (scrollY >= triggerDistance) {
            offsetPosition(triggerDistance - scrollY);
            loading = true;
            if (refreshListener != null) {
                refreshListener.onLoadMore();
            }
        } else {
            offsetPosition(-scrollY);
        }
    }
}
