/*
 * Gathers a token, a hashes string, an integer registerOrLogin, a User and an RTM token. The token
 * and hashes start empty, and the rest start as null or zero.
 */
package net.mirinor.common.bean.result

import net.mirinor.model.repository.db.entity.User

class RegLoginRt {
    var token: String = ""
    var authHashes: String = ""
    var registerOrLogin: Int = 0
    var user: User? = null
    var rtmToken: String? = null

    override fun toString(): String {
        return "RegLoginRt(token='$token', authHashes='$authHashes', registerOrLogin=$registerOrLogin, user=$user, rtmToken=$rtmToken)"
    }
}
