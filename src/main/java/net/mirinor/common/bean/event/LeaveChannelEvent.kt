/*
 * Carries one flag telling whether the other side ended the channel.
 */
package net.mirinor.common.bean.event

class LeaveChannelEvent {
    var hangUpByOther: Boolean = false

    override fun toString(): String {
        return "LeaveChannelEvent(hangUpByOther=$hangUpByOther)"
    }
}
