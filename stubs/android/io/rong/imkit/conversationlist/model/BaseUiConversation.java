// Stand-in for RongCloud IMKit 5.x io.rong.imkit.conversationlist.model.BaseUiConversation (a conversation as a list item).
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    public Conversation mCore;

    public BaseUiConversation(Conversation conversation) {
        mCore = conversation;
    }
}
