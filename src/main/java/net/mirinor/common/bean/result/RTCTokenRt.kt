/*
 * Holds one nullable RTC token string, null until set.
 */
package net.mirinor.common.bean.result

class RTCTokenRt {
    var rtctoken: String? = null
}
