/*
 * Handles a gift picked in the gift dialog. It sends the gift through the shared InstantApi using
 * the presenter's channel and user, then posts a GiftPlayEvent marked as sent by this user. The
 * event carries the gift id and the gift's animation URL.
 */
package app.call.game

import android.view.View
import app.api.InstantApi
import app.media2.ToastUtils
import app.ui.dialog2.GiftDialog
import net.mirinor.common.bean.event.GiftPlayEvent
import java.util.HashMap

class GiftItemClickListener(private val fragment: CallFragment) : GiftDialog.GiftSelectListener {
    override fun onItemClick(
        view: View,
        giftType: Int,
        pos: Int
    ) {
        val giftAnimation: String?
        val viewModel: TurntablePresenter? = fragment.viewModel
        if (viewModel != null) {
            val giftId: Int = viewModel.giftList!![pos].id
            // The quantity sent as giveNum is taken from the presenter's page value.
            val count: Int = fragment.viewModel!!.page
            if (InstantApi.instance == null) {
                InstantApi.instance = InstantApi()
            }
            val api: InstantApi = InstantApi.instance!!
            // While giftBusy is set, the click is dropped entirely, so no GiftPlayEvent is posted
            // either.
            if (api.giftBusy) {
                ToastUtils.getInstance().showToast("Please wait a moment")
                return
            } else {
                val params = HashMap<String, Any>()
                params.put("channelName", viewModel.channelName)
                params.put("giveNum", count)
                params.put("receiveUserId", viewModel.userId)
                params.put("giftId", giftId)
                // businessType is always sent as 0 from this listener.
                params.put("businessType", 0)
                api.postSendGift(params, viewModel)
            }
        }
        "\u5c06\u8981\u64ad\u653e\u7684\u793c\u7269\u52a8\u753b" + fragment.viewModel!!.giftList!![pos].giftAnimation
        // This runs after the send branch, except when a send is already in
        // progress.
        val giftId: Int = fragment.viewModel!!.giftList!![pos].id
        giftAnimation = fragment.viewModel!!.giftList!![pos].giftAnimation
        val event: GiftPlayEvent = GiftPlayEvent()
        event.sender = true
        // giftType carries the gift's id, not a separate type value.
        event.giftType = giftId
        // When the gift has no animation, giftUrl keeps the event's default.
        if (giftAnimation != null) {
            event.giftUrl = giftAnimation
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(event)
    }
}
