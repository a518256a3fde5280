/*
 * Shows a list of friends whose kind comes from the "type" extra: it binds a FriendListPresenter,
 * fills a FriendAdapter from the presenter's paged LiveData, and shows an empty-state message when
 * nothing arrives. Opening the screen also clears follow notifications by deleting Follow rows
 * from the local database, zeroing the focus remind count and posting a read request. The adapter
 * is built in observeData from the LiveData's current rows, and the observer only calls
 * notifyDataSetChanged, so updates appear only through the rows list the adapter was built with.
 */
package net.mirinor.ui.mine

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.AppUtils
import app.ui.adapter.decoration.SpaceItemDecoration
import app.profile.RelationBackListener
import net.mirinor.R
import app.common.config.BaseTrackingFragment
import app.ui.adapter.FriendAdapter
import net.mirinor.common.bean.PageWrapper2
import net.mirinor.common.bean.adapter.FriendBean
import app.location.BadgeCountManager
import app.location.EmptyRefreshCallback
import net.mirinor.common.widget.BackgroundMessageView
import app.databinding.ActionBarRefreshBinding
import net.mirinor.model.repository.db.AppDatabase
import app.api.InstantApi
import app.ui.state.NotifyState
import app.message.view.MessageType
import app.mine.home.FriendListPresenter

class RelationActivity : BaseTrackingFragment<ActionBarRefreshBinding, FriendListPresenter>() {

    /**
     * Also passed to the presenter as listType; 1 and 2 choose the title text, and any other value
     * keeps the layout's title.
     */
    var type = DEFAULT_TYPE
    lateinit var adapter: FriendAdapter

    override fun onInitData() {
        val extras = intent.extras
        if (extras != null) {
            type = extras.getInt("type", 0)
        }
    }

    public override fun initData() {
        viewModel = getViewModel2(FriendListPresenter::class.java)
        viewModel!!.listType = type
        binding?.setRefreshListModel(viewModel)
        val listBinding = binding
        if (listBinding != null) {
            val presenter = viewModel!!
            // The state is created on first use and seeded into the LiveData, so the cast below
            // gets a non-null NotifyState.
            if (presenter.data == null) {
                presenter.data = NotifyState()
            }
            if (presenter.liveData.value == null) {
                presenter.liveData.value = presenter.data
            }
            listBinding.setListState(presenter.liveData.value as NotifyState)
        }
    }

    override fun initListeners() {
        viewModel!!.getFriendListState().observe(this, object :
            Observer<PageWrapper2<FriendBean>?> {
            override fun onChanged(value: PageWrapper2<FriendBean>?) {
                // Empty case: if the adapter has no items and the page has no rows, the message is
                // shown and the adapter is not notified; a null page or rows throws here.
                if (adapter.itemCount == 0 && value!!.rows!!.isEmpty()) {
                    if (findViewById<BackgroundMessageView>(R.id.bgMessageView) != null) {
                        findViewById<BackgroundMessageView>(R.id.bgMessageView)?.setVisibility(View.VISIBLE)
                        val bgRes = R.drawable.base_ic_no_data
                        findViewById<BackgroundMessageView>(R.id.bgMessageView)?.showMessage(
                            bgRes,
                            AppUtils.getResStr(R.string.black_list_empty_tip),
                            null
                        )
                    }
                    return
                }
                adapter.notifyDataSetChanged()
                // Any non-empty result hides the empty-state message again.
                if (findViewById<BackgroundMessageView>(R.id.bgMessageView) != null) {
                    findViewById<BackgroundMessageView>(R.id.bgMessageView)?.setVisibility(View.GONE)
                }
            }
        })
    }

    override fun observeData() {
        // The LiveData must already hold a page with non-null rows, otherwise this throws.
        val value = viewModel!!.getFriendListState().value as PageWrapper2<FriendBean>?
        adapter = FriendAdapter(activityContext, value!!.rows!!, 0)
        val listBinding = binding
        if (listBinding != null) {
            listBinding.recyclerView.setLayoutManager(
                LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false)
            )
            listBinding.recyclerView.addItemDecoration(SpaceItemDecoration(4, 0, 4, 0))
            listBinding.recyclerView.setAdapter(adapter)
        }
        val barBinding = binding
        if (barBinding != null) {
            barBinding.actionBar.setOnItemClickListener(RelationBackListener(this))
            if (type == 1) {
                barBinding.actionBar.setTvTittleName(AppUtils.getResStr(2131887163))
            } else if (type == 2) {
                barBinding.actionBar.setTvTittleName(AppUtils.getResStr(2131887164))
            }
            val badgeCountManager = BadgeCountManager.getInstance()
            // Clearing runs only when the binding exists: Follow notifications are deleted, the
            // count is zeroed, and the server is told with dealType 2.
            AppDatabase.getInstance().notificationDao().deleteByMessageType(MessageType.Follow.typeParameter)
            BadgeCountManager.focusRemindCount = 0
            val instantHomeApiEntity = HashMap<String, Any>()
            instantHomeApiEntity["dealType"] = 2
            if (InstantApi.instance == null) {
                InstantApi.instance = InstantApi()
            }
            InstantApi.instance!!.postMessageIsRead(
                instantHomeApiEntity,
                EmptyRefreshCallback(badgeCountManager)
            )
        }
        // Loading starts after the adapter is assigned, because the observer reads the lateinit
        // adapter and would throw before that.
        viewModel!!.loadFriends()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_friend_list
    }

    companion object {
        /**
         * Matches the default of 0 used when reading the "type" extra.
         */
        const val DEFAULT_TYPE = 0
    }
}
