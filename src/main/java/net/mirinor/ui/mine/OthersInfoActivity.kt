/*
 * Shows another user's profile page: it reads the user id, type and source page from the launch
 * extras, binds a UserProfileViewModel, and builds a vertical list of share blocks plus a
 * horizontal tag strip. Two InstantApi requests (profile info and user status) deliver results to
 * the view model, and its LiveData streams are observed in initListeners and passed to helper
 * observers and runnables that hold this screen. The user id flows from onInitData into the
 * profile state's title in initData, and observeData reads it back from there to build each
 * request. Follow events from the event bus hide the footer once the shown user is followed.
 */
package net.mirinor.ui.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import app.navigation.ActivityNavigator
import io.rong.imkit.picture.decoration.WrapContentLinearLayoutManager
import app.util2.AppUtils
import app.model.event.BaseEvent
import app.media2.DisplayUtils
import app.media2.EventBusHelper
import app.ui.adapter.decoration.SpaceItemDecoration
import net.mirinor.R
import app.common.config.BaseTrackingFragment
import app.ui.adapter.ShareBlockAdapter2
import app.ui.adapter.TagRepositoryAdapter
import net.mirinor.common.bean.event.FollowEvent
import net.mirinor.common.bean.result.TagRepositoryRt
import app.analytics2.AnalyticsHolder
import app.ui.widget.EndlessScrollListener
import net.mirinor.common.recycler.LineItemDecoration
import app.databinding.MainPageBinding
import net.mirinor.model.repository.db.entity.ShareBlockEntity
import app.api.InstantApi
import app.ui.state.ProfileState
import app.profile.OthersInfoBackListener
import app.profile.OthersInfoFinishObserver
import app.profile.OthersInfoInsetsListener
import app.profile.OthersInfoLoadMoreListener
import app.profile.OthersInfoLoadObserver
import app.profile.OthersInfoOffsetChangedListener
import app.profile.OthersInfoProfileObserver
import app.profile.OthersInfoRefreshListener
import app.profile.OthersInfoRefreshRunnable
import app.profile.OthersInfoStatusObserver
import app.mine.home.UserProfileViewModel

class OthersInfoActivity : BaseTrackingFragment<MainPageBinding, UserProfileViewModel>() {

    /**
     * Launch type from the "type" extra; 1 hides the footer text in observeData, and the value is
     * copied into the view model's friendStatus.
     */
    var type: Int = DEFAULT_TYPE

    /**
     * Toolbar height and avatar spacing in pixels, filled in observeData before any listener that
     * receives this screen is attached.
     */
    var toolbarHeight: Float = 0f
    var avatarSpacing: Int = 0
    var unusedFlag = 0
    /**
     * Exposed as plain fields rather than properties; loadingMore is set back to false each time
     * the refreshing flag changes.
     */
    @JvmField var isNoMore = false
    @JvmField var loadingMore: Boolean = false

    lateinit var tagAdapter: TagRepositoryAdapter
    lateinit var adapter: ShareBlockAdapter2

    /**
     * The tag adapter is built on this same list instance, so the list and the adapter share their
     * contents.
     */
    @JvmField var tags: MutableList<TagRepositoryRt> = mutableListOf<TagRepositoryRt>()

    var layoutManager: LinearLayoutManager? = null

    /**
     * Stays empty if the extras are missing or carry no "userId".
     */
    var userId = ""
    var sourcePage: String = ""

    /**
     * Holds the load-more scroll listener made in observeData; stays null if the binding is null
     * there.
     */
    var offsetListener: EndlessScrollListener? = null
    /**
     * Built with this screen when the object is created; the same instance is added at the end of
     * observeData and removed in release.
     */
    val eventSubscriber: EventBusHelper.EventSubscriber = OthersInfoRefreshListener(this)

    override fun release() {
        super.release()
        EventBusHelper.getInstance().removeSubscriber(eventSubscriber)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_mine_others_info
    }

    override fun onInitData() {
        // With no extras, the defaults stay: type 0, empty userId and sourcePage, and no page-view
        // event is logged.
        val extras = intent.extras
        if (extras != null) {
            type = extras.getInt("type", 0)
            userId = extras.getString("userId", "")
            val userName: String = extras.getString("userName", "")
            sourcePage = extras.getString("sourcePage", "")
            AnalyticsHolder.getTracker().onEvent(activityContext, "OthersInfo_uv_page", "SourcePage", sourcePage)
        }
    }

    override fun initData() {
        viewModel = getViewModel2(UserProfileViewModel::class.java)
        binding?.setMainHandler(viewModel)
        // Binds whatever the profile LiveData holds right now; a null value makes this cast throw.
        binding?.setMainModel(viewModel!!.getProfileLive().value as ProfileState)
        val profileState = viewModel?.data
        if (profileState != null) {
            // The title carries the user id; observeData later sends it as the "userId" request
            // parameter.
            profileState.title = userId
            // notify the binding that the title changed
            profileState.notifyPropertyChanged(84)
        }
        viewModel?.friendStatus = this.type
    }

    override fun initListeners() {
        // Null emissions are ignored; a non-null list posts the refresh runnable to the list view,
        // so it runs after the current pass of the main thread.
        viewModel!!.getBlockList().observe(this, object : Observer<List<ShareBlockEntity>?> {
            override fun onChanged(value: List<ShareBlockEntity>?) {
                if (value != null) {
                    val recyclerView = findViewById<RecyclerView>(R.id.rv_list)!!
                    recyclerView.post(OthersInfoRefreshRunnable(this@OthersInfoActivity))
                }
            }
        })
        viewModel!!.getProfileLive().observe(this, OthersInfoProfileObserver(this))
        viewModel!!.getRefreshing().observe(this, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                // The footer is shown only for true; null counts as false.
                adapter.setFooterVisible(value == true)
                loadingMore = false
            }
        })
        viewModel!!.getLoadingState().observe(this, OthersInfoFinishObserver(this))
        viewModel!!.getResultLive().observe(this, OthersInfoLoadObserver(this))
        viewModel!!.getStatusLabelLive().observe(this, OthersInfoStatusObserver(this))
    }

    override fun observeData() {
        if (type == 1) {
            binding?.footerText?.setVisibility(View.INVISIBLE)
        }
        ContextCompat.getColor(this, R.color.transparent)
        ContextCompat.getColor(this, 2131099737)
        toolbarHeight = resources.getDimension(R.dimen.mine_toolbar_height)
        avatarSpacing = resources.getDimensionPixelSize(R.dimen.mine_other_info_avatar_space)

        val coordinatorLayout = findViewById<CoordinatorLayout>(R.id.accountCoordinatorLayout)!!
        coordinatorLayout.setOnApplyWindowInsetsListener(
            OthersInfoInsetsListener(this)
        )

        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar)!!
        appBarLayout.addOnOffsetChangedListener(OthersInfoOffsetChangedListener(this))

        // The adapter wraps the list held at this moment, which may be null; later emissions
        // trigger the posted refresh rather than a new adapter.
        val userList = viewModel!!.getBlockList().value as MutableList<ShareBlockEntity>?
        adapter = ShareBlockAdapter2(activityContext, userList as MutableList<Any>?)
        adapter.mode = ShareBlockAdapter2.ListMode.OTHERS
        val mainBinding = binding
        if (mainBinding != null) {
            layoutManager = WrapContentLinearLayoutManager(activityContext)
            mainBinding.recyclerView.setLayoutManager(layoutManager)
            // The cast requires the list's default item animator; turning off change animations
            // stops changed items from cross-fading.
            val itemAnimator2 = mainBinding.recyclerView?.getItemAnimator()
            (itemAnimator2 as DefaultItemAnimator).setSupportsChangeAnimations(false)
            mainBinding.recyclerView.addItemDecoration(
                LineItemDecoration(
                    activityContext,
                    ActivityNavigator.dpToPx(5f),
                    ContextCompat.getColor(activityContext, R.color.color_item_normal)
                )
            )
            mainBinding.recyclerView.setAdapter(adapter)
            // Shares the same layout manager that was set on the list just above.
            val loadMoreListener = OthersInfoLoadMoreListener(this, layoutManager)
            offsetListener = loadMoreListener
            mainBinding.recyclerView.addOnScrollListener(loadMoreListener)
        }
        tagAdapter = TagRepositoryAdapter(activityContext, tags)
        val tagLayoutManager = LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false)
        val tagBinding = binding
        if (tagBinding != null) {
            tagBinding.maxWidthRecyclerView.setLayoutManager(tagLayoutManager)
            // 4 dp converted to pixels, passed as the only non-zero spacing argument.
            val itemDealA = DisplayUtils.dp2px(activityContext, 4f)
            tagBinding.maxWidthRecyclerView.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    0,
                    itemDealA,
                    0
                )
            )
            tagBinding.maxWidthRecyclerView.setAdapter(tagAdapter)
        }
        val messageBinding = binding
        if (messageBinding != null) {
            // The empty-state message is prepared here with the blacklist icon and the
            // no-more-data text.
            messageBinding.messageView.showMessage(
                R.mipmap.content_ic_in_blacklist_fg,
                AppUtils.getResStr(R.string.no_more_data),
                null
            )
            messageBinding.backIcon.setOnClickListener(OthersInfoBackListener(this))
        }

        val infoViewModel = viewModel!!
        // "userId" is put in the map only when the profile state exists; otherwise the request is
        // sent with an empty map.
        val instantHomeApiEntity = HashMap<String, Any>()
        val state = infoViewModel.data
        state?.let { profileState ->
            instantHomeApiEntity["userId"] = profileState.title
        }
        // The shared InstantApi is created on first use; the same check repeats before the second
        // request.
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        // The view model is passed as the receiver of the result.
        InstantApi.instance!!.getOthersInfo(instantHomeApiEntity, infoViewModel)

        val giftViewModel = viewModel!!
        val giftEntity = HashMap<String, Any>()
        val state2 = giftViewModel.data
        state2?.let { profileState ->
            giftEntity["userId"] = profileState.title
        }
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        InstantApi.instance!!.giftRequest.getUserStatus(giftEntity, giftViewModel)
        // The subscriber is added only after the views that the event handler touches exist.
        EventBusHelper.getInstance().addSubscriber(eventSubscriber)
    }

    override fun onMainEvent(event: BaseEvent) {
        if (event is FollowEvent) {
            val followEvent = event
            // Matches only a non-empty account id equal to the shown user, and only a follow, not
            // an unfollow.
            if (!TextUtils.isEmpty(followEvent.accountId) && TextUtils.equals(
                    followEvent.accountId,
                    userId
                ) && followEvent.follow
            ) {
                val mainBinding = binding
                if (mainBinding != null) {
                    mainBinding.footerText.setVisibility(View.GONE)
                    // Hides the footer and sets focusState to 1; with a null binding neither
                    // happens.
                    viewModel!!.focusState = 1
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The bus is paused and released only when it reports both active and running.
        if (EventBusHelper.getInstance().isActive() && EventBusHelper.getInstance().running) {
            EventBusHelper.getInstance().pause()
            EventBusHelper.getInstance().release()
        }
    }

    companion object {
        /**
         * Matches the default of 0 used when reading the "type" extra.
         */
        @JvmField val DEFAULT_TYPE = 0

        @JvmStatic
        fun buildDefaultArgs(id: String, name: String, sourcePage: String?): Bundle {
            return buildArgs(DEFAULT_TYPE, id, name, sourcePage)
        }

        @JvmStatic
        fun buildArgs(
            type: Int,
            id: String,
            name: String,
            sourcePage: String?
        ): Bundle {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("userId", "" + id)
            bundle.putString("userName", "" + name)
            // A null sourcePage is stored as null, and getString with a default reads it back as
            // "", so onInitData logs an empty source page.
            bundle.putString("sourcePage", sourcePage)
            return bundle
        }
    }
}
