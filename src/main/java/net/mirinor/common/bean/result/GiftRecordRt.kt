/*
 * Holds the sent and received gift records; both lists start empty and share one item type.
 */
package net.mirinor.common.bean.result

//礼物送出和接收记录对象
class GiftRecordRt {
    var giftSendRecord: List<GiftSendRecordItemRt>? = mutableListOf<GiftSendRecordItemRt>()
    var giftReceiveRecord: List<GiftSendRecordItemRt>? = mutableListOf<GiftSendRecordItemRt>()
}
