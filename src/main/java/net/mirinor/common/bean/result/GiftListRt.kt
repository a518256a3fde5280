/*
 * Holds a user's gift list, which starts as an empty mutable list but may be set to null.
 */
package net.mirinor.common.bean.result

//我的礼物列表对象
class GiftListRt {

    var giftList: List<GiftItemRt>? = mutableListOf<GiftItemRt>()

}
