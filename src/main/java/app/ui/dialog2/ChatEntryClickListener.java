/*
 * Opens a private chat with the user shown in a UserInfoDialog, records an analytics event for the
 * click, then closes the dialog.
 */
package app.ui.dialog2;

import android.content.Context;
import android.view.View;

import app.analytics2.AnalyticsHolder;
import app.analytics2.EventTracker;
import app.analytics2.UmengEventTracker;
import app.chat.im.RongImManager;

import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.conversation.RongConversationActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ChatEntryClickListener implements View.OnClickListener {
    public final UserInfoDialog dialog;

    public ChatEntryClickListener(UserInfoDialog userInfoDialog) {
        this.dialog = userInfoDialog;
    }

    @Override
    public final void onClick(View view) {
        UserInfoDialog dialog = this.dialog;
        int i = UserInfoDialog.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // With otherUserId 0 the click is ignored: no chat, no event, and the dialog stays open.
        if (dialog.otherUserId != 0) {
            // The numeric id is passed as a string together with the name and avatar, and PROFILE
            // is given as the enter type.
            RongImManager.getInstance().openPrivateChat(dialog.mContext, String.valueOf(dialog.otherUserId), dialog.userName, dialog.avatar, RongConversationActivity.EnterType.PROFILE);
            EventTracker tracker = AnalyticsHolder.getInstance();
            Context mContext = dialog.mContext;
            // The holder's tracker is cast to UmengEventTracker; any other tracker type throws
            // ClassCastException here, after the chat opens but before the event is sent and the
            // dialog dismissed.
            Objects.requireNonNull((UmengEventTracker) tracker);
            MobclickAgent.onEvent(mContext, "Pop_soulmatch_chat_click");
            dialog.dismiss();
        }
    }
}
