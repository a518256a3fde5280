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
import net.mirinor.config.BaseBindingFragment
import app.databinding.TabsBinding
import app.cache.UserCache
import app.api.InstantApi
import net.mirinor.model.vo.FriendModel
import app.friend.OnlineStatusPresenter
import net.mirinor.support.widget.tab.TabSelectListener

class HomeTabFragment: BaseBindingFragment<TabsBinding, OnlineStatusPresenter>() {

    companion object{
        const val DEFAULT_TAB = 0
    }


    private val fragments: ArrayList<Fragment> = arrayListOf()
    private val titles: ArrayList<String> = arrayListOf()
    lateinit var pagerAdapter : ViewPager2FragmentAdapter

    override fun getLayoutId(): Int {
        return R.layout.tabs
    }

    /**
     * Root is padded by the status bar height so content starts below it.
     */
    override fun initView() = binding.run {

        (view?.findViewById<View>(R.id.cl_root) as ConstraintLayout).setPadding(0, DisplayUtils.getStatusBarHeight(mContext), 0, 0)

    }

    override fun initListener() {

    }

    override fun loadData() {
        binding?.let {
            // Pages follow initData order, so index 1 is the conversation list; the refresh event
            // is posted only while it is current.
            var index:Int = it.pager.currentItem
            if (index==1){//切换到了消息
                var event = ChatOnlineStatusRefreshEvent()
                q.a.a.c.b().j(event)
            }

            var vm = viewModel!!
            val user = UserCache.currentUser
            // The friend list is requested for the current user, with results going to vm.
            var param= HashMap<String,Any>()
            param["userId"] = user.userId
            // The API instance is made on first use if none exists yet.
            if (InstantApi.instance == null) {
                InstantApi.instance = InstantApi()
            }
            InstantApi.instance!!.friendService.requestFriendList(param,vm)
        }
    }

    override fun observeForRefreshUI() {
        var vm = viewModel!!
        vm.onlineStatus.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                // A null value is treated as false and shows the offline icon.
                t as Boolean?

                    binding?.let{
                        if (t == true){
                            it.rightIcon.setImageResource(R.drawable.im_online)
                        }else{
                            it.rightIcon.setImageResource(R.drawable.im_offline)
                        }
                    }

            }

        })
    }

    override fun initViewModelBinding() {
        viewModel = getViewModel(OnlineStatusPresenter::class.java)
        binding?.viewModel = viewModel
        binding?.let { dataBinding ->
            val vm = viewModel!!
            vm.let {
                // Values are filled only when missing, so existing data and liveData are kept.
                if (it.data ==null){
                    it.data = FriendModel()
                }
                if (it.liveData.value ==null){
                    it.liveData.value = it.data
                }
                val value = it.liveData.value as FriendModel
                dataBinding.item = value

            }

        }
    }



    override fun initData() {
        // Cleared first so a repeated call does not add pages and titles twice.
        fragments.clear()
        titles.clear()

        // Titles must line up with fragments by index: friends at 0, conversations at 1.
        val friendFragment = FriendListFragment()
        val arg = Bundle()
        arg.putInt(FriendListFragment.KEY_TYPE,FriendListFragment.MSG_TYPE_PRIMARY)
        friendFragment.arguments = arg
        fragments.add(friendFragment)
        titles.add(AppGlobals.CONTEXT.resources.getString(R.string.friend_tab))

        val conversationFragment = ConversationListFragment()
        fragments.add(conversationFragment)
        titles.add("Message")

        pagerAdapter = ViewPager2FragmentAdapter(childFragmentManager, getLifecycle(),fragments)

        pagerAdapter.let { adapter ->

            binding?.let {
                it.pager.adapter = adapter

                TabLayoutMediator(it.tabLayout, it.pager,false, TabConfigurator(this,it)).attach()
                it.tabLayout.addOnTabSelectedListener(TabSelectListener())
                it.pager.registerOnPageChangeCallback(EmptyPageChangeCallback())


                // ViewPager2's first child is its inner RecyclerView.
                val recyclerView = it.pager.getChildAt(0) as RecyclerView
                // No overscroll effect on the pager's inner RecyclerView
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                // Opens on the Message page, index 1, without a scroll animation.
                it.pager.setCurrentItem(1,false)
                // The limit equals the page count, so both pages stay alive offscreen.
                it.pager.offscreenPageLimit = fragments.size
            }

        }

    }




}
