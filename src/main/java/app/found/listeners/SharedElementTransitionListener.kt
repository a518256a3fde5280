package app.found.listeners

import android.transition.Transition
import app.databinding.ToolbarPagerBinding2
import net.mirinor.ui.found.InstantPicDetailActivity

internal class SharedElementTransitionListener(
    private val activity: InstantPicDetailActivity,
    private val binding: ToolbarPagerBinding2
) : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {
        // Do nothing
    }

    override fun onTransitionEnd(transition: Transition) {
        val adapter = activity.pagerAdapter!!
        val currentPos = binding.viewPager.currentItem
        // Pages created from now on no longer wait for the shared element transition
        adapter.sharedElementDone = true

        // Tell the current page's fragment that the transition has ended
        val ref = adapter.fragmentRefs.get(currentPos)

        if (null != ref) {
            val f = ref.get()
            if (null != f) {
                f.completionSubject.onNext(Unit)
            }
        }

        // Removed after the first end, so this listener runs only once.
        activity.window.sharedElementEnterTransition.removeListener(this)
    }

    override fun onTransitionCancel(transition: Transition) {
        // Do nothing
    }

    override fun onTransitionPause(transition: Transition) {
        // Do nothing
    }

    override fun onTransitionResume(transition: Transition) {
        // Do nothing
    }
}
