// Stand-in for Agora RTC 3.x io.agora.rtc.RtcEngine. No audio is captured or played. Channel
// membership goes through the local server (stub/rtc/join and stub/rtc/leave); while in a channel
// one background thread long-polls stub/relay/poll?service=rtc for the other members' "joined" and
// "offline" events, reported as onUserJoined / onUserOffline. The last-mile probe times round trips
// to the local server and reports a quality from them. Events are delivered on the main looper.
package io.agora.rtc;

import android.content.Context;
import android.os.SystemClock;

import io.agora.rtc.internal.LastmileProbeConfig;
import io.agora.rtc.internal.RelayHttp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArraySet;

public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final Set<Integer> remoteUsers = new CopyOnWriteArraySet<>();
    private volatile String channel;
    private volatile int uid;
    private volatile long joinedAt;
    private RelayHttp.Poller poller;
    private Timer volumeTimer;
    private int volumeInterval;
    private volatile boolean localAudioMuted;
    private volatile boolean speakerphone;
    private volatile int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private volatile int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private volatile int audioProfile;
    private volatile int audioScenario;
    private volatile boolean probing;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("context and appId are required");
        }
        RelayHttp.init(context);
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    /**
     * The token and optionalInfo are ignored, so any token or none joins. Agora checks the token
     * against the app ID and can refuse the join.
     */
    public int joinChannel(String token, final String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        synchronized (this) {
            if (channel != null) {
                return -Constants.ERR_JOIN_CHANNEL_REJECTED;
            }
            channel = channelName;
            uid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        }
        final int self = uid;
        final long started = SystemClock.elapsedRealtime();
        background(new Runnable() {
            @Override
            public void run() {
                JSONObject reply;
                try {
                    reply = RelayHttp.post("stub/rtc/join", new JSONObject().put("channel", channelName).put("uid", String.valueOf(self)));
                } catch (Exception e) {
                    reply = null;
                }
                synchronized (RtcEngine.this) {
                    if (!channelName.equals(channel) || uid != self) {
                        return;
                    }
                    if (reply == null || reply.optInt("code") != 200) {
                        channel = null;
                        final int code = reply == null ? Constants.ERR_NOT_READY : Constants.ERR_REFUSED;
                        main(new Runnable() {
                            public void run() {
                                handler.onError(code);
                            }
                        });
                        return;
                    }
                    joinedAt = SystemClock.elapsedRealtime();
                    poller = new RelayHttp.Poller("rtc", String.valueOf(self), new RelayHttp.Poller.Listener() {
                        @Override
                        public void onPayload(String from, String payload) {
                            onRtcEvent(payload);
                        }
                    });
                    poller.start();
                }
                final int elapsed = (int) (SystemClock.elapsedRealtime() - started);
                main(new Runnable() {
                    public void run() {
                        handler.onJoinChannelSuccess(channelName, self, elapsed);
                    }
                });
                // Members already in the channel, when the server lists them in its reply.
                JSONObject data = reply.optJSONObject("data");
                JSONArray members = data == null ? null : data.optJSONArray("members");
                for (int i = 0; members != null && i < members.length(); i++) {
                    userJoined(members.optString(i));
                }
                startVolumeTimer();
            }
        });
        return 0;
    }

    public int leaveChannel() {
        final String left;
        final int self;
        final int duration;
        synchronized (this) {
            left = channel;
            self = uid;
            if (left == null) {
                return 0;
            }
            channel = null;
            duration = joinedAt == 0 ? 0 : (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
            joinedAt = 0;
            if (poller != null) {
                poller.shutdown();
                poller = null;
            }
            if (volumeTimer != null) {
                volumeTimer.cancel();
                volumeTimer = null;
            }
        }
        final int users = remoteUsers.size() + 1;
        remoteUsers.clear();
        background(new Runnable() {
            @Override
            public void run() {
                try {
                    RelayHttp.post("stub/rtc/leave", new JSONObject().put("channel", left).put("uid", String.valueOf(self)));
                } catch (Exception ignored) {
                    // the server drops members that stop polling
                }
            }
        });
        main(new Runnable() {
            public void run() {
                // Only two fields are filled: totalDuration, in whole seconds since the join
                // succeeded, and users, which counts the remote members plus self. Agora's
                // RtcStats also carries traffic and quality figures.
                IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
                stats.totalDuration = duration;
                stats.users = users;
                handler.onLeaveChannel(stats);
            }
        });
        return 0;
    }

    /**
     * Any client role may switch here, and the token is ignored. Agora allows switchChannel only
     * for an audience member in a live-broadcasting channel.
     */
    public int switchChannel(String token, String channelName) {
        if (channelName == null || channelName.isEmpty()) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (channel == null) {
            return -Constants.ERR_NOT_IN_CHANNEL;
        }
        int self = uid;
        leaveChannel();
        return joinChannel(token, channelName, null, self);
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        // The role is only stored. In a channel, Agora reports a role change through
        // onClientRoleChanged and stops an audience member from sending; neither happens here.
        clientRole = role;
        return 0;
    }

    public int setChannelProfile(int profile) {
        if (profile != Constants.CHANNEL_PROFILE_COMMUNICATION && profile != Constants.CHANNEL_PROFILE_LIVE_BROADCASTING) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return -Constants.ERR_REFUSED;
        }
        channelProfile = profile;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return 0;
    }

    /** Reports every interval ms while in a channel: the local user (uid 0) and the remote users, all silent. */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        synchronized (this) {
            volumeInterval = interval;
            if (volumeTimer != null) {
                volumeTimer.cancel();
                volumeTimer = null;
            }
        }
        startVolumeTimer();
        return 0;
    }

    /** Times three round trips to the local server and reports the quality through onLastmileQuality. */
    public int startLastmileProbeTest(LastmileProbeConfig config) {
        if (config == null) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (probing) {
            return -Constants.ERR_REFUSED;
        }
        probing = true;
        background(new Runnable() {
            @Override
            public void run() {
                // Unlike Agora, the config's flags and bitrates are ignored and no
                // onLastmileProbeResult follows. The quality comes from the slowest of up to three
                // GETs: a worst of 250 ms gives QUALITY_GOOD, and a failed request gives
                // QUALITY_DOWN. A stop before the probe finishes reports nothing.
                long worst = -1;
                for (int i = 0; i < 3 && probing; i++) {
                    long t0 = SystemClock.elapsedRealtime();
                    try {
                        RelayHttp.call("GET", "", null, null, 5000);
                        worst = Math.max(worst, SystemClock.elapsedRealtime() - t0);
                    } catch (Exception e) {
                        worst = Long.MAX_VALUE;
                        break;
                    }
                }
                if (!probing) {
                    return;
                }
                probing = false;
                final int quality = worst == Long.MAX_VALUE ? Constants.QUALITY_DOWN
                        : worst < 0 ? Constants.QUALITY_UNKNOWN
                        : worst < 100 ? Constants.QUALITY_EXCELLENT
                        : worst < 300 ? Constants.QUALITY_GOOD
                        : worst < 600 ? Constants.QUALITY_POOR
                        : worst < 1500 ? Constants.QUALITY_BAD : Constants.QUALITY_VBAD;
                main(new Runnable() {
                    public void run() {
                        handler.onLastmileQuality(quality);
                    }
                });
            }
        });
        return 0;
    }

    public int stopLastmileProbeTest() {
        probing = false;
        return 0;
    }

    // ---- relay plumbing ----

    private void onRtcEvent(String payload) {
        try {
            JSONObject event = new JSONObject(payload);
            String current = channel;
            if (current == null || !current.equals(event.optString("channel"))) {
                return;
            }
            String who = event.optString("uid");
            if ("joined".equals(event.optString("event"))) {
                userJoined(who);
            } else if ("offline".equals(event.optString("event"))) {
                final int remote = Integer.parseInt(who);
                if (remoteUsers.remove(remote)) {
                    main(new Runnable() {
                        public void run() {
                            // Every departure is reported as USER_OFFLINE_QUIT. Agora gives
                            // USER_OFFLINE_DROPPED when a member drops out without leaving, and
                            // this path never sends it.
                            handler.onUserOffline(remote, Constants.USER_OFFLINE_QUIT);
                        }
                    });
                }
            }
        } catch (Exception ignored) {
            // not an rtc event
        }
    }

    private void userJoined(String who) {
        final int remote;
        try {
            remote = Integer.parseInt(who);
        } catch (NumberFormatException e) {
            return;
        }
        if (remote == uid || !remoteUsers.add(remote)) {
            return;
        }
        final int elapsed = (int) (SystemClock.elapsedRealtime() - joinedAt);
        main(new Runnable() {
            public void run() {
                handler.onUserJoined(remote, elapsed);
            }
        });
    }

    private synchronized void startVolumeTimer() {
        if (volumeInterval <= 0 || channel == null || volumeTimer != null) {
            return;
        }
        volumeTimer = new Timer("rtc-volume", true);
        volumeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                final String current = channel;
                if (current == null) {
                    return;
                }
                // One callback carries the local user (uid 0) and each remote user, whereas Agora
                // sends the local and the remote volumes in separate callbacks. The smooth and
                // reportVad arguments are ignored.
                java.util.List<IRtcEngineEventHandler.AudioVolumeInfo> list = new java.util.ArrayList<>();
                list.add(volume(0, current));
                for (Integer remote : remoteUsers) {
                    list.add(volume(remote, current));
                }
                final IRtcEngineEventHandler.AudioVolumeInfo[] speakers = list.toArray(new IRtcEngineEventHandler.AudioVolumeInfo[0]);
                main(new Runnable() {
                    public void run() {
                        handler.onAudioVolumeIndication(speakers, 0);
                    }
                });
            }
        }, volumeInterval, volumeInterval);
    }

    private static IRtcEngineEventHandler.AudioVolumeInfo volume(int uid, String channel) {
        IRtcEngineEventHandler.AudioVolumeInfo info = new IRtcEngineEventHandler.AudioVolumeInfo();
        info.uid = uid;
        info.volume = 0;
        info.channelId = channel;
        return info;
    }

    private void main(Runnable runnable) {
        if (handler != null) {
            RelayHttp.onMain(runnable);
        }
    }

    private static void background(Runnable runnable) {
        Thread thread = new Thread(runnable, "rtc-request");
        thread.setDaemon(true);
        thread.start();
    }
}
