/*
 * Holds a tag number, a description and a state that starts at -1 rather than zero.
 */
package net.mirinor.common.bean.request

class SetTag {
    var state = -1
    var tag = 0
    var des = ""
    override fun toString(): String {
        return "SetTag(state=$state, tag=$tag, des='$des')"
    }
}
