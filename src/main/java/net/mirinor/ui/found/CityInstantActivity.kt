/*
 * Shows a location's posts on two pager pages, "new" and "hot". onInitData reads the location from
 * the "shortLocation" extra. observeData then builds a SquareFragment for each page with that
 * location and hands the list to a ViewPager2 adapter, so the location has to be read first. The
 * title and subtitle texts get tab click listeners, and a page-change callback follows swipes.
 */
package net.mirinor.ui.found

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.global.AppGlobals
import app.common.config.BaseTrackingFragment
import app.databinding.ActionBarPagerBinding3
import app.found.listeners.CityInstantBackListener
import app.found.listeners.CityInstantPageChangeListener
import app.found.listeners.CityInstantTabClick0
import app.found.listeners.CityInstantTabClick1
import app.message.view.SquareFragment
import app.mvvm.BaseViewModel
import app.ui.adapter2.ViewPager2FragmentAdapter
import net.mirinor.R

class CityInstantActivity : BaseTrackingFragment<ActionBarPagerBinding3, BaseViewModel<Any>>() {
    companion object {
        const val TYPE_CITY = 0

        /**
         * The key must match onInitData. A null type is stored as null, and getString with a
         * default then returns "".
         */
        @JvmStatic fun createArguments(type: String?): Bundle {
            val bundle = Bundle()
            bundle.putString("shortLocation", type)
            return bundle
        }
    }

    private lateinit var pagerAdapter: ViewPager2FragmentAdapter
    /**
     * fragments and titles are parallel lists: index 0 is the new-posts page and index 1 is the
     * hot-posts page.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    private var shortLocation: String = ""

    override fun onInitData() {
        intent.extras?.run {
            shortLocation = getString("shortLocation", "")
            ("shortLocation=$shortLocation")
        }
    }

    override fun observeData() {
        // Clearing first keeps a repeated call from appending a second pair of pages.
        fragments.clear()
        titles.clear()
        fragments.add(SquareFragment().apply { arguments = SquareFragment.createArguments(SquareFragment.SquareType.CITY_NEW, shortLocation) })
        titles.add(AppGlobals.CONTEXT.resources.getString(R.string.new_post_text))
        fragments.add(SquareFragment().apply { arguments = SquareFragment.createArguments(SquareFragment.SquareType.CITY_HOT, shortLocation) })
        titles.add(AppGlobals.CONTEXT.resources.getString(R.string.hot_post_text))
        // The adapter gets the fragments list itself. titles is not passed to it.
        pagerAdapter = ViewPager2FragmentAdapter(supportFragmentManager, lifecycle, fragments)
        binding?.run {
            pager.adapter = pagerAdapter
            pager.registerOnPageChangeCallback(CityInstantPageChangeListener(this@CityInstantActivity))
            titleText.setOnClickListener(CityInstantTabClick1(this))
            subtitleText.setOnClickListener(CityInstantTabClick0(this))
        }
        binding?.actionBar?.setOnItemClickListener(CityInstantBackListener(this@CityInstantActivity))
    }

    /**
     * Nothing to set up here; the work happens in onInitData and observeData.
     */
    override fun initData() {

    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_city_instant
    }
}
