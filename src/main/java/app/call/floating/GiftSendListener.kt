package app.call.floating

import android.view.View
import app.media2.ToastUtils
import app.api.InstantApi
import app.ui.dialog2.GiftDialog
import net.mirinor.common.bean.event.GiftPlayEvent
import java.util.HashMap

class GiftSendListener(private val callActivity: FloatCallView) : GiftDialog.GiftSelectListener {

    override fun onItemClick(view: View, groupPosition: Int, childPosition: Int) {
        // Throws if giftList or channelName is null; childPosition must be a valid index into
        // giftList.
        val giftList = callActivity.giftList!!
        val id = giftList[childPosition].id
        val count = callActivity.state
        // While a send is in progress no request is made, a toast is shown and the play event
        // below is not posted.
        if (InstantApi.getInstance().giftBusy) {
            ToastUtils.getInstance().showToast("Please wait a moment")
            return
        } else {
            val params = HashMap<String, Any>()
            params["channelName"] = callActivity.channelName!!
            params["giveNum"] = count
            // callType 0 sends to matchUserId; any other value sends to inviterId.
            if (callActivity.callType == 0) {
                params["receiveUserId"] = callActivity.matchUserId
            } else {
                params["receiveUserId"] = callActivity.inviterId
            }
            params["giftId"] = id
            params["businessType"] = 1
            InstantApi.getInstance().postSendGift(params, callActivity)
        }
        val giftId = giftList[childPosition].id
        val giftUrl = giftList[childPosition].giftAnimation
        val event = GiftPlayEvent()
        event.sender = true
        event.giftType = giftId
        if (giftUrl != null) {
            event.giftUrl = giftUrl
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(event)
    }
}
