/*
 * Holds a gift type, a gift URL and a sender flag that defaults to true.
 */
package net.mirinor.common.bean.event

class GiftPlayEvent {

    var giftType = 0
    var giftUrl = ""
    var sender: Boolean = true

}
