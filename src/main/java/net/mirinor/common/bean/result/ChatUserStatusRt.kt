/*
 * Pairs a user id with an online state; isOnline is true only when onlineState equals 1.
 */
package net.mirinor.common.bean.result

class ChatUserStatusRt {
    var userId: Long = 0
    var onlineState: Int = 0

    val isOnline get() = onlineState == 1

    override fun toString(): String {
        return "ChatUserStatusRt(userId=$userId, onlineState=$onlineState)"
    }

}
