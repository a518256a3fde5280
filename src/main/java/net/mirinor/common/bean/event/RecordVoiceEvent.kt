/*
 * Mutable voice recording state holding play time, action, local and remote paths, and an upload
 * flag.
 */
package net.mirinor.common.bean.event

class RecordVoiceEvent {
    var playTime  = 0//播放时长
    var actionType = 0
    var localPath: String? = null
    var remoteUrl: String? = null
    var uploadComplete = false
}
