/*
 * Carries another user's id and an integer friendship flag, isFriends.
 */
package net.mirinor.common.bean.event

class BecomeFriendEvent {
    var otherUserId: Long = 0
    var isFriends = 0
}
