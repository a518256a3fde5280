/*
 * On the positive choice (1) of a confirm dialog, returns from the invite-code screen through
 * ActivityStack.returnToHome; other choices do nothing.
 */
package app.invite

import app.media.ActivityStack
import app.ui.dialog.ConfirmDialog
import net.mirinor.ui.invite.InvitationCodeInputActivity

class InviteShareListener(private val activity: InvitationCodeInputActivity) : ConfirmDialog.ChoiceListener {
    override fun onClick(which: Int) {
        if (which == 1)
            ActivityStack.getInstance().returnToHome(activity)
    }

}
