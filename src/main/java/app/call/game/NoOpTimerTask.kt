/*
 * A TimerTask whose run does nothing, used to keep a Timer ticking.
 */
package app.call.game

import java.util.TimerTask

class NoOpTimerTask : TimerTask() {
    override fun run() {
    }
}
