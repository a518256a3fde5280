/*
 * Animator listener tied to a PathLayoutManager that acts when an animation ends, unless the
 * animation was cancelled first. onAnimationCancel sets the cancelled flag. Animator also calls
 * onAnimationEnd after a cancel, so the flag keeps the end work from running for cancelled
 * animations.
 */
package ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wuyr.pathlayoutmanager.PathLayoutManager
import faceunity.ui.control.PathCallbackHolder

open class LayoutAnimListener(
    val layoutManager: PathLayoutManager,
    val index: Int
) :
    AnimatorListenerAdapter() {
    var cancelled: Boolean = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    /**
     * Proceeds only if the animation was not cancelled, layoutManager.j is true and
     * layoutManager.v is set. v is then cast to PathCallbackHolder to reach its container.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled && layoutManager.j) {
            val layoutChangedCallback = layoutManager.v
            if (layoutChangedCallback != null) {
                val container = (layoutChangedCallback as PathCallbackHolder).container
                container.findViewById<RecyclerView>(2131297441).let {
                    val layoutManager = it.layoutManager as PathLayoutManager
                    layoutManager.m = 250
                    // The callback reads mDataFactory, which is never assigned, so it always fails here
                    throw UninitializedPropertyAccessException("lateinit property mDataFactory has not been initialized")
                }
            }
        }

    }
}
