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

    lateinit var adapter: FriendAdapter

    override fun getLayoutResId(): Int {
        return R.layout.feedback_activity
    }

    /**
     * The model is created only when absent and modelData is seeded only when empty, so existing
     * values survive.
     */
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
        val dataTmp = viewModel!!
        //历史记录更新
        dataTmp.getHistory().observe(this , Observer<MutableList<AddFriendHistoryEntity>> { allRecords ->
            binding?.let {
                // Null or empty history hides the header. Non-empty history only refreshes the
                // tags and leaves visibility as it is.
                if (allRecords == null || allRecords.isEmpty()) {
                    it.headerLayout.visibility = View.GONE
                } else {
                    // Relies on tagLayout.adapter being set in observeData before a non-empty
                    // history arrives.
                    it.tagLayout.adapter.notifyDataChanged()
                }
            }
        })

        //好友列表
        if (dataTmp.friendsData.value == null) {
            GuideEvents.initValue<FriendBean>(dataTmp.friendsData)
        }
        dataTmp.friendsData.observe(this , Observer<MutableList<FriendBean>> {
            // Any friends update hides the background message, even an empty list.
            findViewById<BackgroundMessageView>(R.id.bgMessageView)?.visibility = View.GONE
            // The adapter is lateinit and assigned in observeData; it must exist before
            // friendsData emits.
            adapter.notifyDataSetChanged()
        })
        dataTmp.friendsResult.observe(this , AddFriendEmptyStateObserver(this))

    }

    override fun observeData() {
        binding?. let {
            val inputView = it.inputEdit
            inputView.setOnEditorActionListener(AddFriendEditorActionListener(this))

            val tag = it.tagLayout
            tag.adapter = AddFriendHistoryAdapter(this , it, viewModel?.getHistory()?.value)
            tag.setOnTagClickListener(AddFriendTagListener(it , this))
        }
        val tmpData1 = viewModel!!
        // friendsData gets a value before the adapter is built from it.
        if (tmpData1.friendsData.value == null) {
            GuideEvents.initValue<FriendBean>(tmpData1.friendsData)
        }
        adapter = FriendAdapter(activityContext , tmpData1.friendsData.value!! , 0)

        // One span with orientation 1 (VERTICAL) gives a single vertical column.
        binding?.let { it.listView.layoutManager = StaggeredGridLayoutManager(1 , 1) }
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
