package app.chat.im;

import android.content.Context;
import android.view.View;

import app.navigation.ActivityNavigator;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;

import net.mirinor.ui.mine.OthersInfoActivity;

/**
 * Handles taps in the conversation list. Only a tap on a private chat portrait does anything: it
 * opens the other user's profile. Every method returns false.
 */
public class ConversationBehaviorListener implements ConversationListBehaviorListener {
    /**
     * 当点击会话头像后执行：私聊会话打开对方资料页。
     *
     * @param context          应用当前上下文。
     * @param conversationType 会话类型。
     * @param targetId         被点击的用户ID。
     * @return 始终返回 false。
     */
    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {
        if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
            // The profile screen gets an empty second argument and "ConversationList" as its
            // source tag.
            ActivityNavigator.start(context, OthersInfoActivity.class,
                    OthersInfoActivity.buildDefaultArgs(targetId, "", "ConversationList"));
        }
        return false;
    }

    /**
     * 当长按会话头像后执行，不做处理。
     *
     * @param context          应用当前上下文。
     * @param conversationType 会话类型。
     * @param targetId         被长按的用户ID。
     * @return 始终返回 false。
     */
    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId) {
        return false;
    }

    /**
     * 当点击会话条目后执行，不做处理。
     *
     * @param context        应用当前上下文。
     * @param uiConversation 会话条目 UiConversation。
     * @return 始终返回 false。
     */
    @Override
    public boolean onConversationClick(Context context, View view, BaseUiConversation uiConversation) {
        return false;
    }

    /**
     * 当长按会话条目后执行，不做处理。
     *
     * @param context        应用当前上下文。
     * @param uiConversation 会话条目 UiConversation。
     * @return 始终返回 false。
     */
    @Override
    public boolean onConversationLongClick(Context context, View view, BaseUiConversation uiConversation) {
        return false;
    }

    public ConversationBehaviorListener(RongImManager manager) {

    }
}
