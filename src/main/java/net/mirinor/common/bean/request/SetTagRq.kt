/*
 * Holds an integer type and a nullable list of SetTag entries, which stays null until assigned.
 */
package net.mirinor.common.bean.request

class SetTagRq {
    var tags: List<SetTag>? = null
    var type = 0
    override fun toString(): String {
        return "SetTagRq(type=$type, tags=$tags)"
    }
}
