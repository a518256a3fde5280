/*
 * Declares a ViewPager2 page-change callback that overrides none of its methods.
 */
package app.profile

import androidx.viewpager2.widget.ViewPager2

class HeaderPageChangeListener : ViewPager2.OnPageChangeCallback()
