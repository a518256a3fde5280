/*
 * Runs a search screen with a tag flow of past searches and an embedded SquareFragment for
 * results. initData binds SearchViewModel with a TextState. initListeners hides the content layout
 * on an empty history and refreshes the tags otherwise. observeData attaches the history adapter,
 * the back listener, the result fragment and the editor action listener.
 */
package net.mirinor.ui.search

import android.view.View
import androidx.lifecycle.Observer
import app.common.config.BaseTrackingFragment
import app.ui.state.TextState
import net.mirinor.model.repository.db.entity.SearchHistory
import app.databinding.SearchTagsBinding
import app.search.event.SearchBackListener
import app.search.event.SearchEditorActionListener
import app.search.event.SearchHistoryAdapter
import app.search.event.SearchTagListener
import app.message.view.SquareFragment
import app.friend.search.SearchViewModel
import net.mirinor.R

/**
 * SearchActivity
 * 搜索
 */
class SearchActivity : BaseTrackingFragment<SearchTagsBinding, SearchViewModel>() {

    /**
     * Null until observeData creates the fragment; each observeData run replaces it with a new
     * instance.
     */
    var searchResultFragment: SquareFragment? = null

    /**
     * Adds nothing beyond the base release.
     */
    override fun release() {
        super.release()
    }

    override fun getLayoutResId(): Int {
        return R.layout.search_tags
    }

    override fun initData() {
        val data = getViewModel2(SearchViewModel::class.java)
        viewModel = data
        binding?.setTagItem(data)
        //文本状态绑定
        binding?.let {
            val vm = viewModel!!
            if (vm.model == null) {
                vm.model = TextState()
            }
            if (vm.modelLiveData.value == null) {
                vm.modelLiveData.value = vm.model
            }
            // The cast throws if modelLiveData holds null.
            it.setTagState(vm.modelLiveData.value as TextState)
        }
    }

    override fun initListeners() {
        val vm = viewModel!!
        vm.getHistory().observe(this,
            Observer<MutableList<SearchHistory>> { allRecords ->
                binding?.let {
                    if (allRecords == null || allRecords.isEmpty()) {
                        it.contentLayout.visibility = View.GONE
                    } else {
                        it.tagFlow.adapter.notifyDataChanged()
                    }
                }
            })
    }

    override fun observeData() {
        binding?. let {
            val tag = it.tagFlow
            // The adapter receives the history list held right now, which may be null.
            tag.adapter = SearchHistoryAdapter(this , it, viewModel?.getHistory()?.value)
            tag.setOnTagClickListener(SearchTagListener(it , this))
        }
        binding?.let {

            it.actionBar.setOnItemClickListener(SearchBackListener(this))

            // The transaction swaps whatever sits in search_fragment_container for a new result
            // fragment; commit only schedules it, so the fragment is not attached when this method
            // returns.
            val transaction = supportFragmentManager.beginTransaction()
            searchResultFragment = SquareFragment()
            searchResultFragment!!.arguments = SquareFragment.createArguments(SquareFragment.SquareType.SEARCH_RESULT , "")
            transaction.replace(R.id.search_fragment_container , searchResultFragment!!)
            transaction.commit()

            // The listener is attached after searchResultFragment is assigned, so the field is set
            // by the time an editor action is handled.
            it.searchInput.setOnEditorActionListener(SearchEditorActionListener(this))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
