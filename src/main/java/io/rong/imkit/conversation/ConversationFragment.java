/*
 * Builds the conversation screen in code: a root FrameLayout holds a vertical column (message list
 * filling the spare height, an input row, the extension) with a full-size SVGA animation view
 * drawn over it. onCreate reads the target id and conversation type from the hosting activity's
 * intent, and when the type is missing, typing notices, sending, binding and read-marking are all
 * skipped. The view model's message LiveData feeds the inner adapter, which jumps to the newest
 * message and marks the conversation read while the fragment is resumed. Each row is built by the
 * first configured provider that accepts its content, or by a built-in image, text or voice view.
 * One MediaPlayer at a time plays voice messages and is released with the view.
 */
package io.rong.imkit.conversation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.event.uievent.ReportMessageEvent;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import net.mirinor.library.im.message.GiftMessage;

import org.greenrobot.eventbus.EventBus;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The message list and input of one conversation (the conversation screen's "conversation"
 * fragment): messages through the registered item providers or as text, image and voice rows,
 * a text input (telling the other side while typing), the extension's plugins and a layer for gift
 * animations.
 */
public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    /**
     * Scoped to this fragment through ViewModelProvider(this); its message LiveData is the only
     * source of the adapter's items.
     */
    public MessageViewModel mMessageViewModel;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private RongExtension extension;
    private SVGAImageView svgaView;
    private RecyclerView messageList;
    /**
     * At most one player exists: playVoice releases the previous one before creating another, and
     * onDestroyView releases the last.
     */
    private MediaPlayer player;
    /**
     * Created with the fragment; its items list is replaced as a whole on each LiveData change,
     * not edited in place.
     */
    private final MessageAdapter adapter = new MessageAdapter();
    private static final long TYPING_INTERVAL_MS = 5000L;
    /**
     * Milliseconds from System.currentTimeMillis(); starting at 0 means the first non-empty edit
     * always sends a typing notice.
     */
    private long lastTypingSent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras come from the activity's intent rather than the fragment's arguments, so they
        // must be on the intent that launched the host activity.
        Intent intent = requireActivity().getIntent();
        targetId = intent.getStringExtra("targetId");
        String type = intent.getStringExtra("ConversationType");
        if (!TextUtils.isEmpty(type)) {
            // Upper-cased with Locale.US so "private" maps to PRIVATE whatever the device locale;
            // a name matching no constant makes valueOf throw IllegalArgumentException.
            conversationType = Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US));
        }
        mMessageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        messageList = new RecyclerView(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // stackFromEnd keeps a short list pinned to the bottom, next to the input, instead of at
        // the top.
        manager.setStackFromEnd(true);
        messageList.setLayoutManager(manager);
        messageList.setAdapter(adapter);
        // Height 0 with weight 1 lets the list take all the height left after the input row and
        // the extension.
        column.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        final EditText input = new EditText(context);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The other side hears "typing" at most once every TYPING_INTERVAL_MS.
                long now = System.currentTimeMillis();
                // Example: with lastTypingSent at 10000, an edit at 14000 is skipped (4000 is not
                // over 5000), one at 15001 sends and moves lastTypingSent to 15001; emptying the
                // field sends nothing.
                if (s.length() > 0 && conversationType != null && now - lastTypingSent > TYPING_INTERVAL_MS) {
                    lastTypingSent = now;
                    RongIMClient.getInstance().sendTypingStatus(conversationType, targetId, "RC:TxtMsg");
                }
            }
        });
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button plus = new Button(context);
        plus.setText("+");
        inputRow.addView(plus);
        Button send = new Button(context);
        send.setText(android.R.string.ok);
        inputRow.addView(send);
        column.addView(inputRow);

        extension = new RongExtension(context);
        column.addView(extension);
        if (conversationType != null) {
            // The extension is added either way but only bound when the conversation type is
            // known.
            extension.bindToConversation(this, conversationType, targetId);
        }
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plus button acts as a toggle: when a panel is open, onBackPressed closes it
                // and the click ends there; otherwise the plugin board opens and the flag records
                // it.
                if (!onBackPressed()) {
                    extension.expandPluginBoard();
                    extensionExpanded = true;
                }
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (TextUtils.isEmpty(text.trim()) || conversationType == null) {
                    return;
                }
                // The field is cleared before sending; with null callbacks the send result is not
                // observed here and the new message reaches the list only through the view model.
                input.setText("");
                IMCenter.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null, null);
            }
        });

        svgaView = new SVGAImageView(context);
        svgaView.setLoops(1);
        svgaView.setClearsAfterStop(true);
        // Added after the column so it draws on top of the messages and input; looping once and
        // clearing after stop leaves it empty between gift animations.
        root.addView(svgaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /**
     * Set only by the plus button and cleared only by onBackPressed.
     */
    private boolean extensionExpanded;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMessageViewModel.getUiMessageLiveData().observe(getViewLifecycleOwner(), new Observer<List<UiMessage>>() {
            @Override
            public void onChanged(List<UiMessage> uiMessages) {
                // The list reference is taken as delivered, and notifyDataSetChanged rebinds every
                // row, so there are no per-item animations.
                adapter.items = uiMessages;
                adapter.notifyDataSetChanged();
                if (!uiMessages.isEmpty()) {
                    messageList.scrollToPosition(uiMessages.size() - 1);
                }
                // Messages seen on screen are read.
                if (isResumed()) {
                    // Marks read only while resumed, so messages that arrive while the screen is
                    // paused stay unread until onResume.
                    markRead();
                }
            }
        });
        if (conversationType != null) {
            mMessageViewModel.bindConversation(conversationType, targetId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers opening or returning to the screen; the observer covers messages that arrive
        // while it stays resumed.
        markRead();
    }

    @Override
    public void onDestroyView() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroyView();
    }

    private void markRead() {
        if (conversationType != null) {
            IMCenter.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        }
    }

    /**
     * Closes the open extension panel; returns false when there was nothing to close.
     */
    public boolean onBackPressed() {
        if (extensionExpanded) {
            extension.collapseExtension();
            extensionExpanded = false;
            return true;
        }
        return false;
    }

    /**
     * A malformed URL is caught and printed, and decode errors land in an empty onError, so a
     * failed animation simply does not appear.
     */
    public void playSvga(String svgaUrl) {
        if (svgaView == null) {
            return;
        }
        try {
            SVGAParser.shareParser().init(requireContext());
            SVGAParser.shareParser().decodeFromURL(new URL(svgaUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // The new drawable replaces whatever the overlay showed before, so a second
                    // gift replaces the first on screen.
                    svgaView.setImageDrawable(new SVGADrawable(videoItem));
                    svgaView.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playVoice(Uri uri) {
        try {
            if (player != null) {
                player.release();
            }
            // A fresh player for each tap; prepareAsync returns at once and onPrepared starts
            // playback when the source is ready, so loading does not block the UI thread. A
            // failure in setDataSource is printed and nothing plays.
            player = new MediaPlayer();
            player.setDataSource(requireContext(), uri);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * -11 is a tap on a gift bubble: its animation plays again.
     */
    @Override
    public void onViewClick(int clickType, UiMessage data) {
        if (clickType == -11 && data.getContent() instanceof GiftMessage) {
            String animation = ((GiftMessage) data.getContent()).getImgGift();
            if (!TextUtils.isEmpty(animation)) {
                playSvga(animation);
            }
        }
    }

    /** No provider view asks for a long press of its own; the row's long press reports. */
    @Override
    public boolean onViewLongClick(int clickType, UiMessage data) {
        // Returning false leaves the press unhandled by this listener.
        return false;
    }

    /**
     * Searched in registration order, so when several providers accept the same content the
     * earliest one wins; null when none accepts it.
     */
    private static BaseMessageItemProvider<?> providerOf(MessageContent content) {
        for (BaseMessageItemProvider<?> provider : RongConfigCenter.conversationConfig().getMessageProviders()) {
            if (provider.isItemViewType(content)) {
                return provider;
            }
        }
        return null;
    }

    private final class MessageAdapter extends RecyclerView.Adapter<ViewHolder> {
        List<UiMessage> items = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            // The view type is the provider's index in the config list: if the third registered
            // provider is the first to accept, the type is 2. Content that no provider takes gets
            // -1 and a built-in view.
            BaseMessageItemProvider<?> provider = providerOf(items.get(position).getContent());
            return provider == null ? -1 : RongConfigCenter.conversationConfig().getMessageProviders().indexOf(provider);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Example: at density 2.0, pad is 16 px on the sides and 8 px at top and bottom.
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            // The outer holder wraps the row; for a provider type, the provider's own holder is
            // kept as the row's tag so onBindViewHolder can hand it back to the provider.
            ViewHolder holder = new ViewHolder(context, row);
            if (viewType >= 0) {
                ViewHolder content = RongConfigCenter.conversationConfig().getMessageProviders().get(viewType).createContentViewHolder(row, viewType);
                row.addView(content.itemView);
                row.setTag(content);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final UiMessage uiMessage = items.get(position);
            final MessageContent content = uiMessage.getContent();
            LinearLayout row = (LinearLayout) holder.itemView;
            boolean sent = uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
            // Sent messages line up at the end, received ones at the start.
            row.setGravity(sent ? Gravity.END : Gravity.START);
            // The tag is set only for provider types when the row is created, so such rows keep
            // their content view across binds while built-in rows are rebuilt on every bind.
            if (row.getTag() instanceof ViewHolder) {
                BaseMessageItemProvider<?> provider = providerOf(content);
                provider.bindContentViewHolder((ViewHolder) row.getTag(), holder, uiMessage, position, items, ConversationFragment.this);
            } else {
                row.removeAllViews();
                row.addView(contentView(row.getContext(), content));
            }
            // Set on every bind, and cleared for sent messages, so a recycled row never keeps an
            // earlier message's listener.
            row.setOnLongClickListener(sent ? null : new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press on a received message reports its sender with this message.
                    EventBus.getDefault().postSticky(new ReportMessageEvent(uiMessage.getMessage()));
                    return true;
                }
            });
        }

        private View contentView(Context context, MessageContent content) {
            if (content instanceof ImageMessage) {
                ImageMessage image = (ImageMessage) content;
                // The remote URL is preferred and the local path is used when it is null.
                Uri uri = image.getMediaUrl() != null ? image.getMediaUrl() : image.getLocalPath();
                ImageView view = new ImageView(context);
                // A 160dp square with centre crop, for example 480 px at density 3.0.
                int size = (int) (160 * context.getResources().getDisplayMetrics().density);
                view.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(uri).into(view);
                return view;
            }
            TextView text = new TextView(context);
            text.setTextColor(Color.BLACK);
            if (content instanceof TextMessage) {
                text.setText(((TextMessage) content).getContent());
            } else if (content instanceof HQVoiceMessage) {
                final HQVoiceMessage voice = (HQVoiceMessage) content;
                text.setText("\u25B6 " + voice.getDuration() + "\"");
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same remote-then-local choice as images; each tap starts playback
                        // again through playVoice.
                        playVoice(voice.getMediaUrl() != null ? voice.getMediaUrl() : voice.getLocalPath());
                    }
                });
            }
            // Any other content type shows as an empty text row.
            return text;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
