/*
 * Turns a finished image upload into a chat entry: on success the returned RtmImageMessage and the
 * local file path go into a MessageBean marked as the user's own, which is appended to the
 * activity's messages and shown through a UI-thread runnable.
 */
package net.mirinor.ui.chat

import io.agora.rtm.RtmImageMessage

import app.core.shared.rtm.ChatService
import app.core.ui.chat.ShowImageMessageRunnable

import net.mirinor.common.bean.UserInfo
import net.mirinor.common.bean.adapter.MessageBean

class ImageUploadCallback (
    val activity: ChatOneDetailActivity,
    val filePath: String?
) : ChatService.Callback {

    override fun onSuccess(`object`: Any?) {
        // The !! throws when filePath is null, and the cast below throws for anything other than
        // an RtmImageMessage.
        val filePathCopy = filePath!!
        val rtmMessage = `object` as RtmImageMessage

        val record = MessageBean()
        activity.currentMessage = record
        record.account = UserInfo.userId
        record.message = rtmMessage
        record.cacheFile = filePathCopy
        record.beSelf = true
        activity.messages.add(record)
        activity.runOnUiThread(ShowImageMessageRunnable(activity))

    }

    override fun onFailure(`object`: Any?) {

    }
}
