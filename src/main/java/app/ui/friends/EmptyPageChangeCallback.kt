/*
 * A ViewPager2 page-change callback that overrides none of its methods, so registering it has no
 * effect.
 */
package app.ui.friends

import androidx.viewpager2.widget.ViewPager2

class EmptyPageChangeCallback : ViewPager2.OnPageChangeCallback() {
}
