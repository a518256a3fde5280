// Stand-in for RongCloud IMLib 5.x io.rong.imlib.RongIMClient. Connects with the server-issued IM
// token through the local server's relay (stub/relay/login, service "im"; the user id comes back in
// the reply's data.uid), long-polls stub/relay/poll on one background thread while connected, and
// sends messages as JSON relay payloads {"__im":1, "type", "objectName", "content" (the body's encoded
// bytes as text), "sentTime", "uid"}; typing notices as {"__im":1, "type", "typing" (object name),
// "sentTime"}, shown for 6 s. Conversations, messages and unread counts live in memory for the process. Callbacks are delivered on the main looper.
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;

import io.agora.rtc.internal.RelayHttp;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.TypingStatus;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN(-1), RC_NET_UNAVAILABLE(30002), RC_MSG_RESP_TIMEOUT(30003), NOT_IN_DISCUSSION(21406),
        RC_MSG_SEND_FAIL(30001), RC_CONNECTION_NOT_CONNECTED(30001), PARAMETER_ERROR(33003), RC_MEDIA_EXCEPTION(34011);

        private final int code;

        ErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1), RC_NET_UNAVAILABLE(30002), RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_TOKEN_EXPIRE(31020),
        RC_CONNECTION_EXIST(34001), RC_CONNECT_TIMEOUT(34006), RC_CONN_APP_BLOCKED_OR_DELETED(31008);

        private final int code;

        ConnectionErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS(0), DATABASE_OPEN_ERROR(33002);

        private final int code;

        DatabaseOpenStatus(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "Network is unavailable."),
            CONNECTED(0, "Connect Success."),
            CONNECTING(1, "Connecting"),
            UNCONNECTED(2, "Unconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline."),
            TOKEN_INCORRECT(4, "Token incorrect."),
            SIGN_OUT(12, "user sign out"),
            TIMEOUT(14, "connect timeout");

            private final int code;
            private final String message;

            ConnectionStatus(int code, String message) {
                this.code = code;
                this.message = message;
            }

            public int getValue() {
                return code;
            }

            public String getMessage() {
                return message;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, java.util.Collection<TypingStatus> typingStatusSet);
    }

    /** Something the kit layer wants to hear after every change of the local store. */
    public interface StoreObserver {
        void onStoreChanged();
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Map<String, Class<? extends MessageContent>> types = new LinkedHashMap<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> history = new LinkedHashMap<>();
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<StoreObserver> storeObservers = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextMessageId = new AtomicInteger(1);
    private static final long TYPING_SHOWN_MS = 6000L;
    private static final android.os.Handler TYPING_TIMER = new android.os.Handler(android.os.Looper.getMainLooper());
    private final Map<String, Long> typingSince = new java.util.concurrent.ConcurrentHashMap<>();
    private volatile TypingStatusListener typingStatusListener;
    private volatile String appKey;
    private volatile Context context;
    private volatile String token;
    private volatile String currentUserId;
    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private RelayHttp.Poller poller;

    private RongIMClient() {
        for (Class<? extends MessageContent> type : Arrays.asList(TextMessage.class, ImageMessage.class, HQVoiceMessage.class,
                ContactNotificationMessage.class, GroupNotificationMessage.class)) {
            register(type);
        }
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        RelayHttp.init(context);
        INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        INSTANCE.appKey = appKey;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        INSTANCE.register(type);
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> list) {
        for (Class<? extends MessageContent> type : list) {
            INSTANCE.register(type);
        }
    }

    private void register(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        synchronized (types) {
            types.put(tag.value(), type);
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListeners.clear();
        addConnectionStatusListener(listener);
    }

    public static void addConnectionStatusListener(ConnectionStatusListener listener) {
        if (listener != null && !INSTANCE.statusListeners.contains(listener)) {
            INSTANCE.statusListeners.add(listener);
        }
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !INSTANCE.receiveListeners.contains(listener)) {
            INSTANCE.receiveListeners.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        INSTANCE.receiveListeners.remove(listener);
    }

    public void addStoreObserver(StoreObserver observer) {
        if (!storeObservers.contains(observer)) {
            storeObservers.add(observer);
        }
    }

    public void removeStoreObserver(StoreObserver observer) {
        storeObservers.remove(observer);
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        INSTANCE.typingStatusListener = listener;
    }

    /** Tells the other side of a private conversation that a message of this object name is being typed. */
    public void sendTypingStatus(final Conversation.ConversationType type, final String targetId, final String typingContentType) {
        final String uid = currentUserId;
        if (uid == null || status != ConnectionStatusListener.ConnectionStatus.CONNECTED || targetId == null) {
            return;
        }
        background(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject payload = new JSONObject().put("__im", 1).put("type", type.getName())
                            .put("typing", typingContentType).put("sentTime", System.currentTimeMillis());
                    RelayHttp.send("im", uid, targetId, payload.toString());
                } catch (Exception ignored) {
                    // typing state is best effort
                }
            }
        });
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    // ---- connection ----

    public static void connect(final String token, final int timeLimit, final ConnectCallback callback) {
        INSTANCE.doConnect(token, timeLimit, callback);
    }

    private void doConnect(final String newToken, final int timeLimit, final ConnectCallback callback) {
        if (appKey == null) {
            connectError(callback, ConnectionErrorCode.RC_CONN_APP_BLOCKED_OR_DELETED);
            return;
        }
        synchronized (this) {
            if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED && newToken != null && newToken.equals(token)) {
                final String uid = currentUserId;
                main(new Runnable() {
                    public void run() {
                        if (callback != null) {
                            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                            callback.onSuccess(uid);
                        }
                    }
                });
                return;
            }
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        background(new Runnable() {
            @Override
            public void run() {
                JSONObject reply;
                try {
                    JSONObject body = new JSONObject().put("service", "im").put("uid", "").put("token", newToken == null ? "" : newToken);
                    // A timeLimit of zero or below gives one 15-second attempt here, while the
                    // real client with such a limit keeps trying until it connects or meets an
                    // error it cannot recover from.
                    reply = RelayHttp.call("POST", "stub/relay/login", body.toString().getBytes(StandardCharsets.UTF_8),
                            "application/json; charset=utf-8", timeLimit > 0 ? timeLimit * 1000 : 15000);
                } catch (SocketTimeoutException e) {
                    setStatus(ConnectionStatusListener.ConnectionStatus.TIMEOUT);
                    connectError(callback, ConnectionErrorCode.RC_CONNECT_TIMEOUT);
                    return;
                } catch (Exception e) {
                    setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                    connectError(callback, ConnectionErrorCode.RC_NET_UNAVAILABLE);
                    return;
                }
                JSONObject data = reply.optJSONObject("data");
                String uid = data == null ? "" : data.optString("uid", "");
                if (reply.optInt("code") == 401) {
                    setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
                    connectError(callback, ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                    return;
                }
                if (reply.optInt("code") != 200 || uid.isEmpty()) {
                    setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
                    connectError(callback, ConnectionErrorCode.UNKNOWN);
                    return;
                }
                synchronized (RongIMClient.this) {
                    if (poller != null) {
                        poller.shutdown();
                    }
                    token = newToken;
                    currentUserId = uid;
                    poller = new RelayHttp.Poller("im", uid, new RelayHttp.Poller.Listener() {
                        @Override
                        public void onPayload(String from, String payload) {
                            onIncoming(from, payload);
                        }
                    });
                    poller.start();
                }
                final String connected = uid;
                main(new Runnable() {
                    public void run() {
                        if (callback != null) {
                            // onDatabaseOpened always reports success here, though no database is
                            // opened; the real client reports the outcome of opening its per-user
                            // local message database.
                            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                            callback.onSuccess(connected);
                        }
                    }
                });
                setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            }
        });
    }

    public void logout() {
        final String uid;
        synchronized (this) {
            uid = currentUserId;
            currentUserId = null;
            token = null;
            if (poller != null) {
                poller.shutdown();
                poller = null;
            }
        }
        // Sign-out empties the conversations and history here, unlike the real client, which keeps
        // them in its local database for the same user's next connect.
        synchronized (conversations) {
            conversations.clear();
            history.clear();
        }
        storeChanged();
        if (uid != null) {
            background(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelayHttp.post("stub/relay/logout", new JSONObject().put("service", "im").put("uid", uid));
                    } catch (Exception ignored) {
                        // the server forgets a client that stops polling
                    }
                }
            });
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    /**
     * Here disconnect is logout; in the real client disconnect keeps push notifications coming and
     * logout stops them.
     */
    public void disconnect() {
        logout();
    }

    // ---- conversations ----

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation conversation;
        synchronized (conversations) {
            conversation = conversations.get(key(type, targetId));
        }
        result(callback, conversation);
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        result(callback, conversationList(types));
    }

    /** Newest first, only the given types (all when none given). */
    public List<Conversation> conversationList(Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        List<Conversation.ConversationType> wanted = types == null ? Collections.<Conversation.ConversationType>emptyList() : Arrays.asList(types);
        synchronized (conversations) {
            for (Conversation conversation : conversations.values()) {
                if (wanted.isEmpty() || wanted.contains(conversation.getConversationType())) {
                    list.add(conversation);
                }
            }
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return list;
    }

    public int unreadCount(Conversation.ConversationType... types) {
        int count = 0;
        for (Conversation conversation : conversationList(types)) {
            count += conversation.getUnreadMessageCount();
        }
        return count;
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        result(callback, unreadCount());
    }

    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        result(callback, unreadCount(types));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean found;
        boolean changed = false;
        synchronized (conversations) {
            Conversation conversation = conversations.get(key(type, targetId));
            found = conversation != null;
            if (found) {
                changed = conversation.getUnreadMessageCount() != 0;
                conversation.setUnreadMessageCount(0);
            }
        }
        // Only a real change is told: the conversation screen marks read on every store change.
        if (changed) {
            storeChanged();
        }
        result(callback, found);
    }

    /** Removes the conversation's messages sent up to recordTime (0: all); the conversation stays. */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime, boolean cleanRemote, OperationCallback callback) {
        synchronized (conversations) {
            List<Message> messages = history.get(key(type, targetId));
            if (messages != null) {
                for (int i = messages.size() - 1; i >= 0; i--) {
                    if (recordTime <= 0 || messages.get(i).getSentTime() <= recordTime) {
                        messages.remove(i);
                    }
                }
            }
            Conversation conversation = conversations.get(key(type, targetId));
            if (conversation != null && (messages == null || messages.isEmpty())) {
                conversation.setLatestMessage(null);
                conversation.setLatestMessageId(0);
                conversation.setObjectName(null);
                conversation.setUnreadMessageCount(0);
            }
        }
        storeChanged();
        if (callback != null) {
            main(new Runnable() {
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (conversations) {
            removed = conversations.remove(key(type, targetId)) != null;
        }
        storeChanged();
        result(callback, removed);
    }

    /** Messages of a conversation older than oldestMessageId (-1: newest), newest first, at most count. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        List<Message> out = new ArrayList<>();
        synchronized (conversations) {
            List<Message> messages = history.get(key(type, targetId));
            for (int i = messages == null ? -1 : messages.size() - 1; i >= 0 && out.size() < count; i--) {
                Message message = messages.get(i);
                if (oldestMessageId < 0 || message.getMessageId() < oldestMessageId) {
                    out.add(message);
                }
            }
        }
        result(callback, out);
    }

    // ---- sending ----

    public void sendMessage(final Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        if (!prepare(message, callback)) {
            return;
        }
        background(new Runnable() {
            @Override
            public void run() {
                deliver(message, callback);
            }
        });
    }

    public void sendMediaMessage(final Message message, String pushContent, String pushData, final IRongCallback.ISendMediaMessageCallback callback) {
        if (!prepare(message, callback)) {
            return;
        }
        background(new Runnable() {
            @Override
            public void run() {
                if (message.getContent() instanceof MediaMessageContent) {
                    MediaMessageContent media = (MediaMessageContent) message.getContent();
                    Uri local = media.getLocalPath();
                    if (media.getMediaUrl() == null && local != null) {
                        try {
                            media.setMediaUrl(Uri.parse(upload(local, media.mediaType())));
                        } catch (Exception e) {
                            failed(message, callback, ErrorCode.RC_MEDIA_EXCEPTION);
                            return;
                        }
                    }
                    if (callback != null) {
                        main(new Runnable() {
                            public void run() {
                                callback.onProgress(message, 100);
                            }
                        });
                    }
                }
                deliver(message, callback);
            }
        });
    }

    private String upload(Uri local, String mediaType) throws Exception {
        InputStream in;
        String name = local.getLastPathSegment() == null ? "media" : local.getLastPathSegment();
        if ("content".equals(local.getScheme()) || "android.resource".equals(local.getScheme())) {
            in = context.getContentResolver().openInputStream(local);
        } else {
            in = new FileInputStream(new File(local.getPath() != null ? local.getPath() : local.toString()));
        }
        return RelayHttp.upload("im/" + currentUserId + "/" + UUID.randomUUID() + "/" + RelayHttp.enc(name), in, mediaType);
    }

    private boolean prepare(final Message message, final IRongCallback.ISendMessageCallback callback) {
        if (message == null || message.getContent() == null || message.getTargetId() == null) {
            if (callback != null) {
                main(new Runnable() {
                    public void run() {
                        callback.onError(message, ErrorCode.PARAMETER_ERROR);
                    }
                });
            }
            return false;
        }
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        message.setObjectName(tag == null ? null : tag.value());
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        message.setUId(UUID.randomUUID().toString());
        if (tag != null && (tag.flag() & MessageTag.ISPERSISTED) != 0) {
            store(message, false);
        }
        if (callback != null) {
            main(new Runnable() {
                public void run() {
                    callback.onAttached(message);
                }
            });
        }
        if (currentUserId == null || status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            failed(message, callback, ErrorCode.RC_NET_UNAVAILABLE);
            return false;
        }
        return true;
    }

    private void deliver(final Message message, final IRongCallback.ISendMessageCallback callback) {
        try {
            byte[] bytes = message.getContent().encode();
            JSONObject payload = new JSONObject()
                    .put("__im", 1)
                    .put("type", message.getConversationType().getName())
                    .put("objectName", message.getObjectName())
                    .put("content", bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8))
                    .put("sentTime", message.getSentTime())
                    .put("uid", message.getUId());
            // Offline receivers get the message from the server when they next poll.
            RelayHttp.send("im", currentUserId, message.getTargetId(), payload.toString());
        } catch (Exception e) {
            failed(message, callback, ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        message.setSentStatus(Message.SentStatus.SENT);
        storeChanged();
        if (callback != null) {
            main(new Runnable() {
                public void run() {
                    callback.onSuccess(message);
                }
            });
        }
    }

    private void failed(final Message message, final IRongCallback.ISendMessageCallback callback, final ErrorCode code) {
        message.setSentStatus(Message.SentStatus.FAILED);
        storeChanged();
        if (callback != null) {
            main(new Runnable() {
                public void run() {
                    callback.onError(message, code);
                }
            });
        }
    }

    // ---- receiving ----

    private void onIncoming(String from, String payload) {
        final Message message;
        final MessageTag tag;
        try {
            JSONObject json = new JSONObject(payload);
            if (json.has("typing")) {
                onTyping(from, json);
                return;
            }
            String objectName = json.optString("objectName");
            Class<? extends MessageContent> type;
            synchronized (types) {
                type = types.get(objectName);
            }
            if (type == null) {
                return;
            }
            Constructor<? extends MessageContent> constructor = type.getConstructor(byte[].class);
            MessageContent content = constructor.newInstance((Object) json.optString("content").getBytes(StandardCharsets.UTF_8));
            tag = type.getAnnotation(MessageTag.class);
            Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.getName().equals(json.optString("type"))) {
                    conversationType = t;
                }
            }
            message = Message.obtain(from, conversationType, content);
            message.setObjectName(objectName);
            message.setSenderUserId(from);
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
            message.setSentStatus(Message.SentStatus.RECEIVED);
            message.setSentTime(json.optLong("sentTime", System.currentTimeMillis()));
            message.setReceivedTime(System.currentTimeMillis());
            message.setUId(json.optString("uid"));
        } catch (Exception e) {
            return;
        }
        typingEnded(message.getConversationType(), from);
        if ((tag.flag() & MessageTag.ISPERSISTED) != 0) {
            store(message, (tag.flag() & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED);
        }
        main(new Runnable() {
            public void run() {
                for (OnReceiveMessageWrapperListener listener : receiveListeners) {
                    // Every message goes out with left 0 and offline false, even one the server
                    // held while this client was away; the real client marks such messages offline
                    // and gives in left how many of the batch remain.
                    listener.onReceived(message, 0, false, false);
                }
            }
        });
        storeChanged();
    }

    // A typing state shows for TYPING_SHOWN_MS after the last notice, or until that user's next message.
    private void onTyping(final String from, JSONObject json) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
            if (t.getName().equals(json.optString("type"))) {
                conversationType = t;
            }
        }
        final Conversation.ConversationType type = conversationType;
        final long sent = json.optLong("sentTime", System.currentTimeMillis());
        final String key = key(type, from);
        typingSince.put(key, sent);
        notifyTyping(type, from, Collections.singletonList(new TypingStatus(from, json.optString("typing"), sent)));
        TYPING_TIMER.postDelayed(new Runnable() {
            public void run() {
                Long since = typingSince.get(key);
                if (since != null && since == sent) {
                    typingSince.remove(key);
                    notifyTyping(type, from, Collections.<TypingStatus>emptyList());
                }
            }
        }, TYPING_SHOWN_MS);
    }

    private void typingEnded(Conversation.ConversationType type, String from) {
        if (typingSince.remove(key(type, from)) != null) {
            notifyTyping(type, from, Collections.<TypingStatus>emptyList());
        }
    }

    private void notifyTyping(final Conversation.ConversationType type, final String targetId, final java.util.Collection<TypingStatus> set) {
        main(new Runnable() {
            public void run() {
                TypingStatusListener listener = typingStatusListener;
                if (listener != null) {
                    listener.onTypingStatusChanged(type, targetId, set);
                }
            }
        });
    }

    private void store(Message message, boolean counted) {
        message.setMessageId(nextMessageId.getAndIncrement());
        synchronized (conversations) {
            String key = key(message.getConversationType(), message.getTargetId());
            Conversation conversation = conversations.get(key);
            if (conversation == null) {
                conversation = new Conversation(message.getConversationType(), message.getTargetId());
                conversations.put(key, conversation);
            }
            conversation.setLatestMessage(message.getContent());
            conversation.setLatestMessageId(message.getMessageId());
            conversation.setObjectName(message.getObjectName());
            conversation.setSenderUserId(message.getSenderUserId());
            conversation.setSentTime(message.getSentTime());
            conversation.setReceivedTime(message.getReceivedTime());
            if (counted) {
                conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            }
            List<Message> messages = history.get(key);
            if (messages == null) {
                messages = new ArrayList<>();
                history.put(key, messages);
            }
            messages.add(message);
        }
        storeChanged();
    }

    // ---- plumbing ----

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? "" : type.getName()) + ":" + targetId;
    }

    private void setStatus(final ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        main(new Runnable() {
            public void run() {
                for (ConnectionStatusListener listener : statusListeners) {
                    listener.onChanged(newStatus);
                }
            }
        });
    }

    private void storeChanged() {
        main(new Runnable() {
            public void run() {
                for (StoreObserver observer : storeObservers) {
                    observer.onStoreChanged();
                }
            }
        });
    }

    private static void connectError(final ConnectCallback callback, final ConnectionErrorCode code) {
        if (callback != null) {
            main(new Runnable() {
                public void run() {
                    callback.onError(code);
                }
            });
        }
    }

    private static <T> void result(final ResultCallback<T> callback, final T value) {
        if (callback != null) {
            main(new Runnable() {
                public void run() {
                    callback.onSuccess(value);
                }
            });
        }
    }

    static void main(Runnable runnable) {
        RelayHttp.onMain(runnable);
    }

    private static void background(Runnable runnable) {
        Thread thread = new Thread(runnable, "im-request");
        thread.setDaemon(true);
        thread.start();
    }
}
