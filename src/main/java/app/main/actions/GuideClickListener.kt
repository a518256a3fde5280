/*
 * Opens the guide screen when the confirm dialog reports choice 1. Any other choice does nothing.
 */
package app.main.actions

import app.ui.dialog.ConfirmDialog
import app.navigation.ActivityNavigator
import net.mirinor.ui.guide.GuideActivity
import net.mirinor.ui.main.MainActivity

class GuideClickListener(private val activity: MainActivity) : ConfirmDialog.ChoiceListener {

    override fun onClick(which: Int) {
        if (which == 1) {
            ActivityNavigator.startActivity(activity.activityContext, GuideActivity::class.java)
        }
    }
}
