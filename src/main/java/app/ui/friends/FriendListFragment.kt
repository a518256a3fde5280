package app.ui.friends

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.AppUtils
import app.core.LoadSource
import net.mirinor.R
import net.mirinor.common.bean.PageWrapper2
import net.mirinor.common.bean.adapter.FriendBean
import net.mirinor.common.widget.BackgroundMessageView
import net.mirinor.config.BaseBindingFragment
import app.databinding.MessageListBinding2
import net.mirinor.model.vo.FriendListModel
import app.friend.FriendListPresenter
import app.ui.adapter.FriendAdapter
import java.util.HashMap

class FriendListFragment:BaseBindingFragment<MessageListBinding2, FriendListPresenter>() {

    lateinit var adapter : FriendAdapter
    var listType=0

    override fun getLayoutId(): Int {
        return R.layout.message_list
    }

    override fun getBundle() {
        arguments?.let {
            // A missing argument leaves listType at 0.
            listType = it.getInt(KEY_TYPE, 0)
        }
    }

    override fun initView() {
        // Rows come from primaryList when pageCursor is 0, otherwise secondaryList; that liveData
        // must already hold a page wrapper with rows, or the non-null assertions throw.
        adapter = FriendAdapter(mContext, viewModel!!.run {
            (if (pageCursor == 0) primaryList else secondaryList).liveData.value as PageWrapper2<FriendBean>?
        }!!.rows,listType)

        binding?.let {

            it.messageList.layoutManager=LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)
            // Values are raw pixels, not dp.
            it.messageList.setPadding(4, 4, 4, 4)
            it.messageList.adapter = adapter
        }


    }



    override fun initListener() {

    }

    override fun observeForRefreshUI() {
        viewModel!!.run {
            (if (pageCursor == 0) primaryList else secondaryList).liveData.observe(this@FriendListFragment, object : Observer<Any?> {
                    override fun onChanged(t: Any?) {
                        t as PageWrapper2<FriendBean>?
                        adapter.notifyDataSetChanged()
                        // The empty view shows only when the adapter and the new rows are both
                        // empty; a null value or null rows throws here.
                        if (adapter.itemCount == 0 &&  t!!.rows!!.size ==0){
                            // Layouts without bgMessageView skip the empty view entirely.
                            if (view?.findViewById<View>(R.id.bgMessageView) != null){
                                view?.findViewById<BackgroundMessageView>(R.id.bgMessageView)?.setVisibility(View.VISIBLE)
                                view?.findViewById<BackgroundMessageView>(R.id.bgMessageView)!!.showMessage(
                                    R.drawable.ic_no_result, AppUtils.getResStr(R.string.follow_empty_tip), null
                                )
                            }
                        }else{
                            if (view?.findViewById<View>(R.id.bgMessageView) != null){
                                view?.findViewById<BackgroundMessageView>(R.id.bgMessageView)?.setVisibility(View.GONE)
                            }
                        }
                    }

                })
        }
    }

    override fun initViewModelBinding() {
        viewModel = getViewModel(FriendListPresenter::class.java)

        binding?.setMessageHandler(viewModel)
        binding?.let { dataBinding ->
            val vm = viewModel!!
            vm.let {
                if (it.data ==null){
                    it.data = FriendListModel()
                }
                if (it.liveData.value ==null){
                    it.liveData.value = it.data
                }
                val value = it.liveData.value as FriendListModel
                dataBinding.setMessagePresenter(value)

            }

        }
        // pageCursor follows listType, so only 0 selects primaryList and any other value selects
        // secondaryList.
        viewModel!!.pageCursor = listType
    }

    override fun onResume() {
        super.onResume()
        //request friendlist
        var vm = viewModel!!
        val param = HashMap<String,Any>()
        // Every resume reloads the chosen list from the network with the current pageNum and
        // pageSize.
        param["pageNum"] = vm.pageNum
        param["pageSize"] = vm.pageSize
        if (vm.pageCursor == 0)
            vm.primaryList.load(LoadSource.LOAD_DATA_FROM_NET,param)
        else
            vm.secondaryList.load(LoadSource.LOAD_DATA_FROM_NET,param)
    }


    companion object{
        const val MSG_TYPE_PRIMARY = 1

        const val KEY_TYPE="type"
        @JvmStatic
        fun createArguments(msgType: Int): Bundle {
            return bundleOf(KEY_TYPE to msgType)
        }
    }
}
