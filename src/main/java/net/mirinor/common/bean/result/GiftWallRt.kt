/*
 * Groups a giftLight string with the gift wall entries and a giver ranking; both lists start
 * empty, not null.
 */
package net.mirinor.common.bean.result

class GiftWallRt {

    var giftLight: String? = null
    var giftWall:List<GiftWallItemRt>? = ArrayList();
    var giftGiveRank:List<GiftGivenRankRt>? = ArrayList();
}
