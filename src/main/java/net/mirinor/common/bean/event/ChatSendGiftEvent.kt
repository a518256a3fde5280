/*
 * Carries a gift's image, name, integer type and animation, each string defaulting to empty.
 */
package net.mirinor.common.bean.event

/**
 * 发送道具
 */
class ChatSendGiftEvent {
    var giftImg: String? = ""
    var giftName: String? = ""
    var giftType = 0
    var giftAnimation: String? = ""
}
