/*
 * Mutable holder for a command's fields: action type, channel number, gift details, match-user
 * profile and friendship values. Every field has a default, so a freshly built instance can be
 * used without setting anything. toString renders every field.
 */
package net.mirinor.common.bean.event

class CommandEvent {

    var actionType: String? = ""
    var channelNum: String? = ""
    var recordType = 1
    var giftGiveReceiveUserName = ""
    var giftAnimation = ""

    var giftId = 0
    var giftNum = 1  //礼物数量
    var code = 0
    var matchUserId: Long = 0
    var name: String = ""
    var avatar: String? = ""
    var isFocus
            = 0
    var content: List<String>? = null
    var gender = 0
    var isFriend: Int = 0

    override fun toString(): String {
        // The three non-null string fields are wrapped in single quotes, while nullable ones are
        // printed bare, so a null value appears as the word null.
        return "CommandEvent(actionType=" + actionType + ", channelNum=" + channelNum + ", recordType=" + recordType + ", giftGiveReceiveUserName='" + giftGiveReceiveUserName + '\''.toString() + ", giftAnimation='" + giftAnimation + '\''.toString() + ", giftId=" + giftId + ", giftNum=" + giftNum + ", code=" + code + ", matchUserId=" + matchUserId + ", name='" + name + '\''.toString() + ", avatar=" + avatar + ", isFocus=" + isFocus + ", content=" + content + ", gender=" + gender + ", isFriend=" + isFriend + ')'.toString()
    }
}
