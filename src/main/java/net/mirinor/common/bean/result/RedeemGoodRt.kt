/*
 * Holds a nullable code string and a nullable message string, both null until set.
 */
package net.mirinor.common.bean.result

class RedeemGoodRt {
    var code: String? = null
    var message: String? = null
}
