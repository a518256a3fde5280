/*
 * Mirrors playback progress onto the record dialog. onStart resets the seconds label to 0", and
 * onPlaying writes the whole elapsed seconds. Resume, pause and complete swap the microphone icon
 * through the dialog's companion helpers.
 */
package app.publish3

import app.databinding.UserCardBindingBase
import app.media2.EventBusHelper

internal class PlaybackListener(
    private val dialog: VoiceRecordDialog
) : EventBusHelper.PlaybackCallback {
    override fun onStart() {
        val binding: UserCardBindingBase? = VoiceRecordDialog.bindingOf(dialog)
        binding?.localText?.setText("0\"")
    }

    override fun onResume() {
        VoiceRecordDialog.setRecordingIcon(dialog, true)
    }

    override fun onPlaying(currentDuration: Int, totalDuration: Int) {
        "当前进度$currentDuration"

        // Integer division truncates, so 2999 ms shows as 2".
        val seconds: Int = currentDuration / 1000
        "设置的秒数$seconds"

        val binding: UserCardBindingBase? = VoiceRecordDialog.bindingOf(dialog)
        binding?.localText?.setText(seconds.toString() + "\"")
    }

    override fun onPause() {
        VoiceRecordDialog.setRecordingIcon(dialog, false)
    }

    override fun onStop() {}

    override fun onComplete() {
        VoiceRecordDialog.setRecordingIcon(dialog, false)
    }
}
