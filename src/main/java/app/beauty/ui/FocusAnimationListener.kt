/*
 * On each animation frame, sizes the focus view to animatedValue times maxSize and lays it out
 * centred on focusX, focusY. For example, ratio 0.5 with maxSize 200 at (300, 400) gives bounds
 * 250, 350, 350, 450.
 */
package app.beauty.ui

import android.animation.ValueAnimator
import net.mirinor.faceunity.widget.CameraFocus

class FocusAnimationListener(private val focusView: CameraFocus) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val widthAndHeightRatio = animation.animatedValue as Float
        val width = (focusView.maxSize * widthAndHeightRatio).toInt()
        val height = (focusView.maxSize * widthAndHeightRatio).toInt()
        val left = (focusView.focusX - width / 2).toInt()
        val top = (focusView.focusY - height / 2).toInt()
        focusView.layout(left, top, left + width, top + height)
    }
}
