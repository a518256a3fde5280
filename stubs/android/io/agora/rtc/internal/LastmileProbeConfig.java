// Stand-in for Agora RTC 3.x io.agora.rtc.internal.LastmileProbeConfig (last-mile probe settings).
package io.agora.rtc.internal;

public class LastmileProbeConfig {
    public boolean probeUplink;
    public boolean probeDownlink;
    public int expectedUplinkBitrate;
    public int expectedDownlinkBitrate;
}
