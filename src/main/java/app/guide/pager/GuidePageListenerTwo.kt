/*
 * Empty ViewPager2 page-change callback; every page event uses the base class's no-op defaults.
 */
package app.guide.pager

import androidx.viewpager2.widget.ViewPager2

class GuidePageListenerTwo : ViewPager2.OnPageChangeCallback()
