/*
 * Wraps a nullable list of RedeemRecordItemRt entries, and toString prints the list as it is.
 */
package net.mirinor.common.bean.result

class RedeemRecordRt {
    var shopRecordVos: List<RedeemRecordItemRt>? = null

    override fun toString(): String {
        return "RedeemRecordRt(shopRecordVos=$shopRecordVos)"
    }
}
