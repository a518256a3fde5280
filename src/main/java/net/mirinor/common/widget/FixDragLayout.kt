/*
 * Keeps a drag along one axis inside this FrameLayout from being taken over by an ancestor. Once a
 * move passes the touch slop along the chosen axis and is larger than the movement across it, the
 * layout asks the parent chain not to intercept, and it lifts that request on up or cancel. It
 * returns the superclass result, so it never claims the gesture itself and only steers its
 * parents. The axis comes from the first styleable attribute and defaults to horizontal.
 */
package net.mirinor.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import net.mirinor.R

class FixDragLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val touchSlop: Int
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    val VERTICAL = 1 //LinearLayout.VERTICAL
    val HORIZONTAL = 0 //LinearLayout.HORIZONTAL
    private var orientation = HORIZONTAL

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.FixDragLayout)
            // Index 0 is the first attribute of R.styleable.FixDragLayout; 1 selects vertical and
            // 0 horizontal, matching the two fields above.
            orientation = ta.getInt(0, HORIZONTAL)
            ta.recycle()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once set, dragging stays true until the next down, up or cancel. Example with a
                // slop of 8 on a horizontal layout: a move of dx 12 and dy 5 starts dragging,
                // while dx 6 does not.
                if (!dragging) {
                    val deltaX = Math.abs(ev.x - downX)
                    val deltaY = Math.abs(ev.y - downY)
                    if (orientation == HORIZONTAL) {
                        dragging =
                            if (deltaX > touchSlop && deltaX > deltaY) {
                                true
                            } else {
                                false
                            }
                    } else if (orientation == VERTICAL) {
                        dragging = deltaY > touchSlop && deltaY > deltaX
                    }
                }
                // This is sent on every move, so until the slop is passed the parent keeps its
                // right to intercept.
                parent.requestDisallowInterceptTouchEvent(dragging)
            }
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> {
                dragging = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
