/*
 * Hosts a three-page swiper of message lists, one MessageListFragment per page, built with
 * arguments 0, 1 and 2 and titled Collect, Like and Comment. observeData rebuilds the page and
 * title lists and hands the fragments to a ViewPager2FragmentAdapter. It then wires the pager, the
 * three tab layouts and the action bar to listener objects, and opens on the Like page.
 * setBadgeVisibility lets callers show or hide three indicator views from per-tab counts.
 */
package net.mirinor.ui.found

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.config.BaseTrackingFragment
import app.databinding.ActionBarPagerBinding
import app.instant.action.EmptyDetailPresenter
import app.found.listeners.MessageBoxBackListener
import app.found.listeners.MessageBoxPageChangeListener
import app.message.view.MessageListFragment
import app.found.listeners.MessageTabClick0
import app.found.listeners.MessageTabClick1
import app.found.listeners.MessageTabClick2
import app.ui.adapter2.ViewPager2FragmentAdapter
import net.mirinor.R

/**
 * 消息盒子界面
 */
class MessageBoxActivity : BaseTrackingFragment<ActionBarPagerBinding, EmptyDetailPresenter>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }
    private var pagerAdapter: ViewPager2FragmentAdapter? = null

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun getLayoutResId(): Int =  R.layout.action_bar_pager

    override fun initData() {}

    override fun observeData() {
        // Clearing first keeps both lists at exactly three entries if observeData runs again.
        fragments.clear()
        titles.clear()

        val collectList =
            MessageListFragment().also { it.arguments = MessageListFragment.newArguments(0) }
        fragments.add(collectList)
        titles.add("Collect")

        val likeList =
            MessageListFragment().also { it.arguments = MessageListFragment.newArguments(1) }
        fragments.add(likeList)
        titles.add("Like")

        val commentList =
            MessageListFragment().also { it.arguments = MessageListFragment.newArguments(2) }
        fragments.add(commentList)
        titles.add("Comment")

        pagerAdapter = ViewPager2FragmentAdapter(supportFragmentManager, lifecycle, fragments)

        binding?.run {
            pager.adapter = pagerAdapter
            pager.registerOnPageChangeCallback(MessageBoxPageChangeListener(this@MessageBoxActivity))
            (pager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // Index 1 is the Like page, and false jumps there without a scroll animation.
            pager.setCurrentItem(1, false)

            // Inside run, this is the binding, so each tab listener receives the binding rather
            // than the activity.
            contentLayout.setOnClickListener(MessageTabClick0(this))

            bottomLayout.setOnClickListener(MessageTabClick1(this))

            searchLayout.setOnClickListener(MessageTabClick2(this))
        }
        binding?.actionBar?.setOnItemClickListener(MessageBoxBackListener(this))
    }

    /**
     * Each count drives one view: above zero shows it, and zero or negative hides it with
     * INVISIBLE, which keeps its layout space; for example (2, 0, -1) shows only dividerView.
     */
    fun setBadgeVisibility(collect: Int, bottom: Int, search: Int) {
        binding?.run {
            if (collect > 0) {
                dividerView.visibility = View.VISIBLE
            } else {
                dividerView.visibility = View.INVISIBLE
            }
            if (bottom > 0) {
                shadowView.visibility = View.VISIBLE
            } else {
                shadowView.visibility = View.INVISIBLE
            }
            if (search > 0) {
                overlayView.visibility = View.VISIBLE
            } else {
                overlayView.visibility = View.INVISIBLE
            }
        }
    }


}
