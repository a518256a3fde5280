// Stand-in for Agora RTM 1.4.x io.agora.rtm.RtmMediaOperationProgress (bytes done of a media transfer).
package io.agora.rtm;

public class RtmMediaOperationProgress {
    public long totalSize;
    public long currentSize;
}
