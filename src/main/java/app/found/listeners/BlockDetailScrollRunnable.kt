/*
 * Posted with a delay by BlockDetailKeyboardObserver, it scrolls the block detail list so that
 * item 1 sits at the top edge, the same scroll the observer makes at once.
 */
package app.found.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActionBarBinding2
import net.mirinor.ui.found.BlockDetailActivity

class BlockDetailScrollRunnable(private val activity: BlockDetailActivity) : Runnable {

    override fun run() {
        val binding = activity.binding as ActionBarBinding2
        if (binding.recyclerView != null) {
            val binding = activity.binding as ActionBarBinding2
            val lm = binding.recyclerView.layoutManager as LinearLayoutManager
            lm.scrollToPositionWithOffset(1, 0)
        }
    }
}
