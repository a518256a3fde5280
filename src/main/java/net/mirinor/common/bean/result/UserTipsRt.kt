/*
 * Holds one process value as a String, empty by default.
 */
package net.mirinor.common.bean.result

class UserTipsRt {
    var process: String = ""

    override fun toString(): String {
        return "SetTagRt(process=$process)"
    }
}
