package app.ui.dialog2

import kotlin.jvm.internal.Ref
import java.util.TimerTask

class CountdownTask(var i: Ref.IntRef, var psDialog: CountdownDialog) : TimerTask() {

    /**
     * Runs on the Timer thread, and the display update is posted to mUiHandler. At 0 or below it
     * cancels both the timer and the task, then posts the listener call and the dismiss (allowing
     * state loss) to mUiHandler.
     */
    override fun run() {
        i.element--
        psDialog.mUiHandler.post(CountdownRunnable(psDialog, i))
        if (i.element <= 0) {
            psDialog.timer?.cancel()
            psDialog.countdownTask?.cancel()
            psDialog.mUiHandler.post {
                psDialog.listener?.onItemClick(psDialog.mBinding!!.firstText, 0, 0)
                psDialog.dismissAllowingStateLoss()
            }
        }
    }

}
