/*
 * Holds phone, psw and authCode strings, each empty until set, and toString prints all three.
 */
package net.mirinor.common.bean.request

class ResetPswRq{
    var phone=""
    var psw=""
    var authCode=""
    override fun toString(): String {
        return "ResetPswRq(phone='$phone', psw='$psw', authCode='$authCode')"
    }
}
