// Stand-in for Agora RTM 1.4.x io.agora.rtm.RtmCallManager. Call invitations are relayed as JSON
// signals {"__rtm": "invite"|"received"|"accept"|"refuse"|"cancel", "callId", "content", "channelId",
// "response"} between the two users; each side's RtmCallEventListener hears the outcome on the main
// looper. An invitation to a user who is not online in the relay fails with code 1 (peer offline).
package io.agora.rtm;

import io.agora.rtc.internal.RelayHttp;

import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class RtmCallManager {
    static final int INVITATION_API_CALL_ERR_FAILURE = 1;
    static final int INVITATION_API_CALL_ERR_NOT_LOGGEDIN = 3;
    static final int LOCAL_INVITATION_ERR_PEER_OFFLINE = 1;
    static final int REMOTE_INVITATION_ERR_PEER_OFFLINE = 1;

    private final RtmClient client;
    private volatile RtmCallEventListener listener;
    private final Map<String, LocalInvitation> outgoing = new ConcurrentHashMap<>();
    private final Map<String, RemoteInvitation> incoming = new ConcurrentHashMap<>();

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(UUID.randomUUID().toString(), calleeId);
    }

    public void sendLocalInvitation(final LocalInvitation invitation, final ResultCallback<Void> callback) {
        if (!ready(invitation, callback)) {
            return;
        }
        RtmClient.background(new Runnable() {
            @Override
            public void run() {
                try {
                    // No expiry timer runs here: an unanswered invitation stays in outgoing until
                    // an answer or cancel arrives, whereas Agora RTM fails it as expired.
                    outgoing.put(invitation.callId, invitation);
                    boolean delivered = client.signal(invitation.getCalleeId(), signal("invite", invitation.callId)
                            .put("content", invitation.getContent()).put("channelId", invitation.getChannelId()));
                    RtmClient.succeed(callback, null);
                    if (!delivered) {
                        outgoing.remove(invitation.callId);
                        emit(new Event() {
                            public void on(RtmCallEventListener l) {
                                l.onLocalInvitationFailure(invitation, LOCAL_INVITATION_ERR_PEER_OFFLINE);
                            }
                        });
                    }
                } catch (Exception e) {
                    outgoing.remove(invitation.callId);
                    RtmClient.fail(callback, INVITATION_API_CALL_ERR_FAILURE, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    public void cancelLocalInvitation(final LocalInvitation invitation, final ResultCallback<Void> callback) {
        if (!ready(invitation, callback)) {
            return;
        }
        RtmClient.background(new Runnable() {
            @Override
            public void run() {
                outgoing.remove(invitation.callId);
                try {
                    // The caller's invitation ends whether or not the callee is still reachable.
                    client.signal(invitation.getCalleeId(), signal("cancel", invitation.callId));
                } catch (Exception ignored) {
                    // nothing left to tell the callee
                }
                RtmClient.succeed(callback, null);
                emit(new Event() {
                    public void on(RtmCallEventListener l) {
                        l.onLocalInvitationCanceled(invitation);
                    }
                });
            }
        });
    }

    public void acceptRemoteInvitation(final RemoteInvitation invitation, final ResultCallback<Void> callback) {
        answer(invitation, callback, true);
    }

    public void refuseRemoteInvitation(final RemoteInvitation invitation, final ResultCallback<Void> callback) {
        answer(invitation, callback, false);
    }

    private void answer(final RemoteInvitation invitation, final ResultCallback<Void> callback, final boolean accept) {
        if (!ready(invitation, callback)) {
            return;
        }
        RtmClient.background(new Runnable() {
            @Override
            public void run() {
                incoming.remove(invitation.callId);
                boolean delivered;
                try {
                    delivered = client.signal(invitation.getCallerId(), signal(accept ? "accept" : "refuse", invitation.callId)
                            .put("response", invitation.getResponse()));
                } catch (Exception e) {
                    RtmClient.fail(callback, INVITATION_API_CALL_ERR_FAILURE, String.valueOf(e.getMessage()));
                    return;
                }
                if (delivered) {
                    RtmClient.succeed(callback, null);
                    emit(new Event() {
                        public void on(RtmCallEventListener l) {
                            if (accept) {
                                l.onRemoteInvitationAccepted(invitation);
                            } else {
                                l.onRemoteInvitationRefused(invitation);
                            }
                        }
                    });
                } else {
                    RtmClient.fail(callback, INVITATION_API_CALL_ERR_FAILURE, "caller offline");
                    emit(new Event() {
                        public void on(RtmCallEventListener l) {
                            l.onRemoteInvitationFailure(invitation, REMOTE_INVITATION_ERR_PEER_OFFLINE);
                        }
                    });
                }
            }
        });
    }

    /** A signal from the relay poller thread. */
    void onSignal(String from, JSONObject json) {
        final String op = json.optString("__rtm");
        final String callId = json.optString("callId");
        if ("invite".equals(op)) {
            final RemoteInvitation invitation = new RemoteInvitation(callId, from, json.optString("content", ""), json.optString("channelId", ""));
            incoming.put(callId, invitation);
            try {
                client.signal(from, signal("received", callId));
            } catch (Exception ignored) {
                // the caller then only misses the "received by peer" notice
            }
            emit(new Event() {
                public void on(RtmCallEventListener l) {
                    l.onRemoteInvitationReceived(invitation);
                }
            });
        } else if ("cancel".equals(op)) {
            final RemoteInvitation invitation = incoming.remove(callId);
            if (invitation != null) {
                emit(new Event() {
                    public void on(RtmCallEventListener l) {
                        l.onRemoteInvitationCanceled(invitation);
                    }
                });
            }
        } else {
            final LocalInvitation invitation = "received".equals(op) ? outgoing.get(callId) : outgoing.remove(callId);
            if (invitation == null) {
                return;
            }
            final String response = json.optString("response", "");
            emit(new Event() {
                public void on(RtmCallEventListener l) {
                    if ("received".equals(op)) {
                        l.onLocalInvitationReceivedByPeer(invitation);
                    } else if ("accept".equals(op)) {
                        invitation.setResponse(response);
                        l.onLocalInvitationAccepted(invitation, response);
                    } else if ("refuse".equals(op)) {
                        invitation.setResponse(response);
                        l.onLocalInvitationRefused(invitation, response);
                    }
                }
            });
        }
    }

    private boolean ready(Object invitation, ResultCallback<Void> callback) {
        if (invitation == null) {
            RtmClient.fail(callback, INVITATION_API_CALL_ERR_FAILURE, "no invitation");
            return false;
        }
        if (!client.isLoggedIn()) {
            RtmClient.fail(callback, INVITATION_API_CALL_ERR_NOT_LOGGEDIN, "not logged in");
            return false;
        }
        return true;
    }

    private static JSONObject signal(String op, String callId) throws Exception {
        return new JSONObject().put("__rtm", op).put("callId", callId);
    }

    private interface Event {
        void on(RtmCallEventListener listener);
    }

    private void emit(final Event event) {
        // Listener calls are posted to the main looper here, while Agora RTM invokes them on its
        // own SDK thread.
        RelayHttp.onMain(new Runnable() {
            @Override
            public void run() {
                RtmCallEventListener l = listener;
                if (l != null) {
                    event.on(l);
                }
            }
        });
    }
}
