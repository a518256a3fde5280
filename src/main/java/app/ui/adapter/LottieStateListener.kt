/*
 * Mirrors voice playback events onto one list item. The given view's selected flag tracks whether
 * playback is active, and the holder's voicePlayAnim and voiceLoadingAnim show playing and
 * loading. Every callback except onPlaying makes the view visible. onResume is the only one that
 * starts voicePlayAnim, looping it with a repeat count of Int.MAX_VALUE, and onComplete, onStop
 * and onPause cancel it.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.media2.EventBusHelper

/**
 * 播放语音动画
 */
class LottieStateListener(private val view: View, private val holder: RecyclerView.ViewHolder) :
    EventBusHelper.PlayerListener {

    /**
     * The holder must be a ShareBlockAdapter3.ShareBlockHolder; each callback that touches an
     * animation casts it and throws otherwise.
     */
    override fun onComplete() {
        view.isSelected = false
        view.visibility = View.VISIBLE
        (holder as ShareBlockAdapter3.ShareBlockHolder).voicePlayAnim.cancelAnimation()
    }

    override fun onResume() {
        // The loading animation is torn down only if it is still visible, so a resume without a
        // loading phase goes straight to playing.
        if ((holder as ShareBlockAdapter3.ShareBlockHolder).voiceLoadingAnim.visibility == View.VISIBLE) {
            (holder as ShareBlockAdapter3.ShareBlockHolder).voiceLoadingAnim.visibility = View.GONE
            (holder as ShareBlockAdapter3.ShareBlockHolder).voiceLoadingAnim.repeatCount = 0
            (holder as ShareBlockAdapter3.ShareBlockHolder).voiceLoadingAnim.cancelAnimation()
        }
        view.isSelected = true
        view.visibility = View.VISIBLE
        (holder as ShareBlockAdapter3.ShareBlockHolder).voicePlayAnim.repeatCount = Int.MAX_VALUE
        (holder as ShareBlockAdapter3.ShareBlockHolder).voicePlayAnim.playAnimation()
    }

    /**
     * Only the selected flag changes here; the play animation waits for onResume.
     */
    override fun onStart() {
        view.isSelected = true
        view.visibility = View.VISIBLE
    }

    override fun onStop() {
        view.isSelected = false
        view.visibility = View.VISIBLE
        (holder as ShareBlockAdapter3.ShareBlockHolder).voicePlayAnim.cancelAnimation()
    }

    override fun onPlaying(current: Int, total: Int) {

    }

    override fun onPause() {
        view.isSelected = false
        view.visibility = View.VISIBLE
        (holder as ShareBlockAdapter3.ShareBlockHolder).voicePlayAnim.cancelAnimation()

    }
}
