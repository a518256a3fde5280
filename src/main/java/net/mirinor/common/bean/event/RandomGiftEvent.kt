/*
 * Two nullable string fields, both defaulting to empty rather than null.
 */
package net.mirinor.common.bean.event

class RandomGiftEvent {
    /**
     * 1 展示
     */
    var showBox: String? = ""

    /**
     * 送出
     */
    var code:String? = ""
}
