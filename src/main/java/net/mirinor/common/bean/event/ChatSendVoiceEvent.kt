/*
 * Carries a voice clip's play time, Uri, local path, remote URL, upload flag and action code.
 */
package net.mirinor.common.bean.event

import android.net.Uri

class ChatSendVoiceEvent {
    var playTime = 0
    var uri: Uri? = null
    var localPath: String? = null
    var remoteUrl: String? = null
    var uploadComplete = false
    var actionType = 0
}
