/*
 * Opens the gift picker for a floating call. A GiftDialog is shown on the current activity, and
 * its selections go to a GiftSendListener for the same call view; showGiftAnimation runs
 * afterwards.
 */
package app.call.floating

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.media.ActivityStack
import app.media2.ForbidClickListener
import app.ui.dialog2.GiftDialog

class GiftEntryClick(private val callActivity: FloatCallView) : ForbidClickListener() {

    override fun forbidClick(view: View?) {
        callActivity.apply {
            val giftDialog = GiftDialog()
            giftDialog.listener = GiftSendListener(this)
            (ActivityStack.getInstance().currentActivity as AppCompatActivity)
                .supportFragmentManager.let {
                    giftDialog.show(it)
                }
            showGiftAnimation()
        }
    }
}
