// Stand-in for Agora RTM 1.4.x io.agora.rtm.RtmFileMessage (type only: files are not relayed).
package io.agora.rtm;

public class RtmFileMessage extends RtmMessage {
}
