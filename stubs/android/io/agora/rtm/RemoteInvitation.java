// Stand-in for Agora RTM 1.4.x io.agora.rtm.RemoteInvitation (an incoming call invitation).
package io.agora.rtm;

public class RemoteInvitation {
    final String callId;
    private final String callerId;
    private final String content;
    private final String channelId;
    private String response = "";
    volatile int state;

    RemoteInvitation(String callId, String callerId, String content, String channelId) {
        this.callId = callId;
        this.callerId = callerId;
        this.content = content;
        this.channelId = channelId;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getContent() {
        return content;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * RtmCallManager never sets state, so this stays 0, while Agora RTM reports the invitation's
     * current stage.
     */
    public int getState() {
        return state;
    }
}
