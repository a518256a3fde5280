// Stand-in for Agora RTM 1.4.x io.agora.rtm.RtmChannel. The local relay has no channel service: a
// channel here only tracks this client's own membership (join needs a logged-in client).
package io.agora.rtm;

public class RtmChannel {
    private final RtmClient client;
    private final String id;
    private final RtmChannelListener listener;
    private volatile boolean joined;
    private volatile boolean released;

    RtmChannel(RtmClient client, String id, RtmChannelListener listener) {
        this.client = client;
        this.id = id;
        this.listener = listener;
    }

    public String getId() {
        return id;
    }

    public void join(ResultCallback<Void> callback) {
        if (released) {
            RtmClient.fail(callback, 101, "channel released");
        } else if (!client.isLoggedIn()) {
            RtmClient.fail(callback, 102, "not logged in");
        } else if (joined) {
            RtmClient.fail(callback, 6, "already joined");
        } else {
            joined = true;
            RtmClient.succeed(callback, null);
        }
    }

    public void leave(ResultCallback<Void> callback) {
        if (!joined) {
            RtmClient.fail(callback, 3, "not in channel");
            return;
        }
        joined = false;
        RtmClient.succeed(callback, null);
    }

    public void release() {
        joined = false;
        released = true;
    }
}
