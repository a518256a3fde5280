/*
 * Mutable profile and channel fields for an inviter, defaulting to zero or empty strings; toString
 * lists every field.
 */
package net.mirinor.common.bean.event

class InviterUserInfoEvent {
    var id: Long = 0L
    var name: String = ""
    var avatar: String = ""
    var isFocus: Int = 0
    var channelName: String = ""
    /**
     * The only field that may be null, and its items may be null too.
     */
    var content: List<String?>? = null
    var gender: Int = 0
    var isFriends: Int = 0
    override fun toString(): String {
        return "InviterUserInfoEvent(id=$id, name='$name', avatar='$avatar', isFocus=$isFocus, channelName='$channelName', content=$content, gender=$gender, isFriends=$isFriends)"
    }
}
