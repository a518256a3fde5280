/*
 * Holds two ids, an integer type and a description, all empty or zero until set, and prints each
 * in toString.
 */
package net.mirinor.common.bean.request

class ChargeRq {

    var chargeUId = ""
    var chargeBlockId=""
    var type=0
    var desc=""
    override fun toString(): String {
        return "ChargeRq(chargeUId='$chargeUId', chargeBlockId='$chargeBlockId', type=$type, desc='$desc')"
    }
}
