/*
 * Builds an invitation carrying the signed-in user's details and sends it to the matched peer over
 * Agora RTM. run gathers the current user's id, name and avatar from UserCache and the activity's
 * channel name into an InviterUserInfoEvent. It wraps that in a CommandBean of type
 * "message_extra", serialises it with Gson into an RTM message, and sends it to the activity's
 * matchUserId. The shared RtmInvitationManager singleton is created on demand, and a send failure
 * is handed to an InvitationRetryOnFail bound to the same activity.
 */
package app.call;

import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import app.cache.UserCache;
import app.location.RtmInvitationManager;
import app.net.json.GsonHelper;
import net.mirinor.common.bean.CommandBean;
import net.mirinor.common.bean.event.InviterUserInfoEvent;
import net.mirinor.ui.match.InvitationCallActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InviteMessageTask implements Runnable {
    public final InvitationCallActivity activity;

    public InviteMessageTask(InvitationCallActivity owner) {
        this.activity = owner;
    }

    @Override
    public final void run() {
        InvitationCallActivity owner = activity;
        int defaultValue = InvitationCallActivity.NO_REQUEST;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        CommandBean commandBean = new CommandBean();
        commandBean.setMessageType("message_extra");
        InviterUserInfoEvent messageEvent = new InviterUserInfoEvent();
        UserCache userCache = UserCache.instance;
        messageEvent.setId(UserCache.getCurrentUser().getUserId());
        messageEvent.setName(UserCache.getCurrentUser().getName());
        messageEvent.setAvatar(UserCache.getCurrentUser().getAvatar());
        // Concatenating onto an empty string always yields a non-null value; a null channel name
        // arrives as the text "null".
        messageEvent.setChannelName(Intrinsics.stringPlus("", owner.channelName));
        commandBean.setData(messageEvent);
        // The singleton is created here if nothing has set it up yet, so createMessage always has
        // an instance to call; the same check repeats before sending.
        if (RtmInvitationManager.instance == null) {
            RtmInvitationManager.instance = new RtmInvitationManager();
        }
        RtmInvitationManager rtmInvitationManager = RtmInvitationManager.instance;
        Intrinsics.checkNotNull(rtmInvitationManager);
        RtmMessage createMessage = rtmInvitationManager.createMessage();
        // createMessage may return null, in which case no text is set on it.
        if (createMessage != null) {
            createMessage.setText(GsonHelper.toJson(commandBean));
        }
        SendMessageOptions sendMessageOptions = new SendMessageOptions();
        // With both flags off, Agora RTM neither stores the invitation for an offline peer nor
        // keeps it in message history, so only an online peer receives it.
        sendMessageOptions.enableOfflineMessaging = false;
        sendMessageOptions.enableHistoricalMessaging = false;
        if (RtmInvitationManager.instance == null) {
            RtmInvitationManager.instance = new RtmInvitationManager();
        }
        RtmInvitationManager instance = RtmInvitationManager.instance;
        Intrinsics.checkNotNull(instance);
        instance.sendMessageToPeer(Intrinsics.stringPlus("", owner.matchUserId), createMessage, sendMessageOptions, new InvitationRetryOnFail(owner));
    }
}
