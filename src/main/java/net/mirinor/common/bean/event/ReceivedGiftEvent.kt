/*
 * Serializable record of a received gift with sender, gift, count, coin and timing fields; Gson
 * maps it to JSON, with one field using a different key.
 */
package net.mirinor.common.bean.event

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReceivedGiftEvent : Serializable {
    var channel: String? = ""
    var createTime: Long = 0L
    var giftAnimation: String = ""
    var giftGiveReceiveUserId: Long = 0L
    var giftGiveReceiveUserName: String = ""
    var giftId: Int = 0
    var giftType: Int = 0
    var giftName: String = ""
    /**
     * Gson reads and writes this field under the JSON key gitNum, not giftNum, so changing the key
     * string breaks parsing of incoming data.
     */
    @SerializedName("gitNum")
    var giftNum: Int = 1
    var recordType: Int = 1
    var hipoCoins: Double = 0.0
    var userId: Long = 0L

    override fun toString(): String {
        return "ReceivedGiftEvent(channel=$channel, createTime=$createTime, giftAnimation='$giftAnimation', giftGiveReceiveUserId=$giftGiveReceiveUserId, giftGiveReceiveUserName='$giftGiveReceiveUserName', giftId=$giftId, giftType=$giftType, giftName='$giftName', giftNum=$giftNum, recordType=$recordType, hipoCoins=$hipoCoins, userId=$userId)"
    }
}
