/*
 * One gift-sending record: a creation time as a Long, plus a user name, user avatar and gift image
 * that all start empty.
 */
package net.mirinor.common.bean.result

class GiftSendRecordItemRt {
    var createTime: Long = 0;
    var userName:String? = "";
    var userAvatar:String? = "";
    var giftImg:String? = "";
}
