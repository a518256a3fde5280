/*
 * Shifts the profile toolbar below the status bar by setting its top margin to the top
 * system-window inset, then consumes the system-window insets so they are not passed on.
 */
package app.profile

import android.view.View
import android.view.WindowInsets
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.CollapsingToolbarLayout
import net.mirinor.R
import net.mirinor.ui.mine.OthersInfoActivity

class OthersInfoInsetsListener(private val act: OthersInfoActivity) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val top: Int = insets.systemWindowInsetTop
        val toolbar: Toolbar = act.findViewById(R.id.toolbar)!!
        // The cast throws unless the toolbar's parent is a CollapsingToolbarLayout.
        var lp: CollapsingToolbarLayout.LayoutParams = toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        lp.topMargin = top
        return insets.consumeSystemWindowInsets()
    }
}
