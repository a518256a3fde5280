/*
 * Records the app bar's latest vertical offset in the activity's counter field, and skips the
 * write when the offset has not changed.
 */
package app.profile

import com.google.android.material.appbar.AppBarLayout
import net.mirinor.ui.mine.AccountActivity

class AccountOffsetChangedListener(private val act: AccountActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (verticalOffset == act.counter) return
        act.counter = verticalOffset
    }

}
