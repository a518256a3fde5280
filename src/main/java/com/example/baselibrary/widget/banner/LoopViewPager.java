/*
 * Wraps a ViewPager around BannerPagerAdapter so a banner can be swiped and auto-scrolled in a
 * loop. Callers work in real page indexes: setCurrentItem adds one before reaching ViewPager,
 * getCurrentItem maps back through toRealPosition, and getAdapter returns the unwrapped adapter.
 * An internal page listener, registered with the superclass, snaps from the boundary items at each
 * end back to matching real positions and tracks drag direction. It forwards converted events to
 * the listener given to setOnPageChangeListener. A Handler advances the page every 5000 ms while
 * auto-scroll is on, and taps are caught in onTouchEvent to open the current banner's link.
 */
package com.example.baselibrary.widget.banner;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.analytics2.AnalyticsHolder;
import app.analytics2.EventTracker;
import app.analytics2.UmengEventTracker;
import app.util2.AppUtils;
import app.core.LazyFragment;
import app.base.view.loop.BannerPagerAdapter;
import app.databinding.BaseMainBinding;
import app.message.view.BannerPageListener;
import app.navigation.ActivityNavigator;

import java.util.List;

import net.mirinor.common.bean.result.BannerRt;

/**
 * 带无限循环功能的ViewPager。
 *
 */
public class LoopViewPager extends ViewPager {

    /**
     * Last X seen by dispatchTouchEvent while left swipes are blocked; it is set on down and on
     * each move that is let through.
     */
    public float lastTouchX = 0;
    /**
     * When false, dispatchTouchEvent swallows moves whose X grows.
     */
    public boolean canScrollLeft=true;

    /**
     * The wrapping adapter built in setAdapter; it is null until then, and every position
     * conversion goes through it.
     */
    public BannerPagerAdapter adapter;
    public OnSingleTouchListener singleTouchListener;

    /**
     * 控制边界是否缓存
     */
    public boolean boundaryCaching = false;
    /**
     * The handler reads this each time message 1 arrives, so clearing it stops the repeating chain
     * even if a message is still queued.
     */
    public boolean autoScrollEnabled = false;
    public PointF downPoint = new PointF();
    public PointF upPoint = new PointF();
    /**
     * Tap threshold in raw pixels: between down and up, X must move less than this and Y less than
     * twice this.
     */
    public int touchSlop = 10;

    public OnChangeViewCallback changeViewCallback = null;

    /**
     * onPageChosen receives the wrapped position before conversion; onEdgeReached receives the
     * drag-direction flags when a scroll starts settling, just before they are cleared.
     */
    public interface OnChangeViewCallback {
        void onPageChosen(int position);

        void onEdgeReached(boolean movingLeft, boolean movingRight);
    }

    /**
     * Each message 1 advances one page and queues the next one 5000 ms later, so a single message
     * keeps the loop going; removeMessages(1) before each new send keeps only one chain alive.
     */
    public Handler autoScrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null && msg.what == 1) {
                if (LoopViewPager.this.autoScrollEnabled) {
                    LoopViewPager.this.scrollToNext();
                    this.sendEmptyMessageDelayed(1, 5000L);
                }
            }
        }
    };

    /**
     * Set by the overridden setOnPageChangeListener and never registered with ViewPager itself; it
     * only gets what the internal listener forwards.
     */
    public ViewPager.OnPageChangeListener externalPageListener;

    /**
     * 监听器代理，通过这些包装，我们可以处理循环的逻辑问题
     */
    public ViewPager.OnPageChangeListener internalPageListener;

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.internalPageListener = new ViewPager.OnPageChangeListener() {

            // previousOffset holds the last positionOffset, so an edge jump happens once two
            // callbacks in a row report offset 0; lastSelected holds the last real index forwarded
            // and starts at -1, so a first selection at index 0 still counts as a change.
            private float previousOffset = -1;
            private float lastSelected = -1;

            // Records that the current gesture began with a drag, so auto-scroll is re-armed only
            // when that drag comes to rest.
            private boolean wasDragging = false;

            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    LoopViewPager.this.dragging = true;
                } else {
                    LoopViewPager.this.dragging = false;
                }

                // Settling starts when the finger lifts, so the direction collected during the
                // drag is reported once here and then reset.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    if (LoopViewPager.this.changeViewCallback != null) {
                        LoopViewPager.this.changeViewCallback.onEdgeReached(LoopViewPager.this.movingLeft, LoopViewPager.this.movingRight);
                    }

                    LoopViewPager.this.movingLeft = false;
                    LoopViewPager.this.movingRight = false;
                }

                if (LoopViewPager.this.adapter != null) {
                    int position = LoopViewPager.super.getCurrentItem();
                    int lastPosition = LoopViewPager.this.adapter.toRealPosition(position);
                    // Once scrolling stops on a boundary item (first or last wrapped position),
                    // jump without animation to the real index the adapter maps it to;
                    // setCurrentItem adds the one back.
                    if (state == ViewPager.SCROLL_STATE_IDLE &&
                            (position == 0 || position == LoopViewPager.this.adapter.getCount() - 1)) {//index==0代表第一页，其实它是真实的第n页
                        LoopViewPager.this.setCurrentItem(lastPosition, false);
                    }
                }

                if (LoopViewPager.this.externalPageListener != null) {
                    LoopViewPager.this.externalPageListener.onPageScrollStateChanged(state);
                }

                //设置自动播放时，手指滑动到后面到第一项，手指离开屏幕后，继续自动播放
                if (LoopViewPager.this.autoScrollEnabled) {
                    if (LoopViewPager.this.autoScrollHandler != null) {
                        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                            wasDragging = true;
                            LoopViewPager.this.autoScrollHandler.removeMessages(1);
                        } else if (state == ViewPager.SCROLL_STATE_IDLE && wasDragging) {

                            LoopViewPager.this.autoScrollHandler.removeMessages(1);
                            LoopViewPager.this.autoScrollHandler.sendEmptyMessageDelayed(1, 5000L);
                            wasDragging = false;
                        }
                    }
                }
            }

            public void onPageSelected(int position) {
                // Conversion happens after this callback, so the callback sees the wrapped
                // position.
                if (LoopViewPager.this.changeViewCallback != null) {
                    LoopViewPager.this.changeViewCallback.onPageChosen(position);
                }

                position = LoopViewPager.this.adapter.toRealPosition(position);
                // Repeated selections of the same real index are dropped, except that with a
                // wrapped count of exactly 3 the repeat is forwarded as index 0.
                if (this.lastSelected != (float) position) {
                    this.lastSelected = (float) position;
                    if (LoopViewPager.this.externalPageListener != null) {
                        LoopViewPager.this.externalPageListener.onPageSelected(position);
                    }
                } else if (LoopViewPager.this.adapter.getCount() == 3) {
                    if (LoopViewPager.this.externalPageListener != null) {
                        LoopViewPager.this.externalPageListener.onPageSelected(0);
                    }
                }
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Direction comes from the change in pixel offset while dragging: going from 120
                // px to 80 px sets movingRight, 80 to 120 sets movingLeft, and equal values clear
                // both.
                if (LoopViewPager.this.dragging) {
                    if (LoopViewPager.this.lastOffsetPixels > positionOffsetPixels) {
                        LoopViewPager.this.movingRight = true;
                        LoopViewPager.this.movingLeft = false;
                    } else if (LoopViewPager.this.lastOffsetPixels < positionOffsetPixels) {
                        LoopViewPager.this.movingRight = false;
                        LoopViewPager.this.movingLeft = true;
                    } else if (LoopViewPager.this.lastOffsetPixels == positionOffsetPixels) {
                        LoopViewPager.this.movingLeft = false;
                        LoopViewPager.this.movingRight = false;
                    }
                }

                LoopViewPager.this.lastOffsetPixels = positionOffsetPixels;
                if (LoopViewPager.this.adapter != null) {
                    int last = position;
                    position = LoopViewPager.this.adapter.toRealPosition(position);

                    // A second trigger for the edge jump: it fires when two consecutive callbacks
                    // report zero offset on a boundary item, judged by the raw position kept in
                    // last.
                    if (positionOffset == 0.0F
                            && this.previousOffset == 0.0F
                            && (last == 0 || last == LoopViewPager.this.adapter.getCount() - 1)) {
                        // 当滚动逼近边缘时进行移动
                        LoopViewPager.this.setCurrentItem(position, false);
                    }
                }

                this.previousOffset = positionOffset;
                if (LoopViewPager.this.externalPageListener != null) {
                    // While leaving the last real page the external listener never sees an offset
                    // toward the wrapped head: with 4 real pages, position 3 at offset 0.7 is
                    // reported as (0, 0, 0) and at offset 0.3 as (3, 0, 0).
                    if (position != LoopViewPager.this.adapter.getRealCount() - 1) {
                        LoopViewPager.this.externalPageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    } else if ((double) positionOffset > 0.5D) {
                        LoopViewPager.this.externalPageListener.onPageScrolled(0, 0.0F, 0);
                    } else {
                        LoopViewPager.this.externalPageListener.onPageScrolled(position, 0.0F, 0);
                    }
                }
            }
        };
        // Uses the superclass setter because the override below only records the external
        // listener.
        super.setOnPageChangeListener(this.internalPageListener);
    }

    public boolean getMoveRight() {
        return this.movingRight;
    }

    public boolean getMoveLeft() {
        return this.movingLeft;
    }


    /**
     * Restarts the auto-scroll timer on reattachment; onDetachedFromWindow cancels it so no tick
     * fires while the view is detached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.autoScrollHandler != null && this.autoScrollEnabled) {
            this.autoScrollHandler.removeMessages(1);
            this.autoScrollHandler.sendEmptyMessageDelayed(1, 5000L);
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.autoScrollHandler != null) {
            this.autoScrollHandler.removeMessages(1);
        }
    }

    /**
     * 设置自动滚动
     *
     * @param autoScroll
     */
    public void setAutoScroll(boolean autoScroll) {
        // Pending ticks are removed in both cases, so enabling twice does not start two chains;
        // enabling waits 5000 ms before the first advance.
        if (autoScrollHandler != null) {
            autoScrollHandler.removeMessages(1);
            if (autoScroll) {
                autoScrollHandler.sendEmptyMessageDelayed(1, 5000);
            }
        }
        this.autoScrollEnabled = autoScroll;
    }

    /**
     * 滚动到下一页
     */
    public void scrollToNext() {

        // There is nothing to advance without a wrapped adapter, its inner adapter, or at least
        // one real page.
        if (adapter == null || adapter.realAdapter == null || adapter.getRealCount() <= 0) {
            return;
        }
        // On wrapped item getCount()-2 the next step is the trailing boundary item, reached by
        // calling super directly with the wrapped index plus one; the listener then snaps back
        // once scrolling is idle.
        if (super.getCurrentItem() == this.adapter.getCount() - 2) {
            super.setCurrentItem(super.getCurrentItem() + 1, true);
        } else {
            // Otherwise this works in real indexes: if getCurrentItem() returns 1,
            // setCurrentItem(2) leads to super.setCurrentItem(3, true).
            final int nextItem = getCurrentItem() + 1;
            setCurrentItem(nextItem);
        }
    }

    public boolean movingLeft = false;
    public boolean movingRight = false;
    public boolean dragging = false;
    /**
     * Starts at -1, so a first scroll callback during a drag at offset 0 counts as a move to the
     * left.
     */
    public int lastOffsetPixels = -1;


    /**
     * 获取包装后的adapter
     *
     * @return
     */
    @Override
    public PagerAdapter getAdapter() {
        // Returns the caller's adapter rather than the wrapper; code here that needs the wrapped
        // count uses the adapter field.
        return (null != adapter) ? adapter.realAdapter : null;
    }


    /**
     * 重写viewpager的setCurrentItem
     * 校正pager的位置
     */
    @Override
    public void setCurrentItem(int index, boolean smooth) {
        // Each caller passes a real index; the +1 skips the leading boundary item, so index 0
        // lands on wrapped item 1.
        super.setCurrentItem(index + 1, smooth);
    }


    /**
     * 重写viewpager的getCurrentItem
     * 获取正在显示的pager的位置
     */
    @Override
    public int getCurrentItem() {
        // Returns 0 until setAdapter has been called.
        if (adapter != null) {
            int index = adapter.toRealPosition(super.getCurrentItem());
            return index;
        } else {
            return 0;
        }
    }

    /**
     * 设置ViewPager当前项的时候，使用者认为页签的位置从0开始，并不知道空出了头和尾
     * 因此这里进行转换
     *
     * @param item
     */
    @Override
    public void setCurrentItem(int item) {
        // Skips the call when that real index is already shown, and animates otherwise.
        if (getCurrentItem() != item) {
            setCurrentItem(item, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true swallows the move before ViewPager can drag: after a down at x=100, a
        // move to 105 is swallowed and lastTouchX stays 100, while a move to 95 passes on and
        // lastTouchX becomes 95.
        if(!canScrollLeft){
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = ev.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (ev.getX() - lastTouchX > 0) {
                        // 禁止左滑时，消费手指向右移动的事件
                        return true;
                    }
                    lastTouchX = ev.getX();
                    break;
            }
        }

        return super.dispatchTouchEvent(ev);
    }


    /**
     * 设置适配器
     *
     * @param adapter
     */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        this.adapter = new BannerPagerAdapter(adapter);
        // Boundary caching is copied onto the new wrapper before the wrapper is handed to
        // ViewPager.
        this.adapter.boundaryCaching=boundaryCaching;
        super.setAdapter(this.adapter);

        // Starts on real page 0, which is wrapped item 1.
        setCurrentItem(0, false);
        // With a wrapped count of 1 or less no page listener is registered, so neither the loop
        // jumps nor the external listener run.
        if (this.adapter.getCount() > 1) {
            super.setOnPageChangeListener(this.internalPageListener);
        } else {
            super.setOnPageChangeListener((ViewPager.OnPageChangeListener) null);
        }
    }

    /**
     * 开启边线缓存
     */
    public void setBoundaryCaching(boolean enable) {
        boundaryCaching = enable;
        // 如果adapter已经存在，要为adapter设置
        if (adapter != null) {
            adapter.boundaryCaching = enable;
        }
    }

    /**
     * 更改改变滑动视角后的回调
     *
     * @param changeViewCallback
     */
    public void setChangeViewCallback(OnChangeViewCallback changeViewCallback) {
        this.changeViewCallback = changeViewCallback;
    }

    public void setViewPagerCanScroll(boolean scroll) {
    }
    /**
     * 设置是否支持用户向左滑动切换页面
     *
     */

    public void setViewPagerCanLeftScroll(boolean canScroll) {
        // Read by dispatchTouchEvent on every touch event.
        canScrollLeft=canScroll;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Claims every touch event, so child pages never receive touches and all handling happens
        // in onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // upPoint is rewritten on every event, so at ACTION_UP it holds the release point.
        upPoint.x = ev.getX();
        upPoint.y = ev.getY();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downPoint.x = ev.getX();
            downPoint.y = ev.getY();
            // Sent on down and on every move so the parent does not take the gesture from the
            // pager.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Example: down at (100, 200) and up at (106, 215) differ by 6 and 15, under 10 and
            // 20, so the gesture counts as a tap.
            if (Math.abs(downPoint.x - upPoint.x) < touchSlop && Math.abs(downPoint.y - upPoint.y) < touchSlop*2) {
                if (singleTouchListener != null) {
                    // 单击当前banner：有链接时跳转并上报点击事件
                    BannerPageListener listener = (BannerPageListener) singleTouchListener;
                    BaseMainBinding binding = listener.binding;
                    List banners = listener.list;
                    LazyFragment fragment = listener.fragment;
                    // The index read from binding.bannerPager must fall inside the list before a
                    // banner is taken from it.
                    if (binding.bannerPager.getCurrentItem() < banners.size()) {
                        BannerRt banner = (BannerRt) banners.get(binding.bannerPager.getCurrentItem());
                        if (!AppUtils.isEmpty(banner.getLinkUrl())) {
                            ActivityNavigator.openBanner(fragment.context, banner);
                            EventTracker tracker = AnalyticsHolder.get();
                            Context context = fragment.context;
                            String imgUrl = banner.getImgUrl();
                            ((UmengEventTracker) tracker).onEvent(context, "Banner_discover_click", "imgUrl", imgUrl);
                        }
                    }
                }
                // A tap returns true whether or not a banner opened, so ViewPager never sees this
                // up event.
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }


    /**
     * The listener is only used in onTouchEvent, where it is cast to BannerPageListener to read
     * its binding, list and fragment.
     */
    public void setOnSingleTouchListener(OnSingleTouchListener imgSingleListener) {
        this.singleTouchListener = imgSingleListener;
    }




    public interface OnSingleTouchListener {
    }


    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Only records the listener; the internal listener stays registered with ViewPager and
        // forwards converted events to it.
        this.externalPageListener = listener;
    }
}
