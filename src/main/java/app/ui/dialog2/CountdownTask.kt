package app.ui.dialog2

import kotlin.jvm.internal.Ref
import java.util.TimerTask

class CountdownTask(var i: Ref.IntRef, var psDialog: CountdownDialog) : TimerTask() {

    /**
     * Runs on the Timer thread, and the display update is posted to mUiHandler. At 0 or below it
     * notifies the listener, cancels both the timer and the task, and dismisses allowing state
     * loss.
     */
    override fun run() {
        i.element--
        psDialog.mUiHandler.post(CountdownRunnable(psDialog, i))
        if (i.element <= 0) {
            psDialog.listener?.onItemClick(psDialog.mBinding!!.firstText, 0, 0)
            psDialog.timer?.cancel()
            psDialog.countdownTask?.cancel()
            psDialog.dismissAllowingStateLoss()
        }
    }

}
