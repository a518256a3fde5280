/*
 * Builds a two-page tab screen with the friends list from FriendListFragment and the IM library's
 * ConversationListFragment. The pages sit in a ViewPager2 tied to a TabLayout, and the current
 * user's online status shows as an image. initView pads the root below the status bar, then
 * initData fills fragments and titles in the same order before attaching the adapter and mediator.
 * loadData posts a ChatOnlineStatusRefreshEvent while the message page is showing. It also
 * requests the user's status with the presenter as receiver, whose onlineStatus LiveData then
 * switches the end image between online and offline.
 */
package app.ui.friends

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter2.ViewPager2FragmentAdapter
import app.global.AppGlobals
import app.media2.DisplayUtils
import com.google.android.material.tabs.TabLayoutMediator
import io.rong.imkit.conversationlist.ConversationListFragment
import net.mirinor.R
import net.mirinor.common.bean.event.ChatOnlineStatusRefreshEvent
import com.example.baselibrary.mvvm.BaseBindingFragment
import org.greenrobot.eventbus.EventBus
import app.databinding.TabsBinding
import app.cache.UserCache
import app.api.InstantApi
import app.ui.state.NameState
import app.friend.OnlineStatusPresenter
import app.common.ui.widget.tab.TabSelectListener

class HomeTabFragment: BaseBindingFragment<TabsBinding, OnlineStatusPresenter>() {

    companion object{
        const val DEFAULT_TAB = 0
    }


    /**
     * Pages in display order; titles holds one entry per page in the same order.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf()
    @JvmField val titles: ArrayList<String> = arrayListOf()
    lateinit var pagerAdapter : ViewPager2FragmentAdapter

    override fun getLayoutResId(): Int {
        return R.layout.tabs
    }

    override fun initView() {

        (view?.findViewById<View>(R.id.cl_root) as ConstraintLayout).setPadding(0, DisplayUtils.getStatusBarHeight(mContext), 0, 0)
        initListener()
        initData()
    }

    fun initListener() {

    }

    override fun loadData() {
        binding?.let {
            var index:Int = it.viewPager.currentItem
            // Index 1 is the ConversationListFragment page, added second in initData.
            if (index==1){//切换到了消息
                var event = ChatOnlineStatusRefreshEvent()
                EventBus.getDefault().post(event)
            }

            var vm = viewModel!!
            val user = UserCache.getCurrentUser()
            // The current user's online status is requested, with the result going to vm.
            var param= HashMap<String,Any>()
            // Only the cached current user's userId is sent.
            param["userId"] = user.userId
            // The user's status comes back to vm under getUserStatus.
            InstantApi.getInstance().giftRequest.getUserStatus(param,vm)
        }
    }

    override fun observeForRefreshUI() {
        var vm = viewModel!!
        vm.onlineStatus.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {

                    binding?.let{
                        // Only true shows the online image; false or null shows offline.
                        if (t == true){
                            it.endImage.setImageResource(R.drawable.im_online)
                        }else{
                            it.endImage.setImageResource(R.drawable.im_offline)
                        }
                    }

            }

        })
    }

    /**
     * Creates the presenter, binds it, makes sure a NameState is in both data and liveData, and
     * binds that state as the item.
     */
    override fun initViewModelBinding() {
        viewModel = getViewModel(OnlineStatusPresenter::class.java)
        binding?.setViewModel(viewModel)
        binding?.let { dataBinding ->
            val vm = viewModel!!
            vm.let {
                if (it.data ==null){
                    it.data = NameState()
                }
                if (it.liveData.value ==null){
                    it.liveData.value = it.data
                }
                val value = it.liveData.value as NameState
                dataBinding.setItem(value)

            }

        }
    }



    fun initData() {
        // Clearing first keeps both lists at two entries if initData runs again.
        fragments.clear()
        titles.clear()

        val friendFragment = FriendListFragment()
        val arg = Bundle()
        arg.putInt(FriendListFragment.KEY_TYPE,FriendListFragment.MSG_TYPE_PRIMARY)
        friendFragment.arguments = arg
        fragments.add(friendFragment)
        titles.add(AppGlobals.CONTEXT.resources.getString(R.string.friend_tab))

        val conversationFragment = ConversationListFragment()
        fragments.add(conversationFragment)
        titles.add("Message")

        // The child fragment manager and this fragment's lifecycle tie the pages to this fragment.
        pagerAdapter = ViewPager2FragmentAdapter(childFragmentManager, getLifecycle(),fragments)

        pagerAdapter.let { adapter ->

            binding?.let {
                it.viewPager.adapter = adapter

                // Passing false turns off autoRefresh, so tabs are not rebuilt when the adapter's
                // data changes.
                TabLayoutMediator(it.tabLayout, it.viewPager,false, TabConfigurator(this,it)).attach()
                it.tabLayout.addOnTabSelectedListener(TabSelectListener())
                it.viewPager.registerOnPageChangeCallback(EmptyPageChangeCallback())


                // ViewPager2 keeps its pages in an internal RecyclerView at child index 0.
                val recyclerView = it.viewPager.getChildAt(0) as RecyclerView
                // No overscroll effect on the pager's inner RecyclerView
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                // Opens on the Message page, index 1, without a scroll animation.
                it.viewPager.setCurrentItem(1,false)
                // The limit equals the page count, 2, so both pages stay alive while either is
                // shown.
                it.viewPager.offscreenPageLimit = fragments.size
            }

        }

    }




}
