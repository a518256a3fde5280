/*
 * When the endless-scroll listener reports the end of the list, loads the next page of instants,
 * using the last loaded instant's id as the cursor and the data's title.
 */
package app.profile

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.widget.EndlessScrollListener
import net.mirinor.R
import net.mirinor.ui.mine.OthersInfoActivity

class OthersInfoLoadMoreListener(private val activity: OthersInfoActivity, manager: LinearLayoutManager?) : EndlessScrollListener(manager) {
    override fun onLoadMore(currentPage: Int, view: RecyclerView?) {
        // Prevents duplicate requests: nothing loads once there are no more pages, or while a load
        // is still running.
        if (activity.isNoMore || activity.loadingMore) return
        var vm = activity.viewModel!!
        // An empty block list gives no cursor to page from, so no request starts.
        if (vm.getBlockList().value!!.size == 0) return
        activity.loadingMore = true
        // Queues the loading runnable on the list's UI thread instead of running it inside the
        // scroll callback.
        activity.findViewById<RecyclerView>(R.id.rv_list)!!.post(OthersInfoLoadingRunnable(activity))
        vm.apply {
            blockList.run {
                if (size > 0) {
                    lastCursor = "${last().instantId}"
                    data?.let {
                        loadInstants(lastCursor, it.title)
                    }
                }
            }
        }
    }
}
