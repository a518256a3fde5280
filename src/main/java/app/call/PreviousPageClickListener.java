/*
 * Moves the bound view pager back one page with a smooth scroll. On the first page the target is
 * -1, which ViewPager clamps to 0, so the pager stays put.
 */
package app.call;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.databinding.PagerBinding;

public final class PreviousPageClickListener implements View.OnClickListener {
    public final PagerBinding binding;
    @Override public final void onClick(View view) {
        PagerBinding binding = this.binding;
        ViewPager viewPager = binding.viewPager;
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }
    public PreviousPageClickListener(PagerBinding binding) {
        this.binding = binding;
    }
}
