/*
 * Holds the banner binding, its item list and the owning square fragment for a LoopViewPager
 * single-touch callback. The constructor only stores the three values given to it.
 */
package app.message.view;

import app.databinding.BaseMainBinding;

import com.example.baselibrary.widget.banner.LoopViewPager;

import java.util.List;

public final class BannerPageListener implements LoopViewPager.OnSingleTouchListener {
    public final BaseMainBinding binding;
    public final List list;
    public final SquareFragment fragment;

    public BannerPageListener(BaseMainBinding baseMainBinding, List list, SquareFragment squareFragment) {
        this.binding = baseMainBinding;
        this.list = list;
        this.fragment = squareFragment;
    }
}
