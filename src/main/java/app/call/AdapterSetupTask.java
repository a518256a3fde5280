/*
 * Builds a question pager for the character test activity from a list and wires it into the
 * layout's view pager when run. The adapter is stored on the activity first, and the later null
 * checks read that same field back. Swiping is turned off, so pages change only through code or
 * the title tap, which steps back one page. The pager starts at page 0 and gets a page-change
 * listener.
 */
package app.call;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.PagerBinding;

import java.util.List;

import net.mirinor.ui.match.CharacterTestActivity;

public final class AdapterSetupTask implements Runnable {
    public final CharacterTestActivity activity;
    public final List itemList;
    @Override public final void run() {
        CharacterTestActivity activity = this.activity;
        List itemList = this.itemList;
        activity.mAdapter = new QuestionPagerAdapter(activity, itemList);
        PagerBinding it = (PagerBinding) activity.getBinding();
        if (it != null){
            it.viewPager.setScrollable(false);
            ViewPager viewPager = it.viewPager;
            QuestionPagerAdapter mAdapter = activity.mAdapter;
            if (mAdapter != null){
                viewPager.setAdapter(mAdapter);
                // Passing false jumps to the first page without a scroll animation.
                it.viewPager.setCurrentItem(0, false);
                it.viewPager.addOnPageChangeListener(new ViewPagerPageListener(it));
                it.titleView.setOnClickListener(new PreviousPageClickListener(it));
                PagerAdapter pagerAdapter = activity.mAdapter;
                if (pagerAdapter != null){
                    // Runs after the listeners are attached and makes the pager read the adapter's
                    // item count again.
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        }
    }
    public AdapterSetupTask(CharacterTestActivity activity, List itemList) {
        this.activity = activity;
        this.itemList = itemList;
    }
}
