/*
 * This touch listener never consumes an event: onTouch returns false for every action, so the
 * touched view still receives each one.
 */
package app.call.floating

import android.view.MotionEvent
import android.view.View

class TouchTimer(private val callActivity: FloatCallView) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
            }
        }
        return false
    }
}
