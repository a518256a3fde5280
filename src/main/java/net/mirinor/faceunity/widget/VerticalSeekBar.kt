/*
 * A seek bar shown vertically: it swaps width and height when measuring and when its size changes,
 * and rotates the canvas before the stock horizontal drawing. A touch maps its vertical position
 * to progress, with the bottom as zero and the top as the maximum. Inside a scrolling container, a
 * down touch only records where it landed, and dragging starts on the first move; otherwise
 * dragging starts at once and the parent is told not to intercept. After each progress change, the
 * superclass size hook is called again with swapped sizes.
 */
package net.mirinor.faceunity.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import kotlin.math.abs

internal class VerticalSeekBar constructor(context: Context?, attrs: AttributeSet?):AppCompatSeekBar(context!!,attrs) {

    var mTouchProgressOffset = 0f

    private var dragging = false

    private var touchDownY = 0f

    var inScrollingContainer = false
    /**
     * Inverts y so that higher means more. Example: height 200, padding 10 top and bottom,
     * available 180, touch at y 100: scale is (180 - 100 + 10) / 180 = 0.5, so progress is 0.5 *
     * max plus mTouchProgressOffset. Touches past the bottom or top padding clamp to 0 or max, and
     * the offset is not added to them.
     */
    private fun setProgressFromTouch(event: MotionEvent) {
        val height = height
        val available = height - paddingTop - paddingBottom
        val y = event.y.toInt()
        var scale = 0f
        var progress = 0f
        if (y > height - paddingBottom) {
            scale = 0.0f
        } else if (y < paddingTop) {
            scale = 1.0f
        } else {
            scale = (available - y + paddingTop).toFloat() / available
            progress = mTouchProgressOffset
        }

        progress += scale * max
        setProgress(progress.toInt())
    }

    // Draws the horizontal bar rotated so that it runs from bottom to top.
    @Synchronized
    public override fun onDraw(c: Canvas) {
        c.rotate(-90f)
        c.translate(((-height).toFloat()), 0.0f)
        super.onDraw(c)
    }

    // Width and height are swapped for the vertical orientation.
    @Synchronized
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    /**
     * Passes the sizes swapped, so the horizontal superclass sizes its track along this view's
     * height.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(h, w, oldh, oldw)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The position is kept so the move handler can begin dragging once the finger
                // moves.
                if (inScrollingContainer) {
                    touchDownY = event.y
                } else {
                    super.setPressed(true)
                    invalidate()
                    dragging = true
                    setProgressFromTouch(event)
                    val parent = parent
                    parent?.requestDisallowInterceptTouchEvent(true)
                    super.onSizeChanged(height, width, 0, 0)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (this.dragging) {
                    setProgressFromTouch(event)
                } else {
                    val diff = abs(event.y - touchDownY)
                    // Any nonzero vertical movement counts as the start of a drag.
                    if (diff > 0) {
                        super.setPressed(true)
                        invalidate()
                        dragging = true
                        setProgressFromTouch(event)
                        val parent2 = parent
                        parent2?.requestDisallowInterceptTouchEvent(true)
                    }
                }
                super.onSizeChanged(height, width, 0, 0)
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    setProgressFromTouch(event)
                    dragging = false
                    super.setPressed(false)
                } else {
                    // A tap with no drag still sets progress at the release point, with dragging
                    // set only for that call.
                    dragging = true
                    setProgressFromTouch(event)
                    dragging = false
                }
                super.onSizeChanged(height, width, 0, 0)
                invalidate()
            }
        }
        return true
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        super.onSizeChanged(height, width, 0, 0)
    }

}
