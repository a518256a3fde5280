/*
 * Drives comment paging and the action bar title for the block detail list. onLoadMore asks the
 * view model for the next page, keyed by the createTime of the last loaded comment, and uses the
 * activity's commentLoading flag to block overlapping requests. onScrolled estimates the total
 * scroll offset from heightCache, the heights recorded for rows as each became the first visible
 * one. It compares that offset with activity.requestCode to choose between a fixed title and the
 * poster's name.
 */
package app.found.listeners

import android.util.SparseIntArray
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionBarBinding2
import app.ui.widget.EndlessScrollListener
import app.util2.AppUtils
import net.mirinor.ui.found.BlockDetailActivity

class BlockDetailScrollListener(
    private val binding: ActionBarBinding2,
    private val heightCache: SparseIntArray,
    private val activity: BlockDetailActivity,
    manager: LinearLayoutManager
) : EndlessScrollListener(manager) {

    override fun onLoadMore(page: Int, view: RecyclerView) {
        // Check if we are not in a "ready to load" state and not currently loading comments
        if (!activity.readyToLoad && !activity.commentLoading) {
            val j = activity.viewModel!!
            val list = j.getComments().value!!
            // Nothing is requested while getComments() holds an empty list, so paging starts only
            // once a first page exists.
            if (list.size != 0) {
                // Set the flag to prevent multiple simultaneous load calls
                activity.commentLoading = true

                val pageBinding = activity.binding
                if (pageBinding != null) {
                    val listView = pageBinding.recyclerView
                    if (listView != null) {
                        listView.post(AdapterRefreshRunnable(activity))
                    }
                }

                // If we have comments, get the timestamp for the next page
                val j1 = activity.viewModel!!
                val y = j1.comments
                if (y != null && y.size > 0) {
                    val commentRt = j1.comments!!.last()
                    // The last comment's createTime is saved in lastCreateTime and passed with
                    // instantId to loadComments as the cursor for the next page.
                    val s = commentRt.createTime.toString()
                    j1.lastCreateTime = s
                    j1.loadComments(j1.instantId, s)
                }

            }
        }
    }

    /**
     * Switches the action bar title depending on how far the list has scrolled.
     */
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)
        val lm = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstPos = lm.findFirstVisibleItemPosition()
        var total = 0
        val listView = binding.recyclerView
        val lm2 = listView.layoutManager as LinearLayoutManager
        val first = lm2.getChildAt(0)
        if (null != first) {
            // Scroll offset: hidden part of the first row plus the cached heights of the rows above it
            total = -first.top
            // Rows that were never first visible read as 0 from the SparseIntArray, which makes
            // the sum smaller than the real offset.
            heightCache.put(firstPos, first.height)
            if (firstPos > 0) {
                var i = 0
                // Adds the cached heights of rows 0 to firstPos-1. Example: firstPos 3, first.top
                // -40 and heights 100, 120, 90 give 40+100+120+90 = 350.
                first@ while (true) {
                    val row = i + 1
                    total += heightCache.get(i)
                    if (row >= firstPos) {
                        break@first
                    } else {
                        i = row
                    }
                }
            }
        }

        val requestCode = activity.requestCode
        // While the offset is at or below requestCode, the fixed title shows. Past it, the title
        // becomes the poster's name, or a fixed string when the post is one's own.
        if (total <= requestCode) {
            binding.titleText.visibility = View.GONE
            binding.actionBar.setTvTittleName(AppUtils.getString(2131887161))
        } else if (total > requestCode) {
            binding.titleText.visibility =
                if (activity.isOwnPost) View.GONE else View.VISIBLE

            if (activity.viewModel!!.shareBlock != null && activity.viewModel!!.shareBlock!!.userBase != null) {
                val title =
                    if (activity.isOwnPost) AppUtils.getString(2131887160) else activity.viewModel!!.shareBlock!!.userBase!!.name
                binding.actionBar.setTvTittleName(title)
            }
        }
    }
}
