/*
 * Handles taps on the profile's overflow menu by the tapped row's position. Row 0 sends the
 * current follow state as a follow action and logs an analytics event. Row 1 posts the user's id
 * with type 0 through postBlackNameIt. Row 2 closes the menu and asks for report tags. Each
 * request names the shared UserProfileViewModel as its callback.
 */
package app.mine.home

import android.view.View
import app.analytics2.AnalyticsHolder
import app.api.InstantApi
import app.ui.dialog2.ToggleTextDialog
import java.util.HashMap

class ProfileMenuListener(private val viewModel: UserProfileViewModel,
                          private val view: View?,
                          private val dialog: ToggleTextDialog)
           : ToggleTextDialog.ItemClickListener {

    override fun onItemClick(position: Int) {
        when (position) {
            0 ->  {
                // A negative focusState means the profile info has not arrived yet, because it
                // starts at -1 and is only set by the getOthersInfo response, so nothing is sent.
                if (viewModel.focusState < 0) {
                    return
                }
                UserProfileViewModel.sendFollowAction(viewModel, viewModel.focusState)
                AnalyticsHolder.getInstance()
                    .trackEvent(view?.context, "Follow_click", "UserId", viewModel.model!!.title)
            }
            1 -> {
                if (viewModel.model != null) {
                    val paramMap = HashMap<String, Any>()
                    paramMap["userId"] = viewModel.model!!.title
                    paramMap["type"] = 0
                    InstantApi.getInstance().postBlackNameIt(paramMap, viewModel)
                }
            }
            2 -> {
                // The report dialog is opened later, from the view model's getReportTagList
                // callback, once the tags come back.
                dialog.dismiss()
                val map: HashMap<String, Any> = HashMap()
                map["type"] = 3
                InstantApi.getInstance().getReportTagList(map, viewModel)
            }
        }
    }
}
