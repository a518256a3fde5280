/*
 * Handles the row menu that InstantListPresenter opens for one instant. Option 0 follows or
 * unfollows the author, option 1 asks to confirm a block, and option 2 asks for report tags. Each
 * option goes through the presenter, so replies reach its onCallBack.
 */
package app.instant.action

import android.view.View

import app.analytics2.AnalyticsHolder
import app.ui.dialog.CommonDialogBuilder
import app.ui.dialog2.ToggleTextDialog
import app.api.InstantApi

import app.util2.AppUtils

import net.mirinor.model.repository.db.entity.ShareBlockEntity

class InstantMenuListener(private val entity: ShareBlockEntity, private val presenter: InstantListPresenter, private val view: View, private val menuDialog: ToggleTextDialog) : ToggleTextDialog.ItemClickListener {
    override fun onItemClick(optionIndex: Int) {
        when (optionIndex) {
            0 -> {

                if (entity.userBase != null) {
                    // Sends the opposite of isFocus without flipping it, so the presenter's reply
                    // flips the item at clickedPosition.
                    presenter.requestFollow(entity.userBase!!.id, !entity.isFocus)
                    AnalyticsHolder.getInstance().trackEvent(view.context,
                            "Follow_click", "UserId", entity.userBase!!.id)
                }
            }
            1 -> if (entity.userBase != null) {
                val context = view.context
                val userId = entity.userBase!!.id
                // A blank id does nothing. blockedUserId is stored first so the block reply can
                // clear that conversation.
                if (!AppUtils.isBlankString(userId)) {
                    presenter.blockedUserId = userId
                    val builder = CommonDialogBuilder(context)
                    builder.message = "Sure to block the user ?"
                    builder.negativeText = "Cancel"
                    builder.showNegative = true
                    builder.positiveText = "Confirm"
                    builder.showPositive = true
                    builder.listener = BlockUserListener(presenter, userId)
                    val blockDialog = builder.build()
                    presenter.blockDialog = blockDialog
                    blockDialog.show()
                }
            }
            2 -> {
                // Only the report option closes the menu. The presenter then opens ReportDialog
                // when the tag reply arrives.
                menuDialog.dismiss()
                val params = HashMap<String, Any>()
                params.put("type", 2)
                if (InstantApi.instance == null) {
                    InstantApi.instance = InstantApi()
                }
                InstantApi.instance!!.getReportTagList(params, presenter)
            }
        }
    }
}
