/*
 * Builds a two-page screen of friend lists. initListeners rebuilds the fragment and title lists,
 * wraps the fragments in a ViewPager2 adapter, links the tabs to the pager and opens on the second
 * page. mFragments and mTabTitles are filled in step, so index n of each belongs to the same page.
 */
package net.mirinor.ui.mine

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.common.config.BaseTrackingFragment
import app.databinding.TabPagerBinding3
import app.ui.friends.FriendListFragment
import app.profile.FollowBackListener
import app.profile.FollowTabListener
import app.profile.HeaderPageChangeListener
import com.google.android.material.tabs.TabLayoutMediator
import app.global.AppGlobals
import app.mvvm.BaseViewModel
import app.ui.adapter2.ViewPager2FragmentAdapter
import net.mirinor.R

/**
 * Two tabs over a ViewPager2. Index 0 is the following list (list type 1) and index 1 the
 * follower list (list type 2).
 */
class FollowActivity : BaseTrackingFragment<ViewDataBinding, BaseViewModel<*>>() {
    lateinit var pagerAdapter: ViewPager2FragmentAdapter
    @JvmField val mTabTitles: ArrayList<String> = ArrayList()
    val mFragments: ArrayList<Fragment> = ArrayList()
    override fun getLayoutResId(): Int {
        return R.layout.activity_follow
    }

    override fun initListeners() {
        // Both lists are cleared first, so running initListeners again still leaves exactly two
        // pages and two titles.
        mFragments.clear()
        mTabTitles.clear()
        var friendListFragment: FriendListFragment = FriendListFragment()
        friendListFragment.setArguments(
            FriendListFragment.createArguments(1)
        )
        mFragments.add(friendListFragment)
        // Titles come from the resources of AppGlobals.CONTEXT, not from this activity.
        mTabTitles.add(AppGlobals.CONTEXT.getResources().getString(R.string.account_following))
        friendListFragment = FriendListFragment()
        friendListFragment.setArguments(
            FriendListFragment.createArguments(2)
        )
        mFragments.add(friendListFragment)
        mTabTitles.add(AppGlobals.CONTEXT.getResources().getString(R.string.profile_follower))
        pagerAdapter =
            ViewPager2FragmentAdapter(getSupportFragmentManager(), getLifecycle(), mFragments)
        // The layout must inflate a TabPagerBinding3: a non-null binding of another type makes
        // this cast throw.
        val dataBinding: TabPagerBinding3? = binding as TabPagerBinding3?
        if (dataBinding != null) {
            dataBinding.viewPager.setAdapter(pagerAdapter)
            // autoRefresh is false, so the tabs are not rebuilt when the adapter's data changes
            // later.
            TabLayoutMediator(
                dataBinding.tabLayout,
                dataBinding.viewPager,
                false,
                FollowTabListener(this)
            ).attach()
            dataBinding.viewPager.registerOnPageChangeCallback(HeaderPageChangeListener())
            // Opens the follower page (index 1) directly, with no scroll animation.
            dataBinding.viewPager.setCurrentItem(1, false)
        }
        val dataBinding2: TabPagerBinding3? = binding as TabPagerBinding3?
        if (dataBinding2 != null) {
            dataBinding2.actionBar
                .setOnItemClickListener(FollowBackListener(this))
        }
    }

    override fun initData() {}
}
