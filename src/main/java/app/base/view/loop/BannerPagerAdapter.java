package app.base.view.loop;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Wraps the adapter LoopViewPager is given with one edge slot on each side: slot 0 shows the last
 * real page, slot count-1 the first one, and real page i sits at slot i + 1.
 */
public class BannerPagerAdapter extends PagerAdapter {

    public final PagerAdapter realAdapter;
    public boolean boundaryCaching;
    /** Pages of the first and last real slots kept alive while boundaryCaching is on. */
    public SparseArray<Object> cachedPages = new SparseArray<>();

    public BannerPagerAdapter(PagerAdapter realAdapter) {
        this.realAdapter = realAdapter;
    }

    public int getRealCount() {
        return realAdapter == null ? 0 : realAdapter.getCount();
    }

    /** Slot index to real page index, e.g. with 3 pages slot 0 gives 2 and slot 4 gives 0. */
    public int toRealPosition(int position) {
        int realCount = getRealCount();
        if (realCount == 0) {
            return 0;
        }
        int realPosition = (position - 1) % realCount;
        if (realPosition < 0) {
            realPosition += realCount;
        }
        return realPosition;
    }

    @Override
    public int getCount() {
        return getRealCount() + 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = toRealPosition(position);
        if (boundaryCaching) {
            Object cached = cachedPages.get(position);
            if (cached != null) {
                cachedPages.remove(position);
                return cached;
            }
        }
        return realAdapter.instantiateItem(container, realPosition);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int realPosition = toRealPosition(position);
        // The edge slots' twins are the pages scrolled past most often, so they are kept, not destroyed.
        if (boundaryCaching && (position == 1 || position == getRealCount())) {
            cachedPages.put(position, object);
            return;
        }
        realAdapter.destroyItem(container, realPosition, object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return realAdapter.isViewFromObject(view, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        realAdapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        realAdapter.finishUpdate(container);
    }
}
