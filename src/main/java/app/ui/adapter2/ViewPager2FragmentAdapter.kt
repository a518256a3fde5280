/*
 * Adapter for ViewPager2 that hands out fragments from a prebuilt list, one page per element, in
 * list order.
 */
package app.ui.adapter2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2FragmentAdapter(fa: FragmentManager, life: Lifecycle, fragmentList: List<Fragment>) :
    FragmentStateAdapter(fa, life) {
    var fragments: List<Fragment> = fragmentList


    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the list's own instance for the position; both the count and the lookup read
        // fragments, so assigning a new list changes both.
        return fragments[position]
    }

}
