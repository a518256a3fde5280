/*
 * Shows three pages (rewards, weekly tasks, invitation code) in a ViewPager2 tied to a tab layout
 * and opens on the page index read from the intent extras. onInitData reads that index before
 * observeData builds the pages, the adapter and the tab mediator. The second tab carries a red
 * point that updateRedPoint shows or hides from a badge count or a stored flag. That red point is
 * refreshed whenever the window regains focus and when a sticky WeekTaskRedPointEvent arrives
 * while resumed is true.
 */
package net.mirinor.ui.store

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.config.BaseTrackingFragment
import app.databinding.TabBinding
import app.store.StoreBackClickListener
import app.store.StoreTabConfigurator
import app.store.WeekTaskPageListener
import app.redeem.ui.InvitationCodeFragment
import app.redeem.ui.RewardListFragment
import app.redeem.ui.WeekTaskFragment
import app.location.BadgeCountManager
import app.common.ui.widget.tab.TabSelectListener
import com.google.android.material.tabs.TabLayoutMediator
import app.mvvm.BaseViewModel
import app.media2.SpUtils
import app.ui.adapter2.ViewPager2FragmentAdapter
import net.mirinor.R
import net.mirinor.common.bean.event.WeekTaskRedPointEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreActivity : BaseTrackingFragment<TabBinding, BaseViewModel<*>>() {

    lateinit var pagerAdapter: ViewPager2FragmentAdapter
    /**
     * Stays 0 (the Store page) when the intent has no extras or no "page_index" key; observeData
     * uses it as the starting page.
     */
    private var pageIndex = DEFAULT_VALUE
    private val fragments: ArrayList<Fragment> = ArrayList()
    @JvmField val titles: ArrayList<String> = ArrayList()
    @JvmField var placeholderView: View? = null

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Uses the same "page_index" key that onInitData reads, so buildPageArgs(1) leads to the
         * Task page, because observeData adds the pages in the order Store, Task, Invite.
         */
        @JvmStatic fun buildPageArgs(pageIndex: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt("page_index", pageIndex)
            return bundle
        }
    }

    override fun onInitData() {
        val bundle = intent.extras
        if (bundle != null) {
            pageIndex = bundle.getInt("page_index", DEFAULT_VALUE)
        }
    }

    /**
     * Because the subscription is sticky, an event posted before registration is still delivered;
     * it is removed only when handled while resumed is true, so an event arriving otherwise stays
     * posted for a later delivery.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onWeekTaskRedPointEvent(event: WeekTaskRedPointEvent) {
        if (resumed) {
            updateRedPoint()
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Regaining focus, such as on returning from another screen, re-reads the badge state so
        // the red point matches it.
        if (hasFocus) {
            updateRedPoint()
        }
    }

    override fun initData() {}

    override fun observeData() {
        SpUtils.putBoolean("sp_show_shopping_cart_point", false)
        binding?.logoImage?.setOnClickListener(StoreBackClickListener(this))
        // The lists are cleared first so a repeated call does not add the pages twice; the add
        // order fixes the tab indices, and updateRedPoint depends on Task being index 1.
        fragments.clear()
        titles.clear()
        val rewardListFragment = RewardListFragment()
        fragments.add(rewardListFragment)
        titles.add("Store")

        val weekTaskFragment = WeekTaskFragment()
        fragments.add(weekTaskFragment)
        titles.add("Task")

        val invitationCodeFragment = InvitationCodeFragment()
        fragments.add(invitationCodeFragment)
        titles.add("Invite")

        pagerAdapter = ViewPager2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
        val binding = binding
        if (binding != null) {
            // Adds the tab selected listener only if it is not registered yet
            val tabSelectListener = TabSelectListener()
            binding.tabLayout.addOnTabSelectedListener(tabSelectListener)
            binding.viewPager.adapter = pagerAdapter
            // The false argument turns off auto-refresh, so the tabs are not rebuilt when the
            // adapter's data changes; StoreTabConfigurator sets up each tab.
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                false,
                StoreTabConfigurator(this, binding)
            ).attach()
            binding.viewPager.registerOnPageChangeCallback(WeekTaskPageListener())
            (binding.viewPager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // Jumps straight to the page without animation; ViewPager2 clamps the index to the
            // valid range, so for example an index of 5 lands on page 2.
            binding.viewPager.setCurrentItem(pageIndex, false)
            // A limit equal to the page count (3) keeps every page alive off screen instead of
            // letting them be recreated on swipe.
            binding.viewPager.setOffscreenPageLimit(fragments.size)
        }
    }

    private fun updateRedPoint() {
        // Either source is enough to show the point, and the flag defaults to true, so with no
        // remind and the flag never written the point is shown.
        val needShowRedPoint: Boolean = BadgeCountManager.getInstance().hasWeekTaskRemind()
                || SpUtils.getBoolean("sp_red_point_week_task", true)
        if (needShowRedPoint) {
            // Tab 1 is the Task tab; if the tab has no custom view or no redTipsView, the
            // safe-call chain does nothing.
            binding?.tabLayout?.getTabAt(1)?.customView?.findViewById<View>(R.id.redTipsView)?.visibility = View.VISIBLE
        } else {
            binding?.tabLayout?.getTabAt(1)?.customView?.findViewById<View>(R.id.redTipsView)?.visibility = View.GONE
        }
    }

    override fun initListeners() {}

    override fun getLayoutResId(): Int {
        return R.layout.activity_store
    }
}
