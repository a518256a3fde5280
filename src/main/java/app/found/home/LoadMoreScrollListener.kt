/*
 * Asks for the next page of share blocks when the endless-scroll base class reports that the list
 * end has been reached. It checks the owning MinePageFragment's flags, its pull-to-refresh state
 * and its view model's block list. It then sets isLoadingMore, posts an AdapterLoadingTask to the
 * list view and asks the view model for blocks after the last item's instantId. The fragment's
 * ToggleObserver clears isLoadingMore again.
 */
package app.found.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.widget.EndlessScrollListener
import net.mirinor.R
import net.mirinor.model.repository.db.entity.ShareBlockEntity

internal class LoadMoreScrollListener(
    private val owner: MinePageFragment,
    linearLayoutManager: LinearLayoutManager?
) : EndlessScrollListener(
    linearLayoutManager
) {
    override fun onLoadMore(totalItemsCount: Int, view: RecyclerView?) {
        // Skips once the last page has come (reloadData clears it) or while a page is in flight.
        if (owner.isReloading || owner.isLoadingMore) return
        // Paging does not start during a pull-to-refresh or when the observed block list is empty;
        // a null list value throws at the !!.
        if (!owner.requireView().findViewById<SwipeRefreshLayout>(
                        R.id.swipeToRefreshLayout
                )!!.isRefreshing &&
            (owner.viewModel!!.getBlockList().value as List<ShareBlockEntity>?)!!.isNotEmpty()
        ) {
            // This is set before posting, so a second onLoadMore in the same scroll returns at the
            // check above.
            owner.isLoadingMore = true
            owner.requireView()
                .findViewById<RecyclerView>(R.id.rv_list)!!
                .post(AdapterLoadingTask(owner))
            if (!owner.viewModel!!.blockList.isNullOrEmpty()) {
                // The cursor is the last entity's instantId as a string; for example, instantId 42
                // gives lastId "42".
                owner.viewModel!!.lastId = "" + owner.viewModel!!.blockList!!.last().instantId
                owner.viewModel!!.loadBlocks(owner.viewModel!!.lastId, owner.viewModel!!.userId)
            }
        }
    }
}
