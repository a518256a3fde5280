/*
 * Shows one gift wall page and two gift record pages in a ViewPager2 whose position follows a
 * segmented tab control. observeData builds the fragments and attaches the adapter and the page
 * listener. It then fills the tab control with the same three labels and pre-selects the first
 * one. A tab change looks up the chosen segment's text among those labels and jumps the pager to
 * that index, so labels and page order must stay in step.
 */
package net.mirinor.ui.gift

import android.os.Bundle
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.config.BaseTrackingFragment
import app.databinding.SegmentedPagerBinding
import app.gift.ui.GiftRecordFragment
import app.gift.ui.GiftWallBackListener
import app.gift.ui.GiftWallFragment
import app.gift.ui.GiftWallPageListener
import app.mvvm.BaseViewModel
import app.ui.adapter2.ViewPager2FragmentAdapter
import net.mirinor.R

/**
 * 礼物墙页面
 */
class GiftWallActivity : BaseTrackingFragment<SegmentedPagerBinding, BaseViewModel<Any>>() {

    private var pagerAdapter: ViewPager2FragmentAdapter? = null

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutResId(): Int = R.layout.segmented_pager

    override fun initListeners() {

    }

    override fun initData() {

    }


    override fun observeData() {
        fragments.clear()
        titles.clear()

        // This local list shadows the titles field, and it is the list that the tab control and
        // the tab-change lookup below read.
        val titles = listOf("Gift List", "Receive", "Send")
        fragments.add(GiftWallFragment().also {
            it.arguments = Bundle().apply { putInt("type", 0) }
        })
        this.titles.add("Gift List")
        // Receive and Send both use GiftRecordFragment and differ only in the type argument, 0 or
        // 1.
        fragments.add(GiftRecordFragment().also {
            it.arguments = Bundle().apply { putInt("type", 0) }
        })
        this.titles.add("Receive")
        fragments.add(GiftRecordFragment().also {
            it.arguments = Bundle().apply { putInt("type", 1) }
        })
        this.titles.add("Send")

        pagerAdapter = ViewPager2FragmentAdapter(supportFragmentManager, lifecycle, fragments)

        binding?.run {
            pager.adapter = pagerAdapter
            pager.registerOnPageChangeCallback(GiftWallPageListener(this@GiftWallActivity))
            pager.setCurrentItem(DEFAULT_INDEX, false)
            (pager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }

        binding!!.run {
            actionBar.setOnItemClickListener(GiftWallBackListener(this@GiftWallActivity))

            tabSwitch.initialCheckedIndex = 0
            tabSwitch.initWithItems {
                titles
            }
            // 选中初始分段
            tabSwitch.initialCheckedIndex?.let {
                val index = it.toInt()
                // applyTypeface receives the previous checkedIndex, because it is read before
                // being overwritten with index.
                tabSwitch.applyTypeface(tabSwitch.checkedIndex)
                tabSwitch.checkedIndex = index
                // as? gives null if child index is not a RadioButton, and the safe calls below
                // then skip checking and styling it.
                tabSwitch.checkedButton = tabSwitch.getChildAt(index) as? RadioButton
                tabSwitch.checkedButton?.isChecked = true
                tabSwitch.checkedButton?.typeface = tabSwitch.checkedTypeface
            }
            // For example, choosing Send gives indexOf 2 and shows the third page; text that
            // matches no label gives -1.
            tabSwitch.onCheckedChange = { segment ->
                pager.setCurrentItem(titles.indexOf(segment.text), false)
            }
        }


    }

}
