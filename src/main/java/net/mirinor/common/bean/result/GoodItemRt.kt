/*
 * Describes one gift item: type, image, animation, state, worth as a Double, and count. giftName
 * starts as "Rose", not empty, so an unset item still has a name, and toString prints every field.
 */
package net.mirinor.common.bean.result

class GoodItemRt {


    var id: Long = 0
    var giftName: String? = "Rose"
    var giftType: Int = 0
    var giftImg: String? = ""
    var giftAnimation: String? = ""
    var giftState: Int = 0
    var giftWorth: Double = 0.toDouble()
    var giftNum: Int = 0


    override fun toString(): String {
        return "GoodItemRt(id=$id, giftName=$giftName, giftType=$giftType, giftImg=$giftImg, giftAnimation=$giftAnimation, giftState=$giftState, giftWorth=$giftWorth, giftNum=$giftNum)"
    }

}
