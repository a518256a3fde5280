/*
 * Holds one command message: a code, a text message, a type and a channel number, plus three
 * optional payloads for an inviter, a received gift or a heartbeat. Each payload stays null unless
 * set, and toString prints all of them.
 */
package net.mirinor.common.bean

import net.mirinor.common.bean.event.HeartBeatEvent
import net.mirinor.common.bean.event.InviterUserInfoEvent
import net.mirinor.common.bean.event.ReceivedGiftEvent

class CommandBean {
    var code: Int = 0
    var msg: String = ""
    var messageType: String = ""
    var channelNum: String = ""
    var data: InviterUserInfoEvent? = null
    var giftMessageData: ReceivedGiftEvent? = null
    override fun toString(): String {
        return "CommandBean(code=$code, msg='$msg', messageType='$messageType', channelNum='$channelNum', data=$data, giftMessageData=$giftMessageData, heartBeatData=$heartBeatData)"
    }

    var heartBeatData: HeartBeatEvent? = null

}
