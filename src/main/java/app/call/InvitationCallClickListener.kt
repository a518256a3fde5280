package app.call

import android.view.View
import app.media2.ForbidClickListener
import app.ui.dialog2.GiftDialog
import net.mirinor.ui.match.InvitationCallActivity

class InvitationCallClickListener(private val activity: InvitationCallActivity) : ForbidClickListener() {
    override fun forbidClick(v: View?) {
        // A fresh dialog on each click; showGifts runs right after show is requested.
        val dialog = GiftDialog()
        dialog.listener = GiftItemClickListener(activity)
        dialog.show(activity.supportFragmentManager)
        activity.showGifts()
    }

}
