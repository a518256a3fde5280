/*
 * Shows a profile page: a collapsing app-bar header, a vertical list of share blocks with
 * pull-to-refresh and paged loading, and a horizontal tag list. It binds to a MineFragment view
 * model and redraws from that model's LiveData (user info, block list, refresh and load-more
 * flags, list state, color test result, status label). Refresh, delete, favourite, collect and
 * comment events change the view model's blockList in place and publish it again through
 * blockListData. The isLoadingMore and isReloading flags are shared with LoadMoreScrollListener.
 */
package app.found.home

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.InstantApi
import app.cache.UserCache
import app.common.config.BaseBindingFragment
import app.databinding.MainActivityBinding
import app.location.BadgeCountManager
import app.media2.DisplayUtils
import app.media2.EventBusHelper
import app.media2.ImageLoaderUtils
import app.media2.SpUtils
import app.media2.ToastUtils
import app.mine.home.MineFragment
import app.mine.home.UploadProgressListener
import app.model.event.BaseEvent
import app.navigation.ActivityNavigator
import app.ui.adapter.ShareBlockAdapter2
import app.ui.adapter.TagRepositoryAdapter
import app.ui.adapter.decoration.SpaceItemDecoration
import app.ui.widget.EndlessScrollListener
import app.util2.AppUtils
import com.google.android.material.appbar.AppBarLayout
import io.rong.imkit.picture.decoration.WrapContentLinearLayoutManager
import kotlin.jvm.internal.Ref
import net.mirinor.R
import net.mirinor.common.recycler.LineItemDecoration
import net.mirinor.common.bean.event.CollectEvent
import net.mirinor.common.bean.event.CommentEvent
import net.mirinor.common.bean.event.DeleteEvent
import net.mirinor.common.bean.event.FavoriteEvent
import net.mirinor.common.bean.event.RefreshEvent
import net.mirinor.common.bean.result.QuestionMeasultResultRt
import net.mirinor.common.bean.result.TagRepositoryRt
import net.mirinor.model.repository.db.entity.ShareBlockEntity
import app.ui.state.WeightState
import net.mirinor.ui.guide.MinePageGuideActivity

class MinePageFragment : BaseBindingFragment<MainActivityBinding, MineFragment>() {

    /**
     * Set in initView and also read by ToggleObserver and the block-list observer, which throw if
     * they run before it is set.
     */
    lateinit var adapter: ShareBlockAdapter2

    lateinit var tagAdapter: TagRepositoryAdapter
    /**
     * Exposed as a plain Java field; initView hands this list to tagAdapter.
     */
    @JvmField var tags: MutableList<TagRepositoryRt> = mutableListOf()

    /**
     * LoadMoreScrollListener sets this when a page request starts, and ToggleObserver kind 1
     * clears it; while it is true, onLoadMore returns early.
     */
    var isLoadingMore: Boolean = false
    /**
     * LoadMoreScrollListener skips paging while this is true; reloadData resets it to false.
     */
    var isReloading: Boolean = false
    /**
     * Holds the grid list's manager; the tag-list code in initView declares a local with the same
     * name that shadows it.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var scrollListener: EndlessScrollListener? = null

    /**
     * A single instance, so the listener added in initView is the same object that doDestroy
     * removes.
     */
    private val adapterChangeListener = AdapterChangeListener(this)

    override fun getLayoutResId(): Int = 2131493059

    override fun doDestroy() {
        super.doDestroy()
        EventBusHelper.getInstance().removeListener(adapterChangeListener)
    }


    override fun initView() {
        // 50 dp in pixels; bottomLayout hides once the app bar has collapsed by at least this
        // much.
        val offsetToolbarHeight = DisplayUtils.dp2px(mContext, 50f)
        // -1 means "not read yet"; the first offset callback stores appBarLayout.totalScrollRange
        // here, and it is never updated after that.
        val totalScrollRange = Ref.IntRef().apply { element = -1 }
        // Ref holders let the listener lambda change these flags between callbacks.
        val bottomLayoutDisappears = Ref.BooleanRef().apply { element = true }
        val topLayoutDisappears = Ref.BooleanRef().apply { element = true }
        binding?.apply {
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                if (totalScrollRange.element == -1) {
                    totalScrollRange.element = appBarLayout.totalScrollRange
                }
                // i is the app-bar offset, 0 when expanded and negative while collapsing; with a
                // 150 px offset, i = -150 gives rect 0 and hides bottomLayout.
                val rect = i + offsetToolbarHeight
                // Hiding repeats on each collapsed callback, but showing runs only when the flag
                // says the layout was hidden, so VISIBLE is set once per return.
                if (rect <= 0) {
                    bottomLayout.visibility = View.GONE
                    bottomLayoutDisappears.element = true
                } else if (bottomLayoutDisappears.element) {
                    bottomLayout.visibility = View.VISIBLE
                    bottomLayoutDisappears.element = false
                }


                // True only when fully collapsed: with a range of 400, i = -400 gives 0 and shows
                // the toolbar; any smaller collapse makes it INVISIBLE.
                if (i + totalScrollRange.element <= 0) {
                    toolbar.visibility = View.VISIBLE
                    topLayoutDisappears.element = true
                } else if (topLayoutDisappears.element) {
                    toolbar.visibility = View.INVISIBLE
                    topLayoutDisappears.element = false
                }
                // Pull-to-refresh is allowed only while the header is fully expanded, so a
                // downward drag expands the header first.
                refreshLayout.isEnabled = i == 0
            })
            actionLayout.setOnClickListener(PersonalPlanetClickListener(this@MinePageFragment))
        }

        // The adapter is built from whatever the block-list LiveData holds right now; later the
        // observer only calls notifyDataSetChanged and never hands it a new list.
        adapter = ShareBlockAdapter2(mContext, viewModel!!.getBlockList().value as MutableList<Any>?)

        binding?.apply {
            layoutManager = WrapContentLinearLayoutManager(mContext)
            gridList.layoutManager = layoutManager
            gridList.addItemDecoration(LineItemDecoration(mContext, ActivityNavigator.dpToPx(5.0f), ContextCompat.getColor(mContext, 2131099809)))
            (gridList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            gridList.adapter = adapter
            // The scroll listener gets the same layout manager as the grid list, so its end
            // detection measures that list.
            scrollListener = LoadMoreScrollListener(this@MinePageFragment, layoutManager)
            gridList.addOnScrollListener(scrollListener!!)
        }

        //タグ
        tagAdapter = TagRepositoryAdapter(mContext, tags)
        // This local is only for the horizontal tag list; the grid keeps the field set above.
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding?.apply {
            messageList.layoutManager = layoutManager
            messageList.addItemDecoration(SpaceItemDecoration(0, 0, DisplayUtils.dp2px(mContext, 4f), 0))
            messageList.adapter = tagAdapter
        }
        // Looked up with requireView, so initView must run after the fragment's view exists.
        val swipeRefreshLayout  = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout)!!
        swipeRefreshLayout.setOnRefreshListener {
            reloadData()
        }
        swipeRefreshLayout.setColorSchemeResources(2131099753)
        // Registered here and removed in doDestroy.
        EventBusHelper.getInstance().addListener(adapterChangeListener)
    }


    override fun initViewModelBinding() {
        viewModel = getViewModel(MineFragment::class.java)
        binding?.let {
            it.setViewModel(viewModel)
            // The cast and !! require user info to already hold a WeightState when the binding is
            // set up.
            it.setObservable(viewModel?.getUserInfo()!!.value as WeightState)
        }
    }

    override fun loadData() {
        if (binding != null) {
        }
    }

    override fun observeForRefreshUI() {
        viewModel!!.getUserInfo().observe(this, ProfileInfoObserver(this@MinePageFragment))
        // Any block-list change redraws the whole adapter; the new value itself is not passed on.
        viewModel!!.getBlockList().observe(this, object : Observer<Any?> {

            override fun onChanged(`object`: Any?) {
                val list = `object` as List<ShareBlockEntity>?
                val columnNum = list?.size
                //既存のアイテム更新
                adapter.notifyDataSetChanged()
            }
        })
        // Kind 0 copies refreshing onto the swipe spinner; kind 1 shows or hides the loading
        // footer and clears isLoadingMore.
        viewModel!!.refreshing.observe(this, ToggleObserver<Boolean>(0, this))
        viewModel!!.loadingMore.observe(this, ToggleObserver<Boolean>(1, this))
        viewModel!!.listState.observe(this, LoadStateObserver(this))

        // A null result hides the personal-color row; otherwise the row shows the image and color
        // name from measultResult, which may itself be null.
        viewModel!!.colorTestResult.observe(this, Observer<Any?> { `object` ->
            val measureResult = `object` as QuestionMeasultResultRt?
            if (measureResult != null) {
                binding?.let { binding->
                    binding.actionLayout.visibility = View.VISIBLE
                    ImageLoaderUtils.loadImage(context, measureResult.measultResult?.personalcolorUrl, binding.shareIcon)
                    binding.costText.text = measureResult.measultResult?.personalColor
                }
            } else {
                binding?.let { binding ->
                    binding.actionLayout.visibility = View.GONE
                }
            }
        })

        viewModel!!.statusLabel.observe(this, StatusLabelObserver(this@MinePageFragment))
    }


    /**
     * A RefreshEvent reloads only when it targets this class. The other events find the block by
     * instantId through findBlock, whose pair's first is the list index, then edit blockList and
     * publish it again.
     */
    override fun onMainEvent(event: BaseEvent) {
        if (event is RefreshEvent) {
            if (MinePageFragment::class.java == event.activityClass) {
                reloadData()
            }
        } else if (event is DeleteEvent) {
            val pair = viewModel!!.findBlock(event.instantId)
            if (pair != null) {
                // Removing the last remaining block resets data's index to 0 and columns to 8.
                viewModel!!.blockList!!.removeAt(pair.first!!)
                viewModel!!.blockListData.setValue(viewModel!!.blockList)
                if (viewModel!!.blockList!!.isEmpty()) {
                    viewModel!!.data?.index = 0
                    viewModel!!.data?.columns = 8
                }
            }
            // The toast shows even when the deleted block is not in this list.
            ToastUtils.getInstance().show(2131886296)
        } else if (event is FavoriteEvent) {
            val pair = viewModel!!.findBlock(event.instantId)
            if (pair != null) {
                val entity = viewModel!!.blockList!![pair.first!!]
                if (event.favourite) {
                    // praiseCount is stored as text: "12" becomes "13" on a favourite and "11" on
                    // an unfavourite; a null from toInteger throws at the !!.
                    entity.praiseCount = (AppUtils.toInteger(entity.praiseCount)!! + 1).toString()
                } else {
                    entity.praiseCount = (AppUtils.toInteger(entity.praiseCount)!! - 1).toString()
                }
                entity.isPraise = event.favourite
                viewModel!!.blockListData.setValue(viewModel!!.blockList)
            }
        } else if (event is CollectEvent) {
            val pair = viewModel!!.findBlock(event.instantId)
            if (pair != null) {
                val entity = viewModel!!.blockList!![pair.first!!]
                entity.isEnshrine = event.collect
                viewModel!!.blockListData.setValue(viewModel!!.blockList)
            }
        } else if (event is CommentEvent) {
            // Only events with comment set to true change the count.
            if (event.comment) {
                val pair = viewModel!!.findBlock(event.instantId)
                if (pair != null) {
                    val entity = viewModel!!.blockList!![pair.first!!]
                    val commentCount = entity.commentCount
                    // A null or empty count is kept unchanged; otherwise "4" becomes "5".
                    entity.commentCount = if (commentCount.isNullOrEmpty()) {
                        entity.commentCount
                    } else {
                        (AppUtils.toInteger(entity.commentCount)!! + 1).toString()
                    }
                    viewModel!!.blockListData.setValue(viewModel!!.blockList)
                }
            }
        }
    }

    override fun onFirstVisible() {
        if (binding != null) {
            // show the guide page only once
            var guideCount = SpUtils.getInt("LABLE_STORE", 0)
            // The counter is kept in SpUtils under LABLE_STORE, so the guide stays skipped across
            // restarts while that value is above zero.
            if (guideCount <= 0) {
                ActivityNavigator.openActivity(mContext, MinePageGuideActivity::class.java)
                guideCount++
                SpUtils.putInt("LABLE_STORE", guideCount)
            }
        }
    }

    /**
     * Runs on each visit. It copies the cached user's name, avatar, gender and age into data,
     * notifying each bound property. It then requests fresh user info, badge counts and the color
     * test result.
     */
    override fun onVisible() {
        val user = UserCache.getCurrentUser()

        viewModel!!.data?.apply {
            title = user.name
            notifyPropertyChanged(50)
        }
        viewModel!!.data?.apply {
            hint = user.avatar
            notifyPropertyChanged(3)
        }
        viewModel!!.data?.apply {
            count = user.gender
            notifyPropertyChanged(24)
        }


        viewModel!!.data?.apply {
            // The age is worked out from the cached birthday through toDate and getAge, and stored
            // as text.
            defaultValue = (AppUtils.getAge(AppUtils.toDate(user.birthday))).toString() + ""
            notifyPropertyChanged(2)
        }

        val params: HashMap<String, Any> = HashMap()
        // InstantApi.instance is created here on first use if nothing has set it yet.
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        // The view model receives the user-info result; params is sent empty.
        InstantApi.instance!!.matchQueue.getUserInfo(params, viewModel!!)
        val uploadProgressListener = UploadProgressListener(viewModel!!)
        BadgeCountManager.getInstance().loadDealCount(uploadProgressListener)

        // padding is 0 when an invitation code is stored and 8 otherwise.
        if (SpUtils.contains("sp_invitation_code")) {
            viewModel!!.data?.apply {
                padding = (0)
                notifyPropertyChanged(70)
            }
        } else {
            viewModel!!.data?.apply {
                padding = (8)
                notifyPropertyChanged(70)
            }
        }

        //refresh personal color
        viewModel!!.requestTestResult()

        //show red point
        if ((SpUtils.getBoolean("sp_show_shopping_cart_point", true))) {
            binding?.emptyDivider?.visibility = View.VISIBLE
        } else if ((BadgeCountManager.getInstance().hasWeekTaskRemind()) ||
                SpUtils.getBoolean("sp_red_point_week_task", true)) {
            binding?.emptyDivider?.visibility = View.VISIBLE
        } else {
            binding?.emptyDivider?.visibility = View.GONE
        }

    }


    override fun onPause() {
        super.onPause()
        // Stops and releases EventBusHelper on every pause, but only when it is both running and
        // registered.
        if(EventBusHelper.getInstance().isRunning()&&EventBusHelper.getInstance().registered){
            EventBusHelper.getInstance().stop()
            EventBusHelper.getInstance().release()
        }
    }

    /**
     * Starts again from the first page: clears isReloading so paging can resume, drops the adapter
     * footers and loads with an empty lastId.
     */
    fun reloadData() {
        isReloading = false
        adapter.removeFooters()
        viewModel!!.lastId = ""
        viewModel!!.loadBlocks(viewModel!!.lastId, viewModel!!.userId)
    }


    /**
     * One observer class serves two Boolean LiveData, picked by kind; a null value counts as
     * false, and any other kind does nothing.
     */
    internal class ToggleObserver<T>(private val kind: Int, val host: MinePageFragment) : Observer<T> {
        override fun onChanged(`object`: T) {
            when (kind) {
                0 -> host.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout)!!.isRefreshing = (`object` as Boolean?) == true
                1 -> {
                    host.adapter.setFooterVisible((`object` as Boolean?) == true)
                    // Clearing this on every loadingMore change lets LoadMoreScrollListener ask
                    // for the next page.
                    host.isLoadingMore = false
                }
                else -> {
                }
            }
        }
    }
}
