/*
 * Keeps the message list of one conversation for an observing screen. bindConversation stores the
 * conversation type and target id, registers this view model as an IM store observer and loads the
 * list at once. After that, each store change fetches the newest history page and publishes it on
 * uiMessageLiveData as UiMessage objects. onCleared removes the observer, so reloads stop once the
 * owner is gone. Nothing in this class sets chatIntimacyEventLiveData; it is only handed out.
 */
package io.rong.imkit.conversation.messgelist.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.rong.imkit.model.UiMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import net.mirinor.common.bean.result.ChatIntimacyResultRt;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation, oldest first, reloaded whenever the IM store changes.
 */
public class MessageViewModel extends ViewModel implements RongIMClient.StoreObserver {
    /**
     * The most messages one load fetches. Each load replaces the whole list, so older messages
     * beyond this page never appear.
     */
    private static final int PAGE = 200;

    private final MutableLiveData<List<UiMessage>> uiMessageLiveData = new MutableLiveData<>();
    private final MutableLiveData<ChatIntimacyResultRt> chatIntimacyEventLiveData = new MutableLiveData<>();
    private Conversation.ConversationType conversationType;
    private String targetId;

    public void bindConversation(Conversation.ConversationType type, String targetId) {
        this.conversationType = type;
        this.targetId = targetId;
        RongIMClient.getInstance().addStoreObserver(this);
        // The first load runs right away instead of waiting for a store change.
        onStoreChanged();
    }

    public MutableLiveData<List<UiMessage>> getUiMessageLiveData() {
        return uiMessageLiveData;
    }

    public MutableLiveData<ChatIntimacyResultRt> getChatIntimacyEventLiveData() {
        return chatIntimacyEventLiveData;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    @Override
    public void onStoreChanged() {
        // Store changes that arrive before bindConversation are ignored, because there is no
        // conversation to query yet.
        if (conversationType == null || targetId == null) {
            return;
        }
        // Passing -1 as the oldest-message id starts the query at the newest message and takes at
        // most PAGE messages.
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, -1, PAGE, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                // History comes newest first; the list shows it oldest first.
                List<UiMessage> list = new ArrayList<>();
                // A reverse walk: with messages [m3, m2, m1] the list becomes [m1, m2, m3].
                for (int i = messages.size() - 1; i >= 0; i--) {
                    list.add(new UiMessage(messages.get(i)));
                }
                // Observers receive a new list on each load, not an appended one.
                uiMessageLiveData.setValue(list);
            }

            // On failure the previous list stays as it was.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Override
    protected void onCleared() {
        // Unregisters so the client no longer calls into a cleared view model.
        RongIMClient.getInstance().removeStoreObserver(this);
        super.onCleared();
    }
}
