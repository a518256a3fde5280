/*
 * Holds a block id, empty by default, and an integer type starting at zero.
 */
package net.mirinor.common.bean.request

class ActionRq {

    var blockId = ""
    var type = 0

    override fun toString(): String {
        return "ActionRq(blockId='$blockId', type=$type)"
    }
}
