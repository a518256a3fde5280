/*
 * Describes one redeem record with two Long times, ids and counts, a name, an image, a code, a
 * state and a type, where the strings start empty.
 */
package net.mirinor.common.bean.result

class RedeemRecordItemRt {
    var createTime: Long = 0
    var detailedValid: Long = 0
    var id: Int = 0
    var matchNum: Int = 0
    var name: String? = ""
    var kindImg: String? = ""
    var detailedCode: String? = ""
    var state: Int = 0
    var type: Int = 0
}
