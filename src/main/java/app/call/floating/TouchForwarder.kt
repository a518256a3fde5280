/*
 * Forwards each touch to the call view's onTouchEvent; returning false lets the touched view
 * handle it as well.
 */
package app.call.floating

import android.view.MotionEvent
import android.view.View

class TouchForwarder(private val callActivity: FloatCallView) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        callActivity.onTouchEvent(event)
        return false
    }
}
