/*
 * One rank row: the gift count as a string, plus the giver's avatar and user name.
 */
package net.mirinor.common.bean.result

class GiftGivenRankRt {
    var giftGiveNum: String? = ""
    var giveUserAvatar: String? = ""
    var userName: String? = ""
}
