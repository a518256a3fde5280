/*
 * Holds a username, a password and an integer type; both strings start empty and type starts at
 * zero.
 */
package net.mirinor.common.bean.request

/**
 * 用户操作相关
 */
// 登录注册
class RegLoginRq {
    var username = ""
    var password = ""
    var type = 0
    override fun toString(): String {
        return "RegLoginRq(username='$username', password='$password', type=$type)"
    }
}
