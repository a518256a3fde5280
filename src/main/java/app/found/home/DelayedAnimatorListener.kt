/*
 * Once an animation ends, schedules an AnimateOutRunnable for the same item binding on the host
 * fragment's handler, to run 2000 ms later.
 */
package app.found.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.databinding.TabPagerBinding

class DelayedAnimatorListener(
    private val host: FoundFragment,
    private val itemBinding: TabPagerBinding
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        host.handler.postDelayed(
            AnimateOutRunnable(itemBinding),
            2000
        )
    }
}
