/*
 * Wraps a response. hasSuccess needs code 200, and hasSuccessWithData also needs non-null data.
 * For example, code 200 with null data passes only the first.
 */
package net.mirinor.common.bean

class LocalResult<T>() {
    var code: Int =0
    var data: T? = null
    var msg: String = ""
    var MSG_TAG: String = ""
    var timestamp: Long = 0
    var extData: Any? = null

    fun hasSuccess(): Boolean = code == 200

    fun hasSuccessWithData(): Boolean = code == 200 && data != null

    override fun toString(): String {
        return "LocalResult(code=$code, data=$data, msg='$msg', MSG_TAG='$MSG_TAG', timestamp=$timestamp, extData=$extData)"
    }


}
