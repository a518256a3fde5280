/*
 * Sends the current user's identity to the matched peer as a direct RTM message. It builds a
 * CommandBean of type message_extra whose data is an InviterUserInfoEvent holding the current
 * user's id, name and avatar plus the host's channel name. GsonHelper serialises this to JSON as
 * the message text. The message goes to the host's match user id, with a RequestCallback bound to
 * the host.
 */
package app.call.floating;

import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import net.mirinor.common.bean.CommandBean;
import net.mirinor.common.bean.event.InviterUserInfoEvent;

import app.cache.UserCache;
import app.location.RtmInvitationManager;
import app.net.json.GsonHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SendInviterInfoRunnable implements Runnable {
    public final FloatCallView host;

    @Override
    public final void run() {
        FloatCallView host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        CommandBean command = new CommandBean();
        command.setMessageType("message_extra");
        InviterUserInfoEvent event = new InviterUserInfoEvent();
        UserCache userCache = UserCache.instance;
        event.setId(UserCache.getCurrentUser().getUserId());
        event.setName(UserCache.getCurrentUser().getName());
        event.setAvatar(UserCache.getCurrentUser().getAvatar());
        event.setChannelName(Intrinsics.stringPlus("", host.channelName));
        command.setData(event);
        if (RtmInvitationManager.instance == null) {
            RtmInvitationManager.instance = new RtmInvitationManager();
        }

        RtmInvitationManager invitationManager = RtmInvitationManager.instance;
        Intrinsics.checkNotNull(invitationManager);
        RtmMessage localRtmMessage = invitationManager.createMessage();
        // createMessage may return null, in which case the text is left unset.
        if (localRtmMessage != null) {
            localRtmMessage.setText(GsonHelper.toJson(command));
        }

        SendMessageOptions options = new SendMessageOptions();
        // Neither offline delivery nor historical storage is requested for this message.
        options.enableOfflineMessaging = false;
        options.enableHistoricalMessaging = false;
        if (RtmInvitationManager.instance == null) {
            RtmInvitationManager.instance = new RtmInvitationManager();
        }

        invitationManager = RtmInvitationManager.instance;
        Intrinsics.checkNotNull(invitationManager);
        // stringPlus with an empty prefix turns the match user id into the String peer id.
        String peerId = Intrinsics.stringPlus("", host.getMatchUserId());
        RequestCallback callback = new RequestCallback(host);
        invitationManager.sendMessageToPeer(peerId, localRtmMessage, options, callback);
    }

    public SendInviterInfoRunnable(FloatCallView host) {
        this.host = host;
    }
}
