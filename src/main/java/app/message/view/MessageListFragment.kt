/*
 * Shows one tab of the message box as a list of MessageRt items, with an empty-state view and
 * badge counts on the host MessageBoxActivity. newArguments stores the tab type in the bundle, and
 * getBundle reads it back into type. The fragment shares MessageBoxPresenter for refresh state,
 * the message list and remind counts. initView and observeForRefreshUI both seed messageListLive
 * with presenter.messages when it is unset. Notice messages are reloaded on every onResume, and
 * changes are observed to refresh the adapter and the badges.
 */
package app.message.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.config.BaseBindingFragment
import app.databinding.RefreshListBinding
import app.instant.action.MessageBoxPresenter
import app.ui.adapter.MessageAdapter
import app.util2.AppUtils
import net.mirinor.R
import net.mirinor.common.bean.result.MessageRt
import net.mirinor.common.widget.BackgroundMessageView
import app.ui.state.ToggleState
import net.mirinor.ui.found.MessageBoxActivity

//消息分页页面
class MessageListFragment : BaseBindingFragment<RefreshListBinding,MessageBoxPresenter>()  {
    companion object{
        const val DEFAULT_TYPE=0
        fun newArguments(type:Int):Bundle{
            return bundleOf("type" to type)
        }
    }
    private var type=DEFAULT_TYPE
    lateinit var adapter: MessageAdapter
    //获取参数
    override fun getBundle() {
        this.argumentsBundle?.let {
            // If the bundle lacks "type", the fragment falls back to DEFAULT_TYPE, which is 0.
            type=it.getInt("type",DEFAULT_TYPE)
        }
    }
    //初始化界面
    override fun initView() {
        val context=mContext
        val presenter=viewModel!!
        if (presenter.messageListLive.value==null){
            presenter.messageListLive.value=presenter.messages
        }
        val messageList=presenter.messageListLive.value
        // The list is cast to MutableList before it is handed to the adapter together with this
        // tab's type.
        adapter= MessageAdapter(context,messageList as MutableList<MessageRt>?,type)
        binding?.recyclerView?.apply {
            layoutManager=LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
            // setPadding takes raw pixels, so this is 4 px on each side whatever the screen
            // density.
            setPadding(4,4,4,4)
            adapter=this@MessageListFragment.adapter
        }
    }

    override fun loadData() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the tab reloads the notices.
        viewModel?.loadNoticeMessages()
    }

    override fun onStart() {
        super.onStart()
    }
    //初始化视图绑定模型
    override fun initViewModelBinding() {
        viewModel=getViewModel(MessageBoxPresenter::class.java)
        binding?.setRefreshHandler(viewModel)
        binding?.let {
            val presenter=viewModel!!
            // The ToggleState is created lazily and then published through liveData only if it
            // holds no value yet.
            if (presenter.data==null){
                presenter.data=ToggleState()
            }
            if (presenter.liveData.value==null){
                presenter.liveData.value=presenter.data
            }
            // The cast throws if liveData holds anything but a ToggleState.
            it.setRefreshModel(presenter.liveData.value as ToggleState)
        }
        // Records this tab's type on the presenter as the selected tab.
        viewModel!!.selectedTab=type
    }
    //绑定数据
    override fun initView2() {
       // Calling this again builds a new MessageAdapter and attaches it to the RecyclerView.
       initView()
    }
    //观察数据
    override fun observeForRefreshUI() {
        val presenter=viewModel!!
        // This repeats the seeding done in initView, so the observer starts from a non-null value
        // whichever of the two runs first.
        if (presenter.messageListLive.value==null){
            presenter.messageListLive.value=presenter.messages
        }
        presenter.messageListLive.observe(this, object :Observer<List<MessageRt>> {
            override fun onChanged(t: List<MessageRt>?) {
                // The empty-state background shows only when the adapter has no items and the new
                // list is empty. The !! throws if null is posted.
                if (adapter.itemCount==0&&t!!.isEmpty()){
                    view?.findViewById<BackgroundMessageView>(R.id.bgMessageView)?.apply {
                        this.visibility=View.VISIBLE
                       showMessage(R.mipmap.message_empty_bg,AppUtils.getResStr(R.string.no_more_data),null)
                    }
                }else{
                    adapter.notifyDataSetChanged()
                    view?.findViewById<BackgroundMessageView>(R.id.bgMessageView)?.apply {
                        this.visibility=View.GONE
                    }
                }
                (this@MessageListFragment.activity as MessageBoxActivity).setBadgeVisibility(
                    viewModel!!.collectRemindCount,
                    viewModel!!.likeRemindCount,
                    viewModel!!.commentRemindCount)

            }
        })


        viewModel!!.refreshingLive.observe(this, object :Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                t?.let {
                    // Only a true value refreshes the badges, and false or null is ignored.
                    if (it){
                        (this@MessageListFragment.activity as MessageBoxActivity).setBadgeVisibility(
                            viewModel!!.collectRemindCount,
                            viewModel!!.likeRemindCount,
                            viewModel!!.commentRemindCount)

                    }
                }
            }
        })

    }
    override fun getLayoutResId(): Int {
        return R.layout.refresh_list
    }
}
