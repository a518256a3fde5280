/*
 * Holds one nullable RTM token string, null until set.
 */
package net.mirinor.common.bean.result

class RTMTokenRt {
    var rtmtoken: String? = null
}
