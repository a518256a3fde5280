/*
 * Groups a Double coin balance, zero by default, with lists of GoodItemRt, MatchTimeBean and
 * RedeemCommodityItemRt items that stay null until assigned.
 */
package net.mirinor.common.bean.result

class StoreRt {
    var hipoCoin: Double = 0.0
    var fancyGiftList: List<GoodItemRt>? = null
    var matchOpportunitiesList: List<MatchTimeBean>? = null
    var redeemCommodityKindList: List<RedeemCommodityItemRt>? = null

    override fun toString(): String {
        return "StoreRt(hipoCoin=$hipoCoin, fancyGiftList=$fancyGiftList, matchOpportunitiesList=$matchOpportunitiesList, redeemCommodityKindList=$redeemCommodityKindList)"
    }
}
