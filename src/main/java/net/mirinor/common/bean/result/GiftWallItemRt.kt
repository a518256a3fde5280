/*
 * One gift wall entry: gift id, image, name, a count kept as text, the giver's avatar and id, and
 * an integer isReceive code.
 */
package net.mirinor.common.bean.result

class GiftWallItemRt {
    var giftId: Int = 0
    var giftImg: String? = ""
    var giftName: String? = ""
    var giftNum: String? = ""
    var giveUserAvatar: String? = ""
    var giveUserId: Long = 0
    var isReceive: Int = 0
}
