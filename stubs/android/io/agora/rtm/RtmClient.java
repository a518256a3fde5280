// Stand-in for Agora RTM 1.4.x io.agora.rtm.RtmClient. Logs in to the local server's relay
// (stub/relay/login, service "rtm"), long-polls it on one background thread while logged in, and
// sends peer messages and call invitations through stub/relay/send. Plain peer messages travel as
// their text; call signalling travels as JSON objects carrying the key "__rtm". Every callback and
// listener call is delivered on the main looper.
package io.agora.rtm;

import android.content.Context;

import io.agora.rtc.internal.RelayHttp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.UUID;

public class RtmClient {
    // connection states and reasons
    static final int STATE_DISCONNECTED = 1;
    static final int STATE_CONNECTING = 2;
    static final int STATE_CONNECTED = 3;
    static final int REASON_LOGIN = 1;
    static final int REASON_LOGIN_SUCCESS = 2;
    static final int REASON_LOGIN_FAILURE = 3;
    static final int REASON_LOGOUT = 6;
    // login errors
    static final int LOGIN_ERR_UNKNOWN = 1;
    static final int LOGIN_ERR_INVALID_ARGUMENT = 3;
    static final int LOGIN_ERR_INVALID_TOKEN = 5;
    static final int LOGIN_ERR_ALREADY_LOGIN = 8;
    // peer message errors
    static final int PEER_MESSAGE_ERR_FAILURE = 1;
    static final int PEER_MESSAGE_ERR_PEER_UNREACHABLE = 3;
    static final int PEER_MESSAGE_ERR_NOT_LOGGED_IN = 102;

    private final RtmClientListener listener;
    private final RtmCallManager callManager;
    private volatile String userId;
    private volatile boolean loggedIn;
    private RelayHttp.Poller poller;

    RtmClient(RtmClientListener listener) {
        this.listener = listener;
        this.callManager = new RtmCallManager(this);
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (context == null || appId == null || appId.isEmpty() || listener == null) {
            throw new IllegalArgumentException("context, appId and listener are required");
        }
        RelayHttp.init(context);
        return new RtmClient(listener);
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public RtmMessage createMessage(String text) {
        RtmMessage message = new RtmMessage();
        message.setText(text);
        return message;
    }

    String userId() {
        return userId;
    }

    boolean isLoggedIn() {
        return loggedIn;
    }

    public void login(final String token, final String uid, final ResultCallback<Void> callback) {
        if (uid == null || uid.trim().isEmpty()) {
            fail(callback, LOGIN_ERR_INVALID_ARGUMENT, "invalid user id");
            return;
        }
        synchronized (this) {
            if (loggedIn) {
                fail(callback, LOGIN_ERR_ALREADY_LOGIN, "already logged in");
                return;
            }
        }
        stateChanged(STATE_CONNECTING, REASON_LOGIN);
        background(new Runnable() {
            @Override
            public void run() {
                int code;
                try {
                    JSONObject body = new JSONObject().put("service", "rtm").put("uid", uid).put("token", token == null ? "" : token);
                    code = RelayHttp.post("stub/relay/login", body).optInt("code");
                } catch (Exception e) {
                    stateChanged(STATE_DISCONNECTED, REASON_LOGIN_FAILURE);
                    fail(callback, LOGIN_ERR_UNKNOWN, String.valueOf(e.getMessage()));
                    return;
                }
                if (code != 200) {
                    stateChanged(STATE_DISCONNECTED, REASON_LOGIN_FAILURE);
                    fail(callback, code == 401 ? LOGIN_ERR_INVALID_TOKEN : LOGIN_ERR_UNKNOWN, "login refused: " + code);
                    return;
                }
                synchronized (RtmClient.this) {
                    userId = uid;
                    loggedIn = true;
                    poller = new RelayHttp.Poller("rtm", uid, new RelayHttp.Poller.Listener() {
                        @Override
                        public void onPayload(String from, String payload) {
                            dispatch(from, payload);
                        }
                    });
                    poller.start();
                }
                stateChanged(STATE_CONNECTED, REASON_LOGIN_SUCCESS);
                succeed(callback, null);
            }
        });
    }

    public void logout(final ResultCallback<Void> callback) {
        final String uid;
        synchronized (this) {
            uid = userId;
            loggedIn = false;
            userId = null;
            if (poller != null) {
                poller.shutdown();
                poller = null;
            }
        }
        background(new Runnable() {
            @Override
            public void run() {
                if (uid != null) {
                    try {
                        RelayHttp.post("stub/relay/logout", new JSONObject().put("service", "rtm").put("uid", uid));
                    } catch (Exception ignored) {
                        // the server forgets a client that stops polling
                    }
                }
                stateChanged(STATE_DISCONNECTED, REASON_LOGOUT);
                succeed(callback, null);
            }
        });
    }

    /**
     * options is never read, so no offline or historical delivery is requested, unlike Agora RTM.
     */
    public void sendMessageToPeer(final String peerId, final RtmMessage message, SendMessageOptions options, final ResultCallback<Void> callback) {
        if (!loggedIn) {
            fail(callback, PEER_MESSAGE_ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (message == null) {
            fail(callback, PEER_MESSAGE_ERR_FAILURE, "no message");
            return;
        }
        final String from = userId;
        // Only the text is relayed, so an RtmImageMessage reaches the peer as plain text (usually
        // empty) without its media id, name or size, and arrives through onMessageReceived rather
        // than onImageMessageReceivedFromPeer.
        final String text = message.getText();
        background(new Runnable() {
            @Override
            public void run() {
                try {
                    if (RelayHttp.send("rtm", from, peerId, text)) {
                        succeed(callback, null);
                    } else {
                        fail(callback, PEER_MESSAGE_ERR_PEER_UNREACHABLE, "peer unreachable");
                    }
                } catch (Exception e) {
                    fail(callback, PEER_MESSAGE_ERR_FAILURE, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        if (channelId == null || channelId.isEmpty()) {
            return null;
        }
        return new RtmChannel(this, channelId, channelListener);
    }

    /** Uploads the image to the local server; the message's media id is the URL it is served at. */
    public void createImageMessageByUploading(final String filePath, RtmRequestId requestId, final ResultCallback<RtmImageMessage> callback) {
        // requestId is ignored and no onMediaUploadingProgress calls are made, unlike Agora RTM,
        // which reports upload progress keyed by the request id.
        background(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = new File(filePath);
                    String name = file.getName();
                    String url = RelayHttp.upload("rtm/" + UUID.randomUUID() + "/" + RelayHttp.enc(name), file, "image/*");
                    succeed(callback, new RtmImageMessage(url, name, file.length()));
                } catch (Exception e) {
                    fail(callback, 1, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    public void release() {
        logout(null);
    }

    // ---- relay plumbing ----

    void dispatch(String from, String payload) {
        if (payload != null && payload.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(payload);
                if (json.has("__rtm")) {
                    callManager.onSignal(from, json);
                    return;
                }
            } catch (JSONException ignored) {
                // plain text that only looks like JSON
            }
        }
        final RtmMessage message = new RtmMessage();
        message.setText(payload);
        // The timestamp is this device's receive time, not the time Agora's server received the
        // message.
        message.received(System.currentTimeMillis());
        final String peer = from;
        RelayHttp.onMain(new Runnable() {
            @Override
            public void run() {
                listener.onMessageReceived(message, peer);
            }
        });
    }

    boolean signal(String to, JSONObject body) throws Exception {
        return RelayHttp.send("rtm", userId, to, body.toString());
    }

    private void stateChanged(final int state, final int reason) {
        RelayHttp.onMain(new Runnable() {
            @Override
            public void run() {
                listener.onConnectionStateChanged(state, reason);
            }
        });
    }

    static void background(Runnable runnable) {
        Thread thread = new Thread(runnable, "rtm-request");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Result callbacks run on the main looper here; Agora RTM calls them on its SDK thread.
     */
    static <T> void succeed(final ResultCallback<T> callback, final T value) {
        if (callback != null) {
            RelayHttp.onMain(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(value);
                }
            });
        }
    }

    static void fail(final ResultCallback<?> callback, int code, String description) {
        if (callback != null) {
            final ErrorInfo info = new ErrorInfo(code, description);
            RelayHttp.onMain(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(info);
                }
            });
        }
    }
}
