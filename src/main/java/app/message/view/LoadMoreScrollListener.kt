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
        // Skips when everything is loaded or a page request is already running. isLoading is set
        // below, so repeated scroll events start only one request.
        if (!(fragment.hasLoaded || fragment.isLoading)) {
            var blockList = fragment.viewModel!!.instantList.value!!
            // An empty list means no first page yet, so there is nothing to page after.
            if (blockList.size == 0) {
                return
            }

            val view1 = fragment.view?.findViewById<SwipeRefreshLayout>(R.id.sf_block)!!
            // No next page while a pull-to-refresh runs, so the two requests never overlap.
            if (!view1.isRefreshing()) {
                fragment.isLoading = true
                fragment.view?.findViewById<RecyclerView>(R.id.rv_block)!!.post(
                    LoadMoreRunnable(fragment)
                )
                val presenter = fragment.viewModel!!
                val loadedBlocks = presenter.shareBlocks
                //按列表类型加载下一页
                if (loadedBlocks != null && loadedBlocks.size > 0) {
                    if (presenter.listType == SquareFragment.ListType.PUBLIC_RECOMMEND) {
                        // The page is raised before the call, so the request asks for the next
                        // page and the counter keeps it. For example, page 2 loads 3.
                        presenter.loadRecommend(++presenter.page, presenter.pageSize)
                    } else if (presenter.listType == SquareFragment.ListType.COLLECT) {
                        presenter.loadCollect(++presenter.page)
                    } else if (presenter.listType == SquareFragment.ListType.SEARCH_RESULT) {
                        presenter.searchInstants(presenter.keyword, ++presenter.page)
                    } else if (presenter.listType == SquareFragment.ListType.TOPIC) {
                        presenter.loadTopicInstants(presenter.keyword, ++presenter.page)
                    } else if (presenter.listType == SquareFragment.ListType.CITY_NEW
                        || presenter.listType == SquareFragment.ListType.CITY_HOT) {
                        presenter.page++
                        presenter.loadCityInstants(presenter.keyword, presenter.listType, presenter.page)
                    } else {
                        // Other list types page by cursor: the last loaded block's id, as a
                        // string.
                        presenter.lastInstantId = "" + loadedBlocks.last().instantId
                        presenter.loadByLastId(presenter.lastInstantId)
                    }
                }
            }
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)
        val lastVisibleItemPos = fragment.layoutManager?.findLastVisibleItemPosition()
        lastVisibleItemPos?.let {
            // Shows the refresh control once the last visible position reaches 10, the eleventh
            // item. The event is posted only when the state flips.
            val isShowRefresh = it >= 10
            if (fragment.isShowRefresh != isShowRefresh) {
                fragment.isShowRefresh = isShowRefresh
                fragment.postShowRefreshEvent()
            }
        }
    }
}
