package app.common.ui.widget.tab

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import net.mirinor.R

/**
 * Styles a TabLayout's custom tab views: the selected tab's title bold, the others normal.
 */
class TabSelectListener : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.textTitle)?.typeface = Typeface.DEFAULT_BOLD
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.textTitle)?.typeface = Typeface.DEFAULT
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
