// Stand-in for Agora RTM 1.4.x io.agora.rtm.RtmMessage (a text message).
package io.agora.rtm;

public class RtmMessage {
    private String text = "";
    private long serverReceivedTs;
    /**
     * offlineMessage has no setter, so isOfflineMessage is always false here, while Agora RTM
     * flags messages stored while offline.
     */
    private boolean offlineMessage;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getServerReceivedTs() {
        return serverReceivedTs;
    }

    public boolean isOfflineMessage() {
        return offlineMessage;
    }

    void received(long ts) {
        serverReceivedTs = ts;
    }
}
