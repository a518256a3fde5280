// Stand-in for Agora RTM 1.4.x io.agora.rtm.SendMessageOptions (peer message options; the local relay
// keeps no offline or history store, so both flags are only carried).
package io.agora.rtm;

public class SendMessageOptions {
    public boolean enableOfflineMessaging;
    public boolean enableHistoricalMessaging;
}
