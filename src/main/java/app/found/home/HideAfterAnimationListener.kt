/*
 * Animator listener that sets the binding's titleText to GONE when the animation it is attached to
 * finishes, so the title takes no layout space.
 */
package app.found.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.databinding.TabPagerBinding

class HideAfterAnimationListener(val binding: TabPagerBinding) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        binding?.apply {
            titleText?.visibility = View.GONE
        }
    }
}
