/*
 * Sends the gift picked in the gift dialog during an invitation call, then posts a GiftPlayEvent
 * marked as sent by this side. The request map is built from the activity's channel, recipient,
 * count and gift, and is handed to the lazily created InstantApi singleton together with the
 * activity. While that singleton reports giftBusy, the click only shows a toast, and nothing is
 * sent or played.
 */
package app.call

import android.view.View
import app.api.InstantApi
import app.media2.ToastUtils
import app.ui.dialog2.GiftDialog
import net.mirinor.common.bean.event.GiftPlayEvent
import net.mirinor.ui.match.InvitationCallActivity
import org.greenrobot.eventbus.EventBus

class GiftItemClickListener(private val activity: InvitationCallActivity) : GiftDialog.GiftSelectListener {
    override fun onItemClick(view: View, reqCode: Int, position: Int) {
        val gifts = activity.giftList
        // The position indexes the activity's giftList; a null list throws here.
        val giftId = gifts!![position].id
        val giveNum = activity.ringingState
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        if (InstantApi.instance!!.giftBusy) {
            ToastUtils.getInstance().showToast("Please wait a moment")
            return
        } else {
            val headers = HashMap<String, Any>()
            headers["channelName"] = activity.channelName!!
            headers["giveNum"] = giveNum
            // A callType of 0 sends to matchUserId, and any other callType sends to inviterId.
            if (activity.callType == 0) {
                headers["receiveUserId"] = activity.matchUserId
            } else {
                headers["receiveUserId"] = activity.inviterId
            }
            headers["giftId"] = giftId
            headers["businessType"] = 1
            if (InstantApi.instance == null) {
                InstantApi.instance = InstantApi()
            }
            InstantApi.instance!!.postSendGift(headers, activity)
        }
        // The play event below is built only after the request was sent.
        val giftUrl = gifts[position].giftAnimation
        val giftPlayEvent = GiftPlayEvent()
        giftPlayEvent.sender = true
        giftPlayEvent.giftType = giftId
        // Without an animation URL the event keeps its default giftUrl and carries only the gift
        // id.
        if (giftUrl != null) giftPlayEvent.giftUrl = giftUrl
        EventBus.getDefault().post(giftPlayEvent)
    }
}
