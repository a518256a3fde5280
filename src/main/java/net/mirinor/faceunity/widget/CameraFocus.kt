/*
 * An image view that reads its largest size, smallest size and scale ratio from styled XML
 * attributes when it is built, falling back to dimension resources and 0.666. It also holds a
 * focus point and an optional animator for other code to set.
 */
package net.mirinor.faceunity.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import net.mirinor.R

class CameraFocus(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {
    var focusX = 0f
    var focusY = 0f
    val maxSize: Int
    val minSize: Int
    val scaleRatio: Float
    var animator: ValueAnimator? = null

    companion object {
        const val STATE_IDLE = 0
    }

    init {
        // Values are read by index into the styleable array. The second argument of each read is
        // used when the attribute is missing, and the array is recycled once every read is done.
        val array = context.obtainStyledAttributes(attrs, R.styleable.face_camera_focus)
        maxSize = array.getDimensionPixelSize(
            2,
            context.resources.getDimensionPixelSize(R.dimen.default_focus_max_size)
        )
        minSize = array.getDimensionPixelSize(
            0,
            context.resources.getDimensionPixelSize(R.dimen.default_focus_max_size)
        )
        scaleRatio = array.getFloat(1, 0.666f)
        array.recycle()
    }
}
