/*
 * Reacts to keyboard visibility on the block detail screen. When the observed value is true, it
 * scrolls the list so position 1 sits at the top, and BlockDetailScrollRunnable repeats that
 * scroll 200 ms later.
 */
package app.found.listeners

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import net.mirinor.ui.found.BlockDetailActivity

class BlockDetailKeyboardObserver(private val activity: BlockDetailActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The cast throws if the LiveData ever emits anything other than a Boolean.
        val b: kotlin.Boolean = value as kotlin.Boolean
        val j = activity.viewModel!!
        "vm!!.keyboardVisible.value:" + j.replyClearedLiveData.value + " .. " + b
        if (b) {
            activity.handler.postDelayed(BlockDetailScrollRunnable(activity), 200)

            // Keep the list scrolled to the first comment while the keyboard is shown
            val binding = activity.binding!!
            val lm = binding.recyclerView.layoutManager as LinearLayoutManager
            lm.scrollToPositionWithOffset(1, 0)
        }
    }

}
