/*
 * A fragment that shows a timeline of share blocks for one SquareType, read from its argument
 * bundle. For PUBLIC_RECOMMEND it also shows a wrapping topic grid and a banner pager with dot
 * indicators. getBundle sets the type and search key, and initViewModelBinding passes them to the
 * InstantListPresenter; initView dereferences viewModel with !!, so that binding step must come
 * first. LiveData observers post adapter notifications onto the lists. Bus events edit the
 * presenter's instants in place and repost them through instantListData. Two StateObservers map
 * the refreshing and loadingMore flags back to the swipe spinner and the adapter footer.
 */
package app.message.view

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.analytics2.AnalyticsHolder
import app.analytics2.UmengEventTracker
import app.callback.Callback2
import app.databinding.BaseMainBinding
import app.instant.action.InstantListPresenter
import app.location.SoundManager
import app.media2.DisplayUtils
import app.media2.EventBusHelper
import app.model.event.BaseEvent
import app.ui.adapter.BannerPagerAdapter
import app.ui.adapter.ShareBlockAdapter
import app.ui.adapter.TopicAdapter
import app.ui.adapter.decoration.SpaceItemDecoration
import net.mirinor.common.recycler.LineItemDecoration
import app.ui.widget.EndlessScrollListener
import app.common.config.BaseBindingFragment
import app.navigation.ActivityNavigator
import app.util.GuideEvents
import app.util2.AppUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.umeng.analytics.MobclickAgent
import io.rong.imkit.picture.decoration.WrapContentLinearLayoutManager
import net.mirinor.R
import net.mirinor.common.bean.event.CollectEvent
import net.mirinor.common.bean.event.CommentEvent
import net.mirinor.common.bean.event.DeleteEvent
import net.mirinor.common.bean.event.FavoriteEvent
import net.mirinor.common.bean.event.FollowEvent
import net.mirinor.common.bean.event.MomentShowRefreshEvent
import net.mirinor.common.bean.event.RefreshEvent
import net.mirinor.common.bean.event.SearchInstantEvent
import net.mirinor.common.bean.event.SwitchMomentShowRefreshEvent
import net.mirinor.model.repository.db.entity.ShareBlockEntity
import app.ui.state.FooterState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SquareFragment : BaseBindingFragment<BaseMainBinding, InstantListPresenter>(), Callback2 {

    /**
     * Used when no arguments bundle is present; getBundle replaces it with the type stored under
     * PARAM_KIND.
     */
    private var type: SquareType = SquareType.PUBLIC_NEWEST
    private var searchKey: String? = null
    /**
     * Reset to false by the load-more StateObserver every time loadingMore emits, whatever the
     * value.
     */
    var isLoading: Boolean = false
    @JvmField var hasLoaded: Boolean = false
    var layoutManager: LinearLayoutManager? = null
    private var scrollListener: EndlessScrollListener? = null
    /**
     * Rebuilt on every banner emission. The same list instance is handed to DotPageListener, so
     * clearing it here also empties the listener's view of the dots.
     */
    private var dotViews: MutableList<View?>? = ArrayList()

    @JvmField var isVisibleToUser: Boolean = false

    /**
     * Copied into each MomentShowRefreshEvent that postShowRefreshEvent sends.
     */
    var isShowRefresh: Boolean = false

    lateinit var timelineAdapter: ShareBlockAdapter
    @JvmField var extraAdapter: BannerPagerAdapter? = null
    lateinit var topicAdapter: TopicAdapter

    /**
     * One instance is kept so that the unregister in doDestroy matches the register in initView2.
     */
    private val eventListener = AdapterRefreshListener(this)

    override fun getLayoutResId(): Int {
        return R.layout.fragment_square
    }

    /**
     * Callback2 entry point; it goes through the same scroll-to-top and spinner path as a
     * RefreshEvent.
     */
    override fun run() {
        refreshTimeline()
    }

    override fun doDestroy() {
        super.doDestroy()
        EventBusHelper.getInstance().unregister(eventListener)
    }

    /**
     * getString(PARAM_KIND)!! throws if a bundle lacks the kind key, and valueOf throws if the
     * string is not an enum name. Bundles made by createArguments always carry both keys.
     */
    override fun getBundle() {
        val bundle = arguments
        if (bundle != null) {
            type = SquareType.valueOf(bundle.getString(PARAM_KIND)!!)
            searchKey = bundle.getString(PARAM_SEARCH_KEY)
        }
    }

    /**
     * Moves the highlight from the last selected dot to the new one. Both indices are
     * bounds-checked, so with 3 dots, selecting page 4 only clears the old dot, and
     * currentPosition becomes 4.
     */
    private class DotPageListener constructor(private val dotViews: MutableList<View?>) : ViewPager.OnPageChangeListener {
        private var currentPosition: Int = 0

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // With an empty dot list the range 0..-1 is empty, so nothing is touched.
            if (currentPosition in 0..dotViews.size - 1) {
                dotViews[currentPosition]?.setBackgroundResource(R.drawable.dots_normal)
            }
            if (position in 0..dotViews.size - 1) {
                dotViews[position]?.setBackgroundResource(R.drawable.dots_highlight)
            }
            currentPosition = position
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    enum class SquareType {
        PUBLIC_ATTENTION,
        PUBLIC_RECOMMEND,
        PUBLIC_NEWEST,
        COLLECT,
        FAVOURITES,
        USER,
        TOPIC,
        SEARCH_RESULT,
        CITY_HOT,
        CITY_NEW
    }

    override fun initView() {
        // Only the recommend tab gets the topic grid; every other type hides appBarOptions
        // instead.
        if (type == SquareType.PUBLIC_RECOMMEND) {
            val liveData = viewModel?.topicListData
            // Seeds topicListData through GuideEvents.initValue when it has no value yet. The
            // liveData?.value!! below throws if it is still null afterwards.
            if (liveData != null && liveData.value == null) {
                GuideEvents.initValue<Any>(liveData)
            }
            topicAdapter = TopicAdapter(mContext, liveData?.value!!)
            // Topics flow left to right and wrap onto new rows, aligned to the start.
            val flexboxLayoutManager = FlexboxLayoutManager(mContext)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            val binding = binding
            if (binding != null) {
                binding.appBar.visibility = View.VISIBLE
                binding.secondList.layoutManager = flexboxLayoutManager
                run {
                    // Converts 4dp and 6dp to pixels for the left and bottom gaps around each
                    // topic item.
                    val left = DisplayUtils.dp2px(mContext, 4f)
                    val bottom = DisplayUtils.dp2px(mContext, 6f)
                    binding.secondList.addItemDecoration(SpaceItemDecoration(left, 0, 0, bottom))
                }
                binding.secondList.adapter = topicAdapter
                topicAdapter.itemClickListener = viewModel!!.topicClickListener
            }
        } else {
            // getView()!! requires the fragment's view to exist already when initView runs.
            getView()!!.findViewById<AppBarLayout>(R.id.appBarOptions)!!.visibility = View.GONE
        }

        // The adapter takes the presenter's current instantList value, cast to a mutable list of
        // ShareBlockEntity.
        timelineAdapter = ShareBlockAdapter(mContext, viewModel!!.instantList.value as MutableList<ShareBlockEntity>?, type)

        val binding = binding
        if (binding != null) {
            layoutManager = WrapContentLinearLayoutManager(mContext)
            binding.firstList.layoutManager = layoutManager
            (binding.firstList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            val size = ActivityNavigator.dp2px(5f)
            val color = ContextCompat.getColor(mContext, R.color.aquamarine)
            binding.firstList.addItemDecoration(LineItemDecoration(mContext, size.toFloat(), color))
            binding.firstList.adapter = timelineAdapter
            // layoutManager was assigned just above, so the !! holds here.
            scrollListener = LoadMoreScrollListener(this, layoutManager!!)
            binding.firstList.addOnScrollListener(scrollListener!!)
        }

        if (binding != null) {
            binding.refreshLayout.setOnRefreshListener(TimelineRefreshListener(this))
            binding.refreshLayout.setColorSchemeResources(R.color.red)
        }
    }

    /**
     * Intentionally empty; fetching starts through viewModel.refresh() calls elsewhere in this
     * class.
     */
    override fun loadData() {

    }

    override fun initViewModelBinding() {
        viewModel = getViewModel(InstantListPresenter::class.java)
        viewModel!!.listType = type
        // Only these four types filter by text, so only they pass the search key on as the
        // presenter's query.
        if (type == SquareType.SEARCH_RESULT || type == SquareType.TOPIC || type == SquareType.CITY_HOT || type == SquareType.CITY_NEW) {
            viewModel!!.query = searchKey
        }
        val binding = binding
        binding?.setViewModel(viewModel)

        if (binding != null) {
            // A FooterState is created only when the presenter has none, and copied into liveData
            // only when it is empty, so existing values are reused rather than replaced.
            if (viewModel!!.data == null) {
                viewModel!!.data = FooterState()
            }

            if (viewModel!!.liveData.value == null) {
                viewModel!!.liveData.value = viewModel!!.data
            }

            "type:" + viewModel!!.listType

            // Throws if liveData holds anything other than a FooterState.
            binding.setPresenter(viewModel!!.liveData.value as FooterState)
        }
    }

    /**
     * Views and adapters are built first, and only then does the event listener start receiving
     * events.
     */
    override fun initView2() {
        initView()
        EventBusHelper.getInstance().register(eventListener)
    }

    /**
     * Does nothing unless the fragment is attached. It jumps to the top only when the list has
     * rows, shows the spinner by hand, then asks the presenter to reload.
     */
    private fun refreshTimeline() {
        if (isAdded) {
            val binding = binding
            if (binding != null) {
                val adapter = binding.firstList.adapter
                if ((adapter?.itemCount ?: 0) > 0) {
                    binding.firstList.scrollToPosition(0)
                }
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.sf_block)!!.isRefreshing = true
            viewModel!!.refresh()
        }
    }

    override fun observeForRefreshUI() {
        // The emitted list is ignored. The notify is posted to the RecyclerView's queue, which
        // keeps it out of any layout or scroll pass that is running.
        viewModel!!.instantList.observe(this, Observer { instants ->
            val binding = binding
            binding?.firstList?.post(NotifyAdapterRunnable(this))
        })

        if (type == SquareType.PUBLIC_RECOMMEND) {
            val liveData = viewModel!!.topicListData
            if (liveData.value == null) {
                GuideEvents.initValue<Any>(liveData)
            }
            liveData.observe(this, Observer { result ->
                val binding = binding
                binding?.let {
                    // A null or empty topic list hides the grid rather than leaving an empty row.
                    if (result == null || result.isEmpty()) {
                        it.secondList.setVisibility(View.GONE)
                    } else {
                        it.secondList.visibility = View.VISIBLE
                        result.let {
                            binding.secondList.post(NotifyTopicAdapterRunnable(this@SquareFragment))
                        }
                    }
                }
            })

            val bannerData = viewModel!!.bannerListData
            if (bannerData.value == null) {
                GuideEvents.initValue<Any>(bannerData)
            }
            bannerData.observe(this, Observer { result ->

                val binding = binding
                binding?.let {
                    if (result == null || result.isEmpty()) {
                        it.contentLayout.setVisibility(View.GONE)
                    } else {
                        binding.contentLayout.setVisibility(View.VISIBLE)
                        // Banner pages are set up in a runnable posted to the pager, after the
                        // container is made visible.
                        binding.bannerPager.post(BannerSetupRunnable(this, result, binding))

                        // The dot row is rebuilt from scratch so its count always matches the
                        // current banner list.
                        binding.bottomLayout.removeAllViews()
                        dotViews!!.clear()
                        // Dots and auto-scroll are used only with two or more banners. For
                        // example, 3 banners give 3 dots with the pager's current item
                        // highlighted; 1 banner gives no dots and a still pager.
                        if (result.size > 1) {
                            for (index in result.indices) {
                                val dot = View(mContext)
                                // Sizes are raw pixels, not dp: 12x12 dots with 6px on each side.
                                val layoutParams = LinearLayout.LayoutParams(12, 12)
                                layoutParams.setMargins(6, 0, 6, 0)
                                dot.layoutParams = layoutParams
                                binding.bottomLayout.addView(dot)
                                dotViews!!.add(dot)
                                if (index == binding.bannerPager.getCurrentItem()) {
                                    dot.setBackgroundResource(R.drawable.dots_highlight)
                                } else {
                                    dot.setBackgroundResource(R.drawable.dots_normal)
                                }
                            }
                            binding.bannerPager.setAutoScroll(true)
                            // Shares the dotViews list so page changes restyle the dots that were
                            // just added.
                            binding.bannerPager.setOnPageChangeListener(DotPageListener(dotViews!!))
                        } else {
                            binding.bannerPager.setAutoScroll(false)
                        }
                        // The touch listener gets the same banner list as the pages, so a tap is
                        // judged against the data that was shown.
                        binding.bannerPager.setOnSingleTouchListener(BannerPageListener(binding, result, this))
                    }
                }
            })
        }

        // Index 0 drives the swipe spinner and index 1 drives the list footer; StateObserver
        // branches on this number.
        viewModel!!.refreshing.observe(this, StateObserver(0, this))
        viewModel!!.loadingMore.observe(this, StateObserver(1, this))
        viewModel!!.listResult.observe(this, LoadStateObserver(this))
    }

    /**
     * The fragment is held as Any and cast back to SquareFragment inside each branch.
     */
    private class StateObserver<T>(private val index: Int, private val fragment: Any) : Observer<T> {

        override fun onChanged(data: T) {
            when (index) {
                0 -> {
                    val isRefreshing = data as Boolean?
                    val refreshLayout = (fragment as SquareFragment).requireView().findViewById<SwipeRefreshLayout>(R.id.sf_block)
                    // The bubble sound plays only when the spinner is showing and the new value is
                    // false, i.e. when a refresh ends. A null value at that moment throws at
                    // isRefreshing!!.
                    if (refreshLayout!!.isRefreshing() && !isRefreshing!!) {
                        SoundManager.getInstance()
                        // Any failure from the player is swallowed, so the spinner update below
                        // still runs.
                        try {
                            SoundManager.getInstance().player!!.play(R.raw.bubble, 1.0f, 1.0f, false)
                        } catch (e: Exception) {
                        }
                    }
                    val refreshLayout2 = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.sf_block)
                    // A null value counts as not refreshing.
                    refreshLayout2!!.setRefreshing(isRefreshing == true)
                }
                1 -> {
                    val isLoadingMore = data as Boolean?
                    (fragment as SquareFragment).timelineAdapter.setFooterVisible(isLoadingMore == true)
                    fragment.isLoading = false
                }
            }
        }
    }

    /**
     * The sticky event is removed on delivery so it is handled once and not replayed to later
     * subscribers. It acts only when the event names this fragment's type.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMainPageEvent(switchMomentShowRefreshEvent: SwitchMomentShowRefreshEvent) {
        EventBus.getDefault().removeStickyEvent(switchMomentShowRefreshEvent)
        if (switchMomentShowRefreshEvent.type === type) {
            postShowRefreshEvent()
        }
    }

    /**
     * Each item branch finds the row with findInstantIndex, using pair.first as the index into
     * instants. It mutates that row in place, then posts the same list through instantListData so
     * observers redraw.
     */
    override fun onMainEvent(event: BaseEvent) {
        if (event is FavoriteEvent) {
            val instantId = event.instantId
            val favourite = event.favourite
            val pair = viewModel!!.findInstantIndex(instantId)
            if (pair != null) {
                val instant = viewModel!!.instants!![pair.first!!]
                if (favourite) {
                    // Counts are stored as strings: "7" becomes "8" on favourite and "6" on
                    // unfavourite.
                    instant.praiseCount = (AppUtils.toInteger(instant.praiseCount) + 1).toString() + ""
                } else {
                    instant.praiseCount = (AppUtils.toInteger(instant.praiseCount) - 1).toString() + ""
                }
                instant.isPraise = favourite
                viewModel!!.instantListData.postValue(viewModel!!.instants)
            }
        } else if (event is CollectEvent) {
            val instantId = event.instantId
            val collect = event.collect
            val pair = viewModel!!.findInstantIndex(instantId)
            if (pair != null) {
                val instant = viewModel!!.instants!![pair.first!!]
                instant.isEnshrine = collect
                viewModel!!.instantListData.postValue(viewModel!!.instants)
            }
        } else if (event is FollowEvent) {
            val accountId = event.accountId
            val follow = event.follow
            // Updates every row by that user, not just one. It is skipped when the list is null or
            // empty or the account id is blank.
            if (viewModel!!.instants != null && viewModel!!.instants!!.isNotEmpty() && !AppUtils.isBlankString(accountId)) {
                for (instant in viewModel!!.instants!!) {
                    if (instant.userBase != null && TextUtils.equals(instant.userBase!!.id, accountId)) {
                        instant.isFocus = follow
                    }
                }
                viewModel!!.instantListData.postValue(viewModel!!.instants)
            }
        } else if (event is CommentEvent) {
            val instantId = event.instantId
            val comment = event.comment
            if (comment) {
                val pair = viewModel!!.findInstantIndex(instantId)
                if (pair != null) {
                    val instant = viewModel!!.instants!![pair.first!!]
                    // Only comment == true changes anything. An empty count stays empty; "3"
                    // becomes "4".
                    instant.commentCount = if (TextUtils.isEmpty(instant.commentCount)) instant.commentCount else (AppUtils.toInteger(instant.commentCount) + 1).toString() + ""
                    viewModel!!.instantListData.postValue(viewModel!!.instants)
                }
            }
        } else if (event is DeleteEvent) {
            val instantId = event.instantId
            val pair = viewModel!!.findInstantIndex(instantId)
            if (pair != null) {
                // Removing by index shifts later rows up; the reposted list carries the shorter
                // size to the adapter.
                viewModel!!.instants!!.removeAt(pair.first!!)
                viewModel!!.instantListData.postValue(viewModel!!.instants)
            }
        } else if (event is RefreshEvent && event.activityClass === SquareFragment::class.java) {
            refreshTimeline()
        } else if (event is SearchInstantEvent) {
            // A search swaps the query and reloads without scrolling to the top or showing the
            // spinner first.
            viewModel!!.query = event.searchKey
            viewModel!!.refresh()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses and resets the bus helper only when it is registered and has a refresh pending.
        if (EventBusHelper.getInstance().isRegistered() && EventBusHelper.getInstance().isPendingRefresh) {
            EventBusHelper.getInstance().pause()
            EventBusHelper.getInstance().reset()
        }
    }

    override fun onResume() {
        super.onResume()
        // The loading indicator runnable runs 100 ms after resume.
        Handler().postDelayed(ShowLoadingIndicatorRunnable(this), 100)

        // the tracker in use has to be the Umeng one
        if (type == SquareType.PUBLIC_NEWEST) {
            AnalyticsHolder.getInstance() as UmengEventTracker
            MobclickAgent.onEvent(mContext, "SquareRecent_uv_page")
        } else if (type == SquareType.PUBLIC_RECOMMEND) {
            AnalyticsHolder.getInstance() as UmengEventTracker
            MobclickAgent.onEvent(mContext, "SquareHot_uv_page")
        } else if (type == SquareType.PUBLIC_ATTENTION) {
            AnalyticsHolder.getInstance() as UmengEventTracker
            MobclickAgent.onEvent(mContext, "SquareFollow_uv_page")
        }
    }

    /**
     * Broadcasts the current isShowRefresh flag to any MomentShowRefreshEvent subscribers.
     */
    fun postShowRefreshEvent() {

        val momentRefreshEvent = MomentShowRefreshEvent()
        momentRefreshEvent.showRefresh = isShowRefresh
        EventBus.getDefault().post(momentRefreshEvent)
        "RecyclerView 切换 发送一次刷新请求 = isShowRefresh =$isShowRefresh"
    }

    companion object {
        const val PARAM_KIND = "kind"
        const val PARAM_SEARCH_KEY = "search_key"

        @JvmStatic
        fun newArguments(type: SquareType): Bundle {
            return createArguments(type, "")
        }

        @JvmStatic
        fun createArguments(type: SquareType, searchKey: String): Bundle {
            val arguments = Bundle()
            arguments.putString(PARAM_KIND, type.name)
            arguments.putString(PARAM_SEARCH_KEY, searchKey)
            return arguments
        }
    }
}
