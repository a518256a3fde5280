/*
 * Shows one shared post and its comments. initData makes sure the view model holds an EmptyState.
 * observeData reads the post id and the comment-click flag from the launching extras, binds a
 * RecyclerView adapter over the view model's comment list, and sends a GET for the post by that
 * id. Results come back through the view model's LiveData fields, which initListeners connects to
 * observer classes that update the adapter, the footer, the keyboard and navigation. The view
 * model must exist before observeData runs, because every step there dereferences it with !!.
 */
package net.mirinor.ui.found

import android.os.Bundle
import android.text.TextUtils
import android.util.SparseIntArray
import androidx.core.view.updatePaddingRelative
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ErrorCopyResultCallbackA
import app.api.InstantApi
import app.api.RequestTag
import app.cache.UserCache
import app.common.config.BaseTrackingFragment
import app.databinding.ActionBarBinding2
import app.found.listeners.BlockDetailBackListener
import app.found.listeners.BlockDetailClickListener
import app.found.listeners.BlockDetailEntityObserver
import app.found.listeners.BlockDetailKeyboardObserver
import app.found.listeners.BlockDetailScrollListener
import app.found.listeners.CommentChangeObserver
import app.found.listeners.CommentDeleteObserver
import app.found.listeners.CommentListObserver
import app.found.listeners.DataChangeCallback
import app.found.listeners.FinishHomeObserver
import app.found.listeners.FinishOnTrueObserver
import app.found.listeners.FocusButtonObserver
import app.found.listeners.LoadingStateObserver
import app.instant.action.InstantCommentPresenter
import app.media2.DisplayUtils
import app.media2.EventBusHelper
import app.net2.RequestBuilder
import app.resource.Resource
import app.resource.ResourceStatus
import app.ui.adapter.ShareBlockAdapter3
import app.ui.overlay.block.ShareBlockOverlay
import app.ui.widget.EndlessScrollListener
import app.util2.AppUtils
import com.example.baselibrary.widget.nav.CommonActionBar
import io.rong.imkit.picture.decoration.WrapContentLinearLayoutManager
import kotlin.jvm.internal.Ref
import net.mirinor.R
import net.mirinor.common.bean.result.CommentRt
import net.mirinor.model.repository.db.entity.ShareBlockEntity
import app.ui.state.EmptyState

class BlockDetailActivity : BaseTrackingFragment<ActionBarBinding2, InstantCommentPresenter>() {
    var layoutManager: LinearLayoutManager? = null
    lateinit var adapter: ShareBlockAdapter3

    /**
     * Holds the scroll listener that observeData attaches to the RecyclerView, together with a
     * SparseIntArray of offsets that belongs to that listener alone.
     */
    private var impressionTracker: EndlessScrollListener? = null

    @JvmField
    var commentLoading: Boolean = false
    /**
     * Filled from the "comment_clicked" extra in observeData.
     */
    @JvmField
    var commentClicked = false

    companion object {

        const val TYPE_DETAIL = 0

        /**
         * Same as buildArguments with commentClick false.
         */
        @JvmStatic fun newArguments(id: String): Bundle {
            return buildArguments(id, false)
        }

        /**
         * These keys must match the ones observeData reads back: "instantId" and
         * "comment_clicked".
         */
        fun buildArguments(id: String, commentClick: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putString("instantId", id)
            bundle.putBoolean("comment_clicked", commentClick)
            return bundle
        }
    }

    override fun initData() {
        // Every later step uses viewModel!!, so a null result here would throw on the next line
        // that touches it.
        viewModel = getViewModel2(InstantCommentPresenter::class.java)
        binding?.setActionBarViewModel(viewModel)
        binding?.run {
            // An existing model is kept, so any state it already holds is not replaced by an empty
            // EmptyState.
            if (viewModel!!.data == null) {
                viewModel!!.data = EmptyState()
            }
            // liveData is only seeded when it is empty, so on first creation it points to the same
            // EmptyState object as data.
            if (viewModel!!.liveData.value == null) {
                viewModel!!.liveData.value = viewModel!!.data
            }
            // postValue delivers LOADING on the main thread, and LoadingStateObserver will see it
            // once initListeners registers.
            viewModel!!.commentsResult.postValue(Resource(ResourceStatus.LOADING, null, null))
            // The cast throws if liveData holds anything other than an EmptyState.
            setActionBarDataModel(viewModel!!.liveData.value as EmptyState)
        }
    }

    override fun observeData() {
        EventBusHelper.getInstance().register(eventListener)
        intent.extras?.run {
            // Falls back to an empty string when the extra is missing. The value becomes the only
            // entry of the request URL's parameter map.
            viewModel!!.instantId = getString("instantId", "")
            commentClicked = getBoolean("comment_clicked")
        }

        // The comment list must already be non-null, or !! throws. The adapter is built on this
        // same list object.
        val list: List<CommentRt> = viewModel!!.getComments().value!!
        adapter = ShareBlockAdapter3(list)

        binding?.run {


            layoutManager = WrapContentLinearLayoutManager(activityContext)
            recyclerView.layoutManager = layoutManager
            (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // updatePaddingRelative takes pixels, so this is 4px on each side, not 4dp.
            recyclerView.updatePaddingRelative(start = 4, end = 4)
            recyclerView.adapter = adapter
            val offsetsCache = SparseIntArray()
            // The cast holds because layoutManager was just created as a
            // WrapContentLinearLayoutManager.
            impressionTracker = BlockDetailScrollListener(this, offsetsCache, this@BlockDetailActivity, layoutManager as WrapContentLinearLayoutManager)
            recyclerView.addOnScrollListener(impressionTracker!!)
        }
        binding?.run {
            // shift the title below the status bar

            val params = titleText.layoutParams as ConstraintLayout.LayoutParams
            val statusHeight = DisplayUtils.getStatusBarHeight(activityContext)
            // Sets the top margin to status bar height plus 12dp and the right margin to 50dp. For
            // example, at density 2 with a 48px status bar, top = 48 + 24 = 72px and right =
            // 100px.
            params.setMargins(0, statusHeight + DisplayUtils.dp2px(activityContext, 12f), DisplayUtils.dp2px(activityContext, 50f), 0)
            titleText.layoutParams = params

            actionBar.setOnItemClickListener(BlockDetailBackListener(this@BlockDetailActivity))
            actionBar.addMenuItem(CommonActionBar.MenuItem2(R.drawable.send_icon, BlockDetailClickListener(this@BlockDetailActivity)))
        }
        val paramsMap = HashMap<String, Any?>()

        paramsMap["instantId"] = viewModel!!.instantId

        // InstantApi is created on first use and reused after that.
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val instantApi = InstantApi.instance!!
        // The tag is wrapped in an ObjectRef and handed to the callback so the result can be
        // matched to getInstantById.
        val requestTag = Ref.ObjectRef<RequestTag>()
        requestTag.element = RequestTag.getInstantById
        val requestBuilder = RequestBuilder(ErrorCopyResultCallbackA(viewModel!!, requestTag))
        // The path is a fixed prefix plus AppUtils.joinValues of a map that holds only instantId.
        requestBuilder.url = "api/v1/hipo/instant/" + AppUtils.joinValues(paramsMap)
        requestBuilder.modelClass = ShareBlockEntity::class.java
        requestBuilder.headers = instantApi.buildFormHeaders()
        requestBuilder.method = RequestBuilder.HttpMethod.DEFAULT_GET
        requestBuilder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        // The request is built through sharedInstance and then queued on client. Its
        // ShareBlockEntity result or error reaches the view model through
        // ErrorCopyResultCallbackA.
        val req = instantApi.sharedInstance.load(requestBuilder)
        instantApi.client.add(req)
    }

    override fun initListeners() {
        // Both loading flags share DetailDataObserver. TYPE_DETAIL (0) refreshes the post, and 1
        // drives the comment-loading footer.
        viewModel!!.loadingLiveData.observe(this, DetailDataObserver(TYPE_DETAIL, this))
        viewModel!!.commentLoadingLiveData.observe(this, DetailDataObserver(1, this))
        viewModel!!.getComments().observe(this, CommentListObserver(this))
        viewModel!!.commentsResult.observe(this, LoadingStateObserver(this))
        viewModel!!.replyClearedLiveData.observe(this, BlockDetailKeyboardObserver(this))
        viewModel!!.errorState.observe(this, FinishOnTrueObserver(this))
        viewModel!!.deleteSuccess.observe(this, FinishHomeObserver(this))
        viewModel!!.followLiveData.observe(this, FocusButtonObserver(this))
        viewModel!!.shareBlockLiveData.observe(this, BlockDetailEntityObserver(this))
        viewModel!!.commentPositionLiveData.observe(this, CommentChangeObserver(this))
        viewModel!!.followPositionLiveData.observe(this, CommentDeleteObserver(this))

    }

    override fun onPause() {
        super.onPause()
        // Only while the listener is registered does pausing mark pendingResume, drop queued
        // events and save the bus state.
        if (EventBusHelper.getInstance().isRegistered) {
            EventBusHelper.getInstance().pendingResume = true
            EventBusHelper.getInstance().clearEvents()
            EventBusHelper.getInstance().saveState()
        }
    }

    override fun release() {
        super.release()
        // Unregisters the same eventListener instance that observeData registered, then clears the
        // ShareBlockOverlay singleton.
        EventBusHelper.getInstance().unregister(eventListener)
        ShareBlockOverlay.instance.clear()


    }

    @JvmField
    var isOwnPost: Boolean = false
    @JvmField
    var readyToLoad = true

    /**
     * A single instance, so that register and unregister receive the same object.
     */
    private val eventListener = DataChangeCallback(this)

    val requestCode = 110

    /**
     * index chooses the branch: 0 for post detail, 1 for the comment footer, and any other value
     * throws IllegalStateException.
     */
    class DetailDataObserver<T>(
            val index: Int,
            private val owner: BlockDetailActivity
    ) : Observer<T> {

        override fun onChanged(t: T?) {
            when (index) {
                TYPE_DETAIL -> {
                    // The value is cast to Boolean. Only true triggers the ownership check and the
                    // refresh.
                    if (t as Boolean) {
                        // isOwnPost is updated only for a logged-in user (userId > 0) on a post
                        // that has userBase. It compares the id strings, so id "42" and userId 42
                        // give true. Otherwise it keeps its previous value.
                        if (UserCache.getCurrentUser().userId > 0) {
                            if (owner.viewModel!!.shareBlock!!.userBase != null) {
                                owner.isOwnPost = TextUtils.equals(owner.viewModel!!.shareBlock!!.userBase!!.id, UserCache.getCurrentUser().userId.toString())
                            }
                        }
                        with(owner.adapter) {
                            // The adapter's shareBlock is replaced only when the view model has
                            // one. The full refresh runs either way.
                            owner.viewModel!!.shareBlock?.let { shareBlock = it }
                            notifyDataSetChanged()
                        }
                    }
                }
                1 -> {
                    // The footer shows only when the value is exactly true, while false or null
                    // hide it. commentLoading is reset in every case.
                    owner.adapter.setFooterVisible(t == true)
                    owner.commentLoading = false
                }
                else -> throw IllegalStateException()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_comment
    }
}
