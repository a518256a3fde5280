/*
 * Agora RTC engine callback for the podcast screen. On a non-empty volume report, a peer join or a
 * peer leaving, it posts a fixed shared runnable to the activity's UI thread. No speaker data or
 * activity reference is passed along.
 */
package app.ui.voice

import io.agora.rtc.IRtcEngineEventHandler
import net.mirinor.ui.voice.PodCastActivity

class PodCastEventHandler(private val mPodCastActivity: PodCastActivity) : IRtcEngineEventHandler() {

    override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
        "是否为空：${speakers == null}"
        // A null or empty array is ignored.
        if (null != speakers && speakers.isNotEmpty()) {
            val vol = speakers[0].uid
            mPodCastActivity.runOnUiThread(OpenCallIdleRunnable.INSTANCE)
        }

    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        mPodCastActivity.runOnUiThread(OpenCallIdleRunnable2.INSTANCE)
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        mPodCastActivity.runOnUiThread(OpenCallIdleRunnable3.INSTANCE)
    }
}
