/*
 * Runs a friend search screen with a tag layout of past searches and a friend result list.
 * initData binds AddFriendViewModel with a NicknameState. initListeners hides the header when the
 * history is empty and refreshes the tags otherwise. On each friendsData change it hides the
 * background message and refreshes the list, and it hands friendsResult to
 * AddFriendEmptyStateObserver. observeData wires the input, the history tags, the result list and
 * the back button. The friendsData observer uses adapter, which is only assigned in observeData.
 */
package net.mirinor.ui.search

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.common.config.BaseTrackingFragment
import app.ui.state.NicknameState
import app.ui.adapter.decoration.SpaceItemDecoration
import net.mirinor.model.repository.db.entity.AddFriendHistoryEntity
import app.databinding.FeedbackActivityBinding
import app.search.event.AddFriendBackListener
import app.search.event.AddFriendEditorActionListener
import app.search.event.AddFriendEmptyStateObserver
import app.search.event.AddFriendHistoryAdapter
import app.search.event.AddFriendTagListener
import app.ui.adapter.FriendAdapter
import app.friend.search.AddFriendViewModel
import app.util.GuideEvents
import net.mirinor.R
import net.mirinor.common.bean.adapter.FriendBean
import net.mirinor.common.widget.BackgroundMessageView

/**
 * 添加朋友
 */
class AddFriendActivity : BaseTrackingFragment<FeedbackActivityBinding, AddFriendViewModel>() {

    /**
     * Lateinit and assigned near the end of observeData, so any access before that throws.
     */
    lateinit var adapter: FriendAdapter

    override fun getLayoutResId(): Int {
        return R.layout.feedback_activity
    }

    override fun initData() {
        val data = getViewModel2(AddFriendViewModel::class.java)
        viewModel = data
        binding?.setViewModel(data)
        //文本状态绑定
        binding?.let {
            val vm = viewModel!!
            if (vm.model == null) {
                vm.model = NicknameState()
            }
            if (vm.modelLiveData.value == null) {
                vm.modelLiveData.value = vm.model
            }
            // The cast throws if modelLiveData holds null.
            it.setObservable(vm.modelLiveData.value as NicknameState)
        }
    }

    override fun initListeners() {
        val vm = viewModel!!
        //历史记录更新
        vm.getHistory().observe(this , Observer<MutableList<AddFriendHistoryEntity>> { allRecords ->
            binding?.let {
                // A null or empty history hides the header; a non-empty one only refreshes the
                // tags and leaves the header's visibility unchanged.
                if (allRecords == null || allRecords.isEmpty()) {
                    it.headerLayout.visibility = View.GONE
                } else {
                    it.tagLayout.adapter.notifyDataChanged()
                }
            }
        })

        //好友列表
        if (vm.friendsData.value == null) {
            GuideEvents.initValue<FriendBean>(vm.friendsData)
        }
        vm.friendsData.observe(this , Observer<MutableList<FriendBean>> {
            // The safe call skips the hide if the view is not found in the layout.
            findViewById<BackgroundMessageView>(R.id.bgMessageView)?.visibility = View.GONE
            adapter.notifyDataSetChanged()
        })
        vm.friendsResult.observe(this , AddFriendEmptyStateObserver(this))

    }

    override fun observeData() {
        binding?. let {
            val inputView = it.inputEdit
            inputView.setOnEditorActionListener(AddFriendEditorActionListener(this))

            val tag = it.tagLayout
            // The history adapter receives whatever list getHistory holds now, which may be null.
            tag.adapter = AddFriendHistoryAdapter(this , it, viewModel?.getHistory()?.value)
            tag.setOnTagClickListener(AddFriendTagListener(it , this))
        }
        val vm = viewModel!!
        if (vm.friendsData.value == null) {
            GuideEvents.initValue<FriendBean>(vm.friendsData)
        }
        // The !! relies on the initValue guard just above having set a value; it throws if
        // friendsData is still null.
        adapter = FriendAdapter(activityContext , vm.friendsData.value!! , 0)

        // One span with vertical orientation gives a single vertical column.
        binding?.let { it.listView.layoutManager = StaggeredGridLayoutManager(1 , StaggeredGridLayoutManager.VERTICAL) }
        binding?.let {
            it.listView.addItemDecoration(SpaceItemDecoration(4, 4, 4, 4))
            it.listView.adapter = adapter
        }
        binding?.let {
            it.actionBar2.setOnItemClickListener(AddFriendBackListener(this))
        }


    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
