/*
 * Agora RTC engine callback for the open-call screen. It posts a runnable onto the activity's UI
 * thread for each volume report, peer join and peer departure, so screen updates happen there.
 */
package app.ui.voice

import io.agora.rtc.IRtcEngineEventHandler
import net.mirinor.ui.voice.OpenCallActivity

class OpenCallEventHandler(private val mOpenCallActivity: OpenCallActivity) : IRtcEngineEventHandler() {

    override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        "是否为空：${speakers == null}"
        // A null or empty array is ignored, because the first element of a non-null array
        // is read.
        if (null != speakers && speakers.isNotEmpty()) {
            val vol = speakers[0].uid
            // The whole speakers array is handed to the runnable, not just the first entry.
            mOpenCallActivity.runOnUiThread(VolumeUpdateRunnable(mOpenCallActivity,speakers))
        }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        // The joined uid and elapsed time are not passed on; only the activity is.
        mOpenCallActivity.runOnUiThread(PeerAnsweredRunnable(mOpenCallActivity))
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        mOpenCallActivity.runOnUiThread(OpenCallWaitingRunnable(mOpenCallActivity))
    }
}
