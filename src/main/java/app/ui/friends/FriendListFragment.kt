/*
 * Shows one list from FriendListPresenter in a RecyclerView, chosen by the integer stored under
 * the type argument. getBundle reads that argument into listType, and initViewModelBinding copies
 * it into the presenter's pageCursor. pageCursor then picks primaryList or secondaryList for the
 * adapter, the observer and the network request. initView and observeForRefreshUI read pageCursor,
 * so they rely on initViewModelBinding having set it first. The adapter gets the rows list of the
 * chosen page once, so updates show through notifyDataSetChanged only if they change that same
 * list.
 */
package app.ui.friends

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.AppUtils
import app.core.LoadSource
import net.mirinor.R
import net.mirinor.common.bean.PageWrapper2
import net.mirinor.common.bean.adapter.FriendBean
import net.mirinor.common.widget.BackgroundMessageView
import com.example.baselibrary.mvvm.BaseBindingFragment
import app.databinding.MessageListBinding2
import app.ui.state.MenuState
import app.friend.FriendListPresenter
import app.ui.adapter.FriendAdapter
import java.util.HashMap

class FriendListFragment:BaseBindingFragment<MessageListBinding2, FriendListPresenter>() {

    lateinit var adapter : FriendAdapter
    /**
     * Stays 0, the primary list, unless the arguments carry another type.
     */
    var listType=0

    override fun getLayoutResId(): Int {
        return R.layout.message_list
    }

    override fun getBundle() {
        arguments?.let {
            // Missing arguments or a missing key leave listType at 0.
            listType = it.getInt(KEY_TYPE, 0)
        }
    }

    /**
     * Requires the chosen list's live data to already hold a wrapper with non-null rows. The
     * adapter is given that rows list itself.
     */
    override fun initView() {
        // Rows come from primaryList when pageCursor is 0, otherwise secondaryList; its live data
        // hands out the page wrapper with a rows list on first access.
        adapter = FriendAdapter(mContext, viewModel!!.run {
            (if (pageCursor == 0) primaryList else secondaryList).getPageLiveData().value as PageWrapper2<FriendBean>?
        }!!.rows!!,listType)

        binding?.let {

            it.messageList.layoutManager=LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)
            // setPadding takes pixels, so this is 4 px on each side, not dp.
            it.messageList.setPadding(4, 4, 4, 4)
            it.messageList.adapter = adapter
        }


    }



    fun initListener() {

    }

    /**
     * The list is requested on every resume (onResume), not once here.
     */
    override fun loadData() {
    }

    /**
     * Observes the same list that initView chose, with the fragment as lifecycle owner.
     */
    override fun observeForRefreshUI() {
        viewModel!!.run {
            (if (pageCursor == 0) primaryList else secondaryList).getPageLiveData().observe(this@FriendListFragment, object : Observer<PageWrapper2<FriendBean>> {
                    override fun onChanged(t: PageWrapper2<FriendBean>?) {
                        adapter.notifyDataSetChanged()
                        // The background message appears only when both counts are empty. For
                        // example, 0 items and 0 rows shows the no-result image with the
                        // follow-empty tip, while 3 items and 3 rows hides it.
                        if (adapter.itemCount == 0 &&  t!!.rows!!.size ==0){
                            // The lookup is repeated before each use because the layout may lack
                            // bgMessageView.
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

    /**
     * Creates the presenter and binds it as message handler. It then makes sure a MenuState is in
     * both data and liveData and binds that state.
     */
    override fun initViewModelBinding() {
        viewModel = getViewModel(FriendListPresenter::class.java)

        binding?.setMessageHandler(viewModel)
        binding?.let { dataBinding ->
            val vm = viewModel!!
            vm.let {
                // Existing values are kept and only missing ones are filled, so on first setup
                // data and liveData hold the same MenuState.
                if (it.data ==null){
                    it.data = MenuState()
                }
                if (it.liveData.value ==null){
                    it.liveData.value = it.data
                }
                val value = it.liveData.value as MenuState
                dataBinding.setMessagePresenter(value)

            }

        }
        // pageCursor follows listType: 0 selects primaryList (friends), any other value
        // secondaryList (1 following, 2 followers).
        viewModel!!.pageCursor = listType
    }

    /**
     * Runs on every resume, so coming back to the fragment requests the current page again.
     */
    override fun onResume() {
        super.onResume()
        //request friendlist
        var vm = viewModel!!
        val param = HashMap<String,Any>()
        // Page number and size are sent as the presenter holds them; nothing here advances
        // pageNum.
        param["pageNum"] = vm.pageNum
        param["pageSize"] = vm.pageSize
        if (vm.pageCursor == 0)
            vm.primaryList.loadData(LoadSource.LOAD_DATA_FROM_NET,param)
        else
            vm.secondaryList.loadData(LoadSource.LOAD_DATA_FROM_NET,param)
    }


    companion object{
        /**
         * Type for the primary list; HomeTabFragment passes it for the friends page.
         */
        const val MSG_TYPE_PRIMARY = 0

        const val KEY_TYPE="type"
        @JvmStatic
        fun createArguments(msgType: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(KEY_TYPE, msgType)
            return bundle
        }
    }
}
