/*
 * Holds one integer process value, zero by default, and prints it in toString.
 */
package net.mirinor.common.bean.result

class SetTagRt {
    var process: Int = 0

    override fun toString(): String {
        return "SetTagRt(process=$process)"
    }
}
