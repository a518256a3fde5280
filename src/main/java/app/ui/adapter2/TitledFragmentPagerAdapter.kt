/*
 * Pager adapter for a ViewPager that serves a fixed list of fragments, with the page title at the
 * same index in a parallel list.
 */
package app.ui.adapter2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TitledFragmentPagerAdapter : FragmentPagerAdapter {
    var fragments: List<Fragment>
    var titles: List<String>

    constructor(fm: FragmentManager, fragmentList: List<Fragment>, titleList: List<String>) : super(fm) {
        fragments = fragmentList
        titles = titleList
    }

    override fun getCount(): Int {
        // The count comes only from fragments, so titles needs at least as many entries or
        // getPageTitle throws IndexOutOfBoundsException.
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
