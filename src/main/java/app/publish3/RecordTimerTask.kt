/*
 * Timer tick that posts a RecordTimerRunnable onto the UI thread; it is skipped while the dialog
 * has no activity.
 */
package app.publish3

import android.app.Activity
import java.util.TimerTask

internal class RecordTimerTask(
    private val dialog: VoiceRecordDialog
) : TimerTask() {
    override fun run() {
        val activity: Activity? = dialog.activity
        if (activity != null) {
            activity.runOnUiThread(RecordTimerRunnable(dialog))
        }
    }
}
