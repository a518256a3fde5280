/*
 * Completion callback for clearing a conversation's history. Once the clear succeeds, it removes
 * the same conversation (type sponsor, id sender) through IMCenter. If the clear fails, nothing is
 * removed.
 */
package app.chat.im;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class RemoveConversationCallback extends RongIMClient.OperationCallback {
    public final Conversation.ConversationType sponsor;
    public final String sender;

    /**
     * 操作成功的回调
     */
    @Override
    public void onSuccess() {
        // 移除会话
        IMCenter.getInstance().removeConversation(sponsor, sender, new RongIMClient.ResultCallback<Boolean>() {
            // The outcome of the removal is not passed on anywhere.
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 操作失败的回调
     *
     * @param errorCode 操作失败的错误码
     */
    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }

    public RemoveConversationCallback(Conversation.ConversationType conversationType, String conversationId) {
        sponsor = conversationType;
        sender = conversationId;
    }
}
