package app.ui.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Ends the "+N" reward popup of a task row: once the rise-and-fade animation is over the text is
 * hidden and put back in place, so the next popup on a reused row starts from the same state.
 */
class TaskAnimatorListener(val target: View, val host: TaskAdapter) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        target.visibility = View.GONE
        target.translationY = 0f
        target.alpha = 1f
    }
}
