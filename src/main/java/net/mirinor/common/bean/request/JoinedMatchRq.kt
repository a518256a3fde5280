/*
 * Holds one channel name, empty by default, and toString shows it quoted.
 */
package net.mirinor.common.bean.request

class JoinedMatchRq {
    var channelName = ""
    override fun toString(): String {
        return "JoinedMatchRq(channelName='$channelName')"
    }
}
