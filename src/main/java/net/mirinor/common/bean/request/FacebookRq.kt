/*
 * Holds an access token and an integer type, empty and zero until a caller assigns them.
 */
package net.mirinor.common.bean.request

/**
 * 第三方登录
 */
class FacebookRq {
    var type = 0
    var accessToken = ""
    override fun toString(): String {
        return "FacebookRq(accessToken='$accessToken', type=$type)"
    }
}
