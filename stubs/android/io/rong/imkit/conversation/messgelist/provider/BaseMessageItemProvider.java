// Stand-in for RongCloud IMKit 5.x io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider:
// how one message type shows in the conversation list and the message list.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> {
    public static class MessageItemProviderConfig {
        public boolean showPortrait = true;
        public boolean centerInHorizontal;
        public boolean showWarning = true;
        public boolean showProgress = true;
        public boolean showContentBubble = true;
        public boolean showSummaryWithName = true;
    }

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public MessageItemProviderConfig getConfig() {
        return mConfig;
    }

    public abstract Spannable getSummarySpannable(Context context, T content);

    protected abstract boolean isMessageViewType(MessageContent content);

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T content, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T content, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    public boolean isItemViewType(MessageContent content) {
        return isMessageViewType(content);
    }

    /** The conversation list's summary of a message this provider shows. */
    @SuppressWarnings("unchecked")
    public Spannable summary(Context context, MessageContent content) {
        return getSummarySpannable(context, (T) content);
    }

    public ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        return onCreateMessageContentViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    public void bindContentViewHolder(ViewHolder holder, ViewHolder parentHolder, UiMessage uiMessage, int position, List<UiMessage> list,
                                      IViewProviderListener<UiMessage> listener) {
        bindMessageContentViewHolder(holder, parentHolder, (T) uiMessage.getContent(), uiMessage, position, list, listener);
    }
}
