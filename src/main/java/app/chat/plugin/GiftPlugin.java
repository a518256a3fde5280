/*
 * Defines the gift button in the conversation input panel, with its icon and title taken from app
 * resources. A tap sends a gift message to the conversation's target through RongImManager. When
 * the send succeeds, the current time is stored for that target in a static map and the extension
 * panel is collapsed. The progress, cancel, attach and error callbacks do nothing.
 */
package app.chat.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import app.chat.im.RongImManager;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;

import net.mirinor.R;

public class GiftPlugin implements IPluginModule {
    /**
     * Maps a target id to the wall-clock milliseconds of its last successful gift send. It is
     * shared by all instances and written here only from the success callback. A later send to the
     * same target replaces the earlier time.
     */
    public static final HashMap<String, Long> lastSentTimes = new HashMap<>();
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(2131231591);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.IM_settings_action_gift);
    }

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension, int index) {
        // Final so the anonymous callback can store the send time under this conversation's
        // target.
        final String targetId = extension.getTargetId();

        if (extension.getConversationType() == Conversation.ConversationType.PRIVATE) {
            RongUserInfoManager.getInstance().getUserInfo(targetId).getName();
        }
        // Sends the gift to the current target with fixed text and fixed resource addresses; the
        // result arrives through the callback below.
        RongImManager.getInstance().sendGiftMessage(targetId,
            "send you a gift", "https://cdn.example/gift/2021719-141130.png",
            "https://cdn.example/gift/ga8.svga",
            null,new IRongCallback.ISendMediaMessageCallback() {
                @Override
                public void onProgress(Message message, int i) {
                }

                @Override
                public void onCanceled(Message message) {
                }

                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                    // Stored only on success, so a failed or cancelled send leaves the earlier
                    // time for this target in place.
                    lastSentTimes.put(targetId, System.currentTimeMillis());

                    // The panel collapses only after a successful send; after an error it stays
                    // open.
                    extension.collapseExtension();
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
            });

    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
