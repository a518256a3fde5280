/*
 * On each tick, runs CountdownRunnable for the fragment on its BaseActivity's UI thread.
 */
package app.call.game

import app.core.BaseActivity
import java.util.TimerTask

class TipTimerTask(private val fragment: ChatTipFragment) : TimerTask() {

    override fun run() {
        val activity: BaseActivity = fragment.mContext as BaseActivity
        activity.runOnUiThread(CountdownRunnable(fragment))
    }
}
