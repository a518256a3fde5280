/*
 * Loads the next page of a SquareFragment list when its RecyclerView is scrolled near the end, and
 * toggles the fragment's refresh indicator. onLoadMore checks the fragment's loading flags, the
 * current list and the swipe-refresh state before requesting anything. It then picks a presenter
 * request by list type, using either a page number or a cursor. onScrolled keeps
 * fragment.isShowRefresh in step with how far down the list is scrolled.
 */
package app.message.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.widget.EndlessScrollListener
import net.mirinor.R

class LoadMoreScrollListener(
    private val fragment: SquareFragment,
    manager: LinearLayoutManager
) : EndlessScrollListener(manager) {

    override fun onLoadMore(totalItemsCount: Int, view: RecyclerView?) {
        // Nothing is requested while a load is running or after hasLoaded is set. The !! on
        // instantList.value throws if that LiveData has no value yet.
        if (!(fragment.hasLoaded || fragment.isLoading)) {
            var blockList = fragment.viewModel!!.instantList.value!!
            if (blockList.size == 0) {
                return
            }

            val view1 = fragment.view?.findViewById<SwipeRefreshLayout>(R.id.sf_block)!!
            if (!view1.isRefreshing()) {
                // The flag is raised before any request is made, so scroll events arriving
                // meanwhile are ignored until something clears it.
                fragment.isLoading = true
                fragment.view?.findViewById<RecyclerView>(R.id.rv_block)!!.post(
                    LoadMoreRunnable(fragment)
                )
                val presenter = fragment.viewModel!!
                val loadedBlocks = presenter.instants
                //按列表类型加载下一页
                if (loadedBlocks != null && loadedBlocks.size > 0) {
                    if (presenter.listType == SquareFragment.SquareType.PUBLIC_RECOMMEND) {
                        // The pre-increment sends the next page. For example, pageNum 1 becomes 2
                        // and page 2 is requested.
                        presenter.requestRecommendList(++presenter.pageNum, presenter.pageSize)
                    } else if (presenter.listType == SquareFragment.SquareType.COLLECT) {
                        presenter.requestCollectionList(++presenter.pageNum)
                    } else if (presenter.listType == SquareFragment.SquareType.SEARCH_RESULT) {
                        presenter.requestSearchInstants(presenter.query, ++presenter.pageNum)
                    } else if (presenter.listType == SquareFragment.SquareType.TOPIC) {
                        presenter.requestTopicInstants(presenter.query, ++presenter.pageNum)
                    } else if (presenter.listType == SquareFragment.SquareType.CITY_NEW
                        || presenter.listType == SquareFragment.SquareType.CITY_HOT) {
                        presenter.pageNum++
                        presenter.requestCityInstants(presenter.query, presenter.listType, presenter.pageNum)
                    } else {
                        // All other list types page by cursor, which is the id of the last loaded
                        // instant as a string.
                        presenter.pageCursor = "" + loadedBlocks.last().instantId
                        presenter.loadList(presenter.pageCursor)
                    }
                }
            }
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)
        val lastVisibleItemPos = fragment.layoutManager?.findLastVisibleItemPosition()
        lastVisibleItemPos?.let {
            // The indicator turns on once the last visible position reaches 10, the eleventh item.
            // The event is posted only when the state flips, so scrolling from position 9 to 12
            // posts it once.
            val isShowRefresh = it >= 10
            if (fragment.isShowRefresh != isShowRefresh) {
                fragment.isShowRefresh = isShowRefresh
                fragment.postShowRefreshEvent()
            }
        }
    }
}
