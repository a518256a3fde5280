/*
 * Bundles one chat entry: the sender account, an Agora RTM message, an optional cached file path,
 * a background value and beSelf.
 */
package net.mirinor.common.bean.adapter

import io.agora.rtm.RtmMessage

class MessageBean {
    var account: String? = null
    var message: RtmMessage? = null
    var cacheFile: String? = null
    var background = 0
    var beSelf = false
    override fun toString(): String {
        return "MessageBean(account=$account, message=$message, cacheFile=$cacheFile, background=$background, beSelf=$beSelf)"
    }


}
