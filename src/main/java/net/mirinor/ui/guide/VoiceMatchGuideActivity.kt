/*
 * Runs a six-page, swipeable guide for voice team-up in a ViewPager2. observeData loads six option
 * fragments and registers GuidePageListenerThree. onGuidePageEvent moves to pages 0 to 5 by tag.
 * Tag 6 ends the guide by finishing the screen and posting a StartVoiceMatchEvent for other
 * subscribers. The screen slides in from and out to the right.
 */
package net.mirinor.ui.guide

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.config.BaseTrackingFragment
import app.databinding.ViewPagerBinding
import app.guide.pager.GuidePageListenerThree
import app.ui.guide.GuideOptionFragmentA
import app.ui.guide.GuideOptionFragmentB
import app.ui.guide.GuideOptionFragmentC
import app.ui.guide.GuideOptionFragmentD
import app.ui.guide.GuideOptionFragmentE
import app.ui.guide.GuideOptionFragmentF
import app.mvvm.BaseViewModel
import app.ui.adapter2.ViewPager2FragmentAdapter
import net.mirinor.R
import net.mirinor.common.bean.event.GuidePageEvent
import net.mirinor.common.bean.event.StartVoiceMatchEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 语音组队引导页面
 */
class VoiceMatchGuideActivity : BaseTrackingFragment<ViewPagerBinding, BaseViewModel<*>>() {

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

        // Page order is B, D, F, C, A, E, not alphabetical, and event tags index this order, so
        // tag 4 shows GuideOptionFragmentA.
        fragments.add(GuideOptionFragmentB())
        titles.add("GuideFirstFragment")
        fragments.add(GuideOptionFragmentD())
        titles.add("GuideSecondFragment")
        fragments.add(GuideOptionFragmentF())
        titles.add("GuideThirdFragment")
        fragments.add(GuideOptionFragmentC())
        titles.add("GuideFourthFragment")
        fragments.add(GuideOptionFragmentA())
        titles.add("GuideFifthFragment")
        fragments.add(GuideOptionFragmentE())
        titles.add("GuideSixFragment")

        pagerAdapter = ViewPager2FragmentAdapter(supportFragmentManager, lifecycle, fragments)

        binding?.run {
            pager.adapter = pagerAdapter
            pager.registerOnPageChangeCallback(GuidePageListenerThree())
            pager.setCurrentItem(0, false)
            // Swiping is on, so the user can move between all six pages without events.
            pager.isUserInputEnabled = true
            (pager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }


    /**
     * Removing the sticky event on receipt prevents it from being replayed when a subscriber
     * registers later. A null binding drops the event, including tag 6, and tags outside 0 to 6
     * are ignored.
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
                4 -> pager.setCurrentItem(4, false)
                5 -> pager.setCurrentItem(5, false)
                6 -> {
                    // finish only requests the close, so the post below still runs; a plain post
                    // reaches only subscribers registered at that moment.
                    finish()
                    EventBus.getDefault().post(StartVoiceMatchEvent())
                }
            }
        }
    }

}
