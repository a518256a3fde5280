/*
 * Open holder for a coin image string, an integer reward that starts at zero, and a gift string.
 */
package net.mirinor.common.bean.result

open class RandomGiftRt {
    var coinImg: String? = null
    var reward: Int = 0
    var showGift: String? = null
}
