// Stand-in for RongCloud IMKit 5.x io.rong.imkit.conversationlist.ConversationListFragment: the
// conversations of the IM stand-in's store, newest first, with portrait, name, latest message and
// unread count, built in code (no kit layouts). Types the DataProcessor gathers show as one row.
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationListFragment extends Fragment implements RongIMClient.StoreObserver, RongUserInfoManager.UserDataObserver {
    private final Adapter adapter = new Adapter();
    private RecyclerView list;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addStoreObserver(this);
        RongUserInfoManager.getInstance().addUserDataObserver(this);
        onStoreChanged();
    }

    @Override
    public void onPause() {
        RongIMClient.getInstance().removeStoreObserver(this);
        RongUserInfoManager.getInstance().removeUserDataObserver(this);
        super.onPause();
    }

    @Override
    public void onUserUpdate(UserInfo info) {
        if (list != null) {
            list.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onStoreChanged() {
        DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        Conversation.ConversationType[] types = processor == null ? new Conversation.ConversationType[0] : processor.supportedTypes();
        List<Conversation> conversations = RongIMClient.getInstance().conversationList(types);
        if (processor != null) {
            conversations = processor.filtered(conversations);
        }
        List<Conversation> rows = new ArrayList<>();
        Map<Conversation.ConversationType, Conversation> gathered = new LinkedHashMap<>();
        for (Conversation conversation : conversations) {
            Conversation.ConversationType type = conversation.getConversationType();
            if (processor != null && processor.isGathered(type)) {
                Conversation row = gathered.get(type);
                if (row == null) {
                    row = new Conversation(type, conversation.getTargetId());
                    row.setLatestMessage(conversation.getLatestMessage());
                    row.setSentTime(conversation.getSentTime());
                    gathered.put(type, row);
                    rows.add(row);
                }
                row.setUnreadMessageCount(row.getUnreadMessageCount() + conversation.getUnreadMessageCount());
            } else {
                rows.add(conversation);
            }
        }
        adapter.rows = rows;
        adapter.notifyDataSetChanged();
    }

    static CharSequence summary(Context context, MessageContent content) {
        if (content == null) {
            return "";
        }
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        if (content instanceof ImageMessage) {
            return "[Image]";
        }
        if (content instanceof HQVoiceMessage) {
            return "[Voice]";
        }
        for (BaseMessageItemProvider<?> provider : RongConfigCenter.conversationConfig().getMessageProviders()) {
            if (provider.isItemViewType(content)) {
                CharSequence text = provider.summary(context, content);
                if (text != null) {
                    return text;
                }
            }
        }
        return "";
    }

    private final class Adapter extends RecyclerView.Adapter<Row> {
        List<Conversation> rows = new ArrayList<>();

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull final Row row, int position) {
            final Conversation conversation = rows.get(position);
            final Context context = row.itemView.getContext();
            UserInfo user = conversation.getConversationType() == Conversation.ConversationType.PRIVATE
                    ? RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId()) : null;
            String title = user != null && !TextUtils.isEmpty(user.getName()) ? user.getName()
                    : !TextUtils.isEmpty(conversation.getConversationTitle()) ? conversation.getConversationTitle() : conversation.getTargetId();
            row.title.setText(title);
            row.summary.setText(summary(context, conversation.getLatestMessage()));
            int unread = conversation.getUnreadMessageCount();
            row.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            row.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            String portrait = user != null && user.getPortraitUri() != null ? user.getPortraitUri().toString() : conversation.getPortraitUrl();
            if (portrait != null) {
                RongConfigCenter.featureConfig().getKitImageEngine().loadConversationListPortrait(context, portrait, row.portrait, conversation);
            }
            final ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getBehaviorListener();
            row.portrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null || !listener.onConversationPortraitClick(context, conversation.getConversationType(), conversation.getTargetId())) {
                        open(context, conversation);
                    }
                }
            });
            row.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null || !listener.onConversationClick(context, v, new BaseUiConversation(conversation))) {
                        open(context, conversation);
                    }
                }
            });
            row.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return listener != null && listener.onConversationLongClick(context, v, new BaseUiConversation(conversation));
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    private static void open(Context context, Conversation conversation) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId(), null);
        RouteUtils.routeToConversationActivity(context, conversation.getConversationType(), conversation.getTargetId(), null);
    }

    private static final class Row extends RecyclerView.ViewHolder {
        final ImageView portrait;
        final TextView title;
        final TextView summary;
        final TextView unread;

        Row(Context context) {
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (12 * density);
            int size = (int) (48 * density);
            LinearLayout root = (LinearLayout) itemView;
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            portrait = new ImageView(context);
            root.addView(portrait, new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            title = new TextView(context);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setSingleLine(true);
            summary = new TextView(context);
            summary.setSingleLine(true);
            summary.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(title);
            texts.addView(summary);
            root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            unread = new TextView(context);
            unread.setTextColor(Color.WHITE);
            unread.setBackgroundColor(Color.RED);
            unread.setGravity(Gravity.CENTER);
            unread.setPadding(pad / 2, 0, pad / 2, 0);
            root.addView(unread, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
