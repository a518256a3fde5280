/*
 * Holds a single block id, empty by default, and prints it quoted in toString.
 */
package net.mirinor.common.bean.request

/******************** Block管理相关  **********************/
class DeleteBlockRq {
    var blockId = ""
    override fun toString(): String {
        return "DeleteBlockRq(blockId='$blockId')"
    }
}
