/*
 * Once login succeeds, sets the service's messageListener to a OneChatMessageListener for the
 * activity; nothing happens if the activity has no chatService.
 */
package net.mirinor.ui.chat

import app.core.shared.rtm.ChatService
import app.core.ui.chat.OneChatMessageListener

class OneChannelLoginCallback (
    val activity: ChatOneDetailActivity
) : ChatService.Callback {

    override fun onSuccess(`object`: Any?) {
        val service = activity.chatService ?: return
        service.messageListener =
            OneChatMessageListener(activity)
    }

    override fun onFailure(`object`: Any?) {

    }
}
