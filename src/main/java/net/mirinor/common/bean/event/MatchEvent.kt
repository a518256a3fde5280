/*
 * Mutable match result holding a flag, the matched user id and a channel number.
 */
package net.mirinor.common.bean.event

class MatchEvent {
    var hasMatched = false
    var matchUserId = 0L
    var channelNum: String = ""
}
