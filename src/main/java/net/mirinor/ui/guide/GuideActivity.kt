/*
 * Runs a four-step guide in a ViewPager2 that the user cannot swipe, so pages change only through
 * GuidePageEvent. onInitData stores the launch type from the intent. observeData builds the pages
 * and passes that type to the last page as its type argument. The event handler moves to a page by
 * tag, and on tag 4 it opens MainActivity and closes this screen; the transitions slide the screen
 * in from and out to the right.
 */
package net.mirinor.ui.guide

import app.navigation.ActivityNavigator

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.config.BaseTrackingFragment
import app.databinding.ViewPagerBinding
import app.guide.pager.GuidePageListenerOne
import app.ui.guide.Guide1Fragment
import app.ui.guide.Guide2Fragment
import app.ui.guide.Guide3Fragment
import app.ui.guide.Guide4Fragment
import app.mvvm.BaseViewModel
import app.ui.adapter2.ViewPager2FragmentAdapter
import net.mirinor.R
import net.mirinor.common.bean.event.GuidePageEvent
import net.mirinor.ui.main.MainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 引导页面
 */
class GuideActivity : BaseTrackingFragment<ViewPagerBinding, BaseViewModel<*>>() {


    // 保存当前类型
    private var pageType = 0

    private var pagerAdapter: ViewPager2FragmentAdapter? = null

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun getLayoutResId(): Int {
        return R.layout.view_pager
    }

    override fun onInitData() {
        // pageType stays 0 when the intent has no extras, and a missing key also yields 0.
        intent.extras?.getInt("type", 0)?.let { pageType = it }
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

        fragments.add(Guide1Fragment())
        titles.add("GuideFirstFragment")
        fragments.add(Guide2Fragment())
        titles.add("GuideSecondFragment")
        fragments.add(Guide3Fragment())
        titles.add("GuideThirdFragment")
        // Only the fourth page gets arguments; its Bundle carries pageType as it is at the moment
        // observeData runs.
        fragments.add(Guide4Fragment().also {
            val bundle = Bundle().apply { putInt("type", pageType) }
            "传过去的type" + pageType
            it.arguments = bundle
        })
        "传过来的type" + pageType
        titles.add("GuideFourthFragment")

        pagerAdapter = ViewPager2FragmentAdapter(supportFragmentManager, lifecycle, fragments)

        binding?.run {
            pager.adapter = pagerAdapter
            pager.registerOnPageChangeCallback(GuidePageListenerOne())
            pager.setCurrentItem(0, false)
            // With swiping disabled, the page index changes only through setCurrentItem calls such
            // as those in onGuidePageEvent.
            pager.isUserInputEnabled = false
            (pager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        if (pageType == 1) {
            binding?.pager?.setCurrentItem(4, false)
        }
    }

    /**
     * Sticky delivery on the main thread hands over an event posted before subscription, and
     * removing it at once stops it from being delivered again on a later registration. Tags 0 to 3
     * select that page, tag 4 leaves, and any other tag or a null binding does nothing.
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
                4 -> {
                    ActivityNavigator.startActivity(MainActivity::class.java)
                    finish()
                }
            }
        }
    }

}
