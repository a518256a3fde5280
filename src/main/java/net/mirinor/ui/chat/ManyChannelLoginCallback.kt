/*
 * After a group-chat login succeeds, makes the activity's named channel the service's
 * currentChannel, stores it in the service's channels map under that name, and joins it. Join
 * results go to a ChannelJoinListener that wraps a ChannelJoinHandler for the activity, together
 * with the channel name and the service.
 */
package net.mirinor.ui.chat

import android.text.TextUtils

import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmClient

import app.core.shared.rtm.ChannelEventListener
import app.core.shared.rtm.ChannelJoinListener
import app.core.shared.rtm.ChatService
import app.core.ui.chat.ChannelJoinHandler

class ManyChannelLoginCallback (
    val activity: ChatManyDetailActivity
) : ChatService.Callback {
    override fun onSuccess(`object`: Any?) {
        val service = activity.chatService ?: return
        val channelNameCopy = activity.channelName
        val channelJoinListener = ChannelJoinHandler(activity)
        // Points currentChannel at any channel already registered under this name.
        for (item in service.channels.entries) {
            if (item == null || !TextUtils.equals(channelNameCopy, item.key)) {
                continue
            }
            val channelCopy: RtmChannel = item.value
            service.currentChannel = channelCopy
        }
        val client: RtmClient? = service.rtmClient
        // With a client, a newly created channel replaces both currentChannel and the map entry
        // for this name; without one, the channel found above, if any, is the one joined.
        if (client != null) {
            service.currentChannel = client.createChannel(
                channelNameCopy,
                ChannelEventListener()
            )
            val currentChannel: RtmChannel? = service.currentChannel
            if (currentChannel != null) {
                service.channels[channelNameCopy] = currentChannel
            }
        }
        val currentChannel: RtmChannel? = service.currentChannel
        if (currentChannel != null) {
            currentChannel.join(
                ChannelJoinListener(channelNameCopy, channelJoinListener, service)
            )
        }
    }

    override fun onFailure(`object`: Any?) {

    }
}
