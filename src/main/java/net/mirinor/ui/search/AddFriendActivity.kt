package net.mirinor.ui.search

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.common.config.BaseTrackingFragment
import app.main.data.vo.AddFriendModel
import app.databinding.FeedbackActivityBinding
import app.search.event.AddFriendBackListener
import app.search.event.AddFriendEditorActionListener
import app.search.event.AddFriendEmptyStateObserver
import app.search.event.AddFriendHistoryAdapter
import app.search.event.AddFriendTagListener
import app.ui.adapter.FriendAdapter
import app.friend.search.AddFriendViewModel
import lib.support.outline.helper.OutlineSupport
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
        binding?.viewModel = data
        //文本状态绑定
        binding?.let {
            val vm = viewModel!!
            if (vm.model == null) {
                vm.model = AddFriendModel()
            }
            if (vm.modelData.value == null) {
                vm.modelData.l(vm.model)
            }
            // The cast throws if modelData holds null or anything other than an AddFriendModel.
            it.observable = vm.modelData.value as AddFriendModel
        }
    }

    override fun initListeners() {
        val dataTmp = viewModel!!
        //历史记录更新
        dataTmp.history.observe(this , Observer<List<String?>> { allRecords ->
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
            OutlineSupport.initValue(dataTmp.friendsData)
        }
        dataTmp.friendsData.observe(this , Observer<List<FriendBean>> {
            // Any friends update hides the background message, even an empty list.
            findViewById<BackgroundMessageView>(R.id.bgMessageView).visibility = View.GONE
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
            tag.adapter = AddFriendHistoryAdapter(this , it, viewModel?.history?.value)
            tag.setOnTagClickListener(AddFriendTagListener(it , this))
        }
        val tmpData1 = viewModel!!
        // friendsData gets a value before the adapter is built from it.
        if (tmpData1.friendsData.value == null) {
            OutlineSupport.initValue(tmpData1.friendsData)
        }
        adapter = FriendAdapter(mContext , tmpData1.friendsData.value , 0)

        // One span with orientation 1 (VERTICAL) gives a single vertical column.
        binding?.let { it.listView.layoutManager = StaggeredGridLayoutManager(1 , 1) }
        binding?.let {
            OutlineSupport.setSpacing(4, 4, 4, 4, it.listView)
            it.listView.adapter = adapter
        }
        binding?.let {
            it.actionBar.setOnItemClickListener(AddFriendBackListener(this))
        }


    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
