// Stand-in for Agora RTM 1.4.x io.agora.rtm.LocalInvitation (an outgoing call invitation).
package io.agora.rtm;

public class LocalInvitation {
    final String callId;
    private final String calleeId;
    private String content = "";
    private String channelId = "";
    private String response = "";
    volatile int state;

    LocalInvitation(String callId, String calleeId) {
        this.callId = callId;
        this.calleeId = calleeId;
    }

    public String getCalleeId() {
        return calleeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getResponse() {
        return response;
    }

    void setResponse(String response) {
        this.response = response;
    }

    /**
     * Nothing in RtmCallManager sets state, so this stays 0 throughout, while Agora RTM updates it
     * as the invitation proceeds.
     */
    public int getState() {
        return state;
    }
}
