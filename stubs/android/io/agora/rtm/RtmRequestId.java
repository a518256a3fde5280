// Stand-in for Agora RTM 1.4.x io.agora.rtm.RtmRequestId (id of a media upload request).
package io.agora.rtm;

import java.util.concurrent.atomic.AtomicLong;

public class RtmRequestId {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private long requestId = NEXT.getAndIncrement();

    public long getRequestId() {
        return requestId;
    }
}
