/*
 * Runs a swipeable four-page guide for the mine page in a ViewPager2, whose pages can also be
 * moved by GuidePageEvent tags. observeData fills the pager with option fragments and registers a
 * GuidePageListenerTwo. onGuidePageEvent jumps to pages 0 to 3 and closes the screen on tag 4
 * without opening another one. The screen slides in from and out to the right.
 */
package net.mirinor.ui.guide

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.config.BaseTrackingFragment
import app.databinding.ViewPagerBinding
import app.guide.pager.GuidePageListenerTwo
import app.ui.guide.GuideOption1Fragment
import app.ui.guide.GuideOption2Fragment
import app.ui.guide.GuideOption3Fragment
import app.ui.guide.GuideOption4Fragment
import app.mvvm.BaseViewModel
import app.ui.adapter2.ViewPager2FragmentAdapter
import net.mirinor.R
import net.mirinor.common.bean.event.GuidePageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 引导页面
 */
class MinePageGuideActivity : BaseTrackingFragment<ViewPagerBinding, BaseViewModel<*>>() {

    private var pagerAdapter: ViewPager2FragmentAdapter? = null

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun getLayoutResId(): Int {
        return R.layout.view_pager
    }

    override fun onInitData() {
        intent.extras?.getInt("type", 0)
    }

    override fun applyEnterTransition() {
        overridePendingTransition(R.anim.slide_from_right, R.anim.hold_still)
    }

    override fun applyExitTransition() {
        overridePendingTransition(R.anim.hold_still_enter, R.anim.slide_to_right)
    }

    override fun initData() {}

    override fun initListeners() {

    }


    override fun observeData() {
        fragments.clear()
        titles.clear()

        // Pages are not in class-name order: index 1 holds GuideOption3Fragment and index 3 holds
        // GuideOption2Fragment, and event tags refer to these positions.
        fragments.add(GuideOption1Fragment())
        titles.add("GuideFirstFragment")
        fragments.add(GuideOption3Fragment())
        titles.add("GuideSecondFragment")
        fragments.add(GuideOption4Fragment())
        titles.add("GuideThirdFragment")
        fragments.add(GuideOption2Fragment())
        titles.add("GuideFourthFragment")

        pagerAdapter = ViewPager2FragmentAdapter(supportFragmentManager, lifecycle, fragments)

        binding?.run {
            pager.adapter = pagerAdapter
            pager.registerOnPageChangeCallback(GuidePageListenerTwo())
            pager.setCurrentItem(0, false)
            // Unlike GuideActivity, swiping is enabled here, so pages change both by gesture and
            // by event.
            pager.isUserInputEnabled = true
            (pager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }


    /**
     * The sticky event is removed on receipt so that it is handled only once; tags outside 0 to 4
     * are ignored, as is any event while binding is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGuidePageEvent(event: GuidePageEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        binding?.run {
            when (event.tag) {
                0 -> pager.setCurrentItem(0, false)
                1 -> pager.setCurrentItem(1, false)
                2 -> pager.setCurrentItem(2, false)
                3 -> pager.setCurrentItem(3, false)
                4 -> finish()
            }
        }
    }

}
