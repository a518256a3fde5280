/*
 * Backs the comment screen of one instant. Requests go out through the shared InstantApi instance,
 * and every reply comes back through onCallBack, which switches on the RequestTag and posts the
 * result into LiveData fields that the UI observes. The in-memory comments list is the shared
 * state: paged loads append to it (clearing it first when lastCreateTime is blank), a posted
 * comment is inserted at index 0, and a deleted comment is removed at selectedPosition. Follow,
 * reply and the more-actions menu do nothing until shareBlock is filled by a successful
 * getInstantById response. Reply, loading, block, delete and report dialogs are built here and
 * shown on the current activity.
 */
package app.instant.action

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.umeng.analytics.MobclickAgent
import app.ui.dialog2.InputDialog
import app.ui.dialog2.ReportDialog
import app.ui.dialog2.TypeChooseDialog
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.CommonDialogBuilder
import app.api.RequestHeaders
import app.api.ListDataObserver
import app.api.SimpleResultObserver
import app.api.InstantApi
import app.api.RequestTag
import app.analytics.AppsFlyerHolder
import com.facebook.FacebookSdk
import app.analytics.EventLoggerHolder
import app.analytics.FirebaseHolder
import app.analytics2.AnalyticsHolder
import app.cache.UserCache
import app.chat.im.RongImManager
import app.core.BaseActivity
import app.global.AppGlobals
import app.media.ActivityStack
import app.media2.ForbidClickListener
import app.media2.ToastUtils
import app.mvvm.BaseViewModel
import app.net2.RequestBuilder
import app.resource.Resource
import app.resource.ResourceStatus
import app.ui.state.EmptyState
import app.util2.AppUtils
import io.rong.imlib.model.Conversation
import kotlin.jvm.internal.Ref
import net.mirinor.R
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.event.CommentEvent
import net.mirinor.common.bean.event.DeleteEvent
import net.mirinor.common.bean.event.FollowEvent
import net.mirinor.common.bean.result.CommentRt
import net.mirinor.common.bean.result.ReportTagRt
import net.mirinor.model.repository.db.entity.ShareBlockEntity
import net.mirinor.model.repository.db.entity.UserBase
import org.greenrobot.eventbus.EventBus

/**
 *  instant评论列表
 */
class InstantCommentPresenter : BaseViewModel<EmptyState>(), RequestHeaders.ResponseCallback {

    // 分页大小
    @JvmField val pageSize = 10

    // 评论列表
    var commentsResult = MutableLiveData<Resource<List<CommentRt>>>()

    //删除成功
    @JvmField var deleteSuccess = MutableLiveData<Boolean>()

    //页面错误状态
    var errorState = MutableLiveData<Boolean>()

    /**
     * Created by disposeLoading just before a comment is posted, and dismissed in the postComment
     * branch of onCallBack whether the post succeeded or failed.
     */
    var loadingDialog: Dialog? = null
    /**
     * Replaced on every showReplyDialog call. sendComment dismisses it only after the content
     * passes validation, so blank input leaves the dialog open.
     */
    var inputDialog: InputDialog? = null

    // 回复楼的主楼
    @JvmField var replyToOwner = false

    // instant详情
    @JvmField var shareBlock: ShareBlockEntity? = null

    // 回复评论用户id
    @JvmField var toCommentUserId = ""

    // 帖子id
    @JvmField var instantId = ""

    // 最后一条的时间
    var lastCreateTime = ""

    // 删除评论的位置及列表是否为空
    var followPositionLiveData = MutableLiveData<Pair<Int, Boolean/*empty*/>>()

    /**
     * Receives shareBlock after a confirmed follow toggle so observers can redraw the follow
     * state.
     */
    @JvmField var shareBlockLiveData = MutableLiveData<ShareBlockEntity>()
    /**
     * Always posted with the same comments list reference, so observers see the in-place mutations
     * of that list.
     */
    var commentsLiveData = MutableLiveData<MutableList<CommentRt>>()
    var excuteReportApiLiveData = MutableLiveData<Any>()
    /**
     * Mirrors the input field through inputWatcher and is reset to an empty string after a
     * successful post.
     */
    var inputTextLiveData = MutableLiveData<String>()
    /**
     * Set to true after a successful post so the UI can drop the reply target.
     */
    var replyClearedLiveData = MutableLiveData<Boolean>()

    /**
     * These three flags start at false in init. The first two are posted true once the instant
     * details load or a follow toggle succeeds.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val followLiveData = MutableLiveData<Boolean>()
    /**
     * Posted false after every comment-list response, success or failure.
     */
    val commentLoadingLiveData = MutableLiveData<Boolean>()

    @JvmField var commentPositionLiveData = MutableLiveData<Pair<Int, CommentRt/*单独一条*/>>()
    /**
     * Backing list for every comment update. It is mutated in place and never replaced.
     */
    @JvmField var comments: MutableList<CommentRt> = ArrayList()

    /**
     * Must hold the list index of the comment being deleted before the deleteComment response
     * arrives, because that branch removes exactly this index.
     */
    @JvmField var selectedPosition = 0

    /**
     * Seeds the flags so observers get a defined value before any response.
     */
    init {
        loadingLiveData.value = false
        followLiveData.value = false
        commentLoadingLiveData.value = false
    }

    /**
     * On first call binds commentsLiveData to the comments list, so observers attached before any
     * load still see a non-null list.
     */
    fun getComments(): MutableLiveData<MutableList<CommentRt>> {
        if (commentsLiveData.value == null) {
            commentsLiveData.value = comments
        }
        return commentsLiveData
    }

    /**
     * Filled when the user picks delete from the more-actions menu, and read in the deleteBlock
     * branch to broadcast a DeleteEvent.
     */
    private var deletedInstantId = ""

    private val userBannedSuccessData = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Posts a new comment as a form-map POST with no caching. The response lands in the
     * postComment branch of onCallBack. showReplyDialog passes an empty toCommentUserId when
     * replyToOwner is false.
     */
    fun sendComment(
        content: String,
        context: Context,
        instantId: String,
        toInstantUserId: String,
        toCommentUserId: String
    ) {
        // Rejects invalid content with a toast before any dialog change or request, so nothing is
        // sent.
        if (!AppUtils.isValidString(content)) {
            ToastUtils.getInstance().showToast(AppGlobals.CONTEXT.resources.getString(R.string.say_something))
            return
        }
        inputDialog?.let { it.dismiss() }

        // The loading dialog goes up before the request is queued, and only the postComment
        // response dismisses it.
        disposeLoading(context)

        val params = HashMap<String, Any>()
        params["instantId"] = instantId
        params["toInstantUserId"] = toInstantUserId
        params["toCommentUserId"] = toCommentUserId
        params["content"] = content

        // Creates the shared InstantApi instance on first use. The same check is repeated before
        // every request in this class.
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val api: RequestHeaders = InstantApi.instance!!
        // The observer is given this presenter and the tag, which routes the reply to the
        // postComment branch of onCallBack.
        val tag = Ref.ObjectRef<RequestTag>()
        tag.element = RequestTag.postComment
        val builder = RequestBuilder(SimpleResultObserver(this, tag))
        builder.url = "api/v1/hipo/instant_comment"
        builder.modelClass = CommentRt::class.java
        builder.addParams(params)
        builder.headers = api.buildFormHeaders()
        builder.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
        builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        api.client.add(api.sharedInstance.load(builder))
    }

    /**
     * Requests one page of up to pageSize comments. lastS acts as the paging cursor, and a blank
     * lastCreateTime asks for the first page. A blank instantId sends nothing.
     */
    fun loadComments(instantId: String, lastCreateTime: String) {
        if (AppUtils.isBlankString(instantId)) return
        val params = HashMap<String, Any>()
        params["instantId"] = instantId
        params["lastS"] = lastCreateTime
        params["pageSize"] = pageSize

        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val api: RequestHeaders = InstantApi.instance!!
        val tag = Ref.ObjectRef<RequestTag>()
        tag.element = RequestTag.getCommentList
        val builder = RequestBuilder(ListDataObserver(this, tag))
        builder.url = "api/v1/hipo/instant_comment"
        // Asks for the body to be parsed as a list of CommentRt, which the getCommentList branch
        // casts back to a MutableList.
        builder.modelClass = List::class.java
        builder.listClass = CommentRt::class.java
        builder.addParams(params)
        builder.headers = api.buildFormHeaders()
        builder.method = RequestBuilder.HttpMethod.DEFAULT_GET
        builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        api.client.add(api.sharedInstance.load(builder))
    }

    /**
     * Single entry point for every response requested by this presenter, with data typed by the
     * tag. Unknown tags are ignored.
     */
    override fun onCallBack(tag: RequestTag, success: Boolean, data: Any?) {
        when (tag) {
            RequestTag.getCommentList -> {
                (this.data as EmptyState).notifyPropertyChanged(19)
                if (success) {
                    val res = data!! as MutableList<CommentRt>
                    // Example: a first page (blank lastCreateTime) of 10 items clears the old
                    // list, which then holds those 10. A later page of 4, with a non-blank cursor,
                    // appends them for 14 in total.
                    if (res.size > 0) {
                        if (AppUtils.isBlankString(lastCreateTime)) {
                            comments.clear()
                        }
                        // commentsResult carries only the newly received page, while
                        // commentsLiveData carries the whole accumulated list.
                        commentsResult.postValue(Resource(ResourceStatus.SUCCESS, res, null))
                        comments.addAll(res)
                        commentsLiveData.postValue(comments)
                    } else if (AppUtils.isBlankString(lastCreateTime)) {
                        commentsResult.postValue(
                            Resource(
                                ResourceStatus.EMPTY,
                                null,
                                AppGlobals.CONTEXT.resources.getString(R.string.no_comment_replay)
                            )
                        )
                    } else {
                        commentsResult.postValue(Resource(ResourceStatus.SUCCESS, res, null))
                    }
                } else {
                    // Any failure reports ERROR with the generic failure text and leaves the
                    // existing list as it is.
                    commentsResult.postValue(
                        Resource(
                            ResourceStatus.ERROR,
                            null,
                            AppGlobals.CONTEXT.resources.getString(R.string.msg_failed)
                        )
                    )
                }
                // Cleared regardless of outcome so a loading indicator never stays on.
                commentLoadingLiveData.postValue(false)
                val dataS = "success$success"
            }
            // Stores the instant details, then chains into loading the first or next page of
            // comments, so comments are requested only after the details arrive.
            RequestTag.getInstantById -> {
                if (success) {
                    shareBlock = data as ShareBlockEntity

                    // 加载回复列表
                    loadComments(instantId, lastCreateTime)

                    loadingLiveData.postValue(true)
                    followLiveData.postValue(true)
                } else {
                    // Only a LocalResult carrying code 2001, 2002 or 2021 shows its message and
                    // sets errorState. Every other failure is ignored here.
                    if (null != data && data is LocalResult<*>) {
                        if (data.code == 2001 || data.code == 2002 || data.code == 2021) {
                            if (AppUtils.isValidString(data.msg)) {
                                ToastUtils.getInstance().showToast(data.msg)
                            }
                            errorState.postValue(true)
                        }
                    }
                }
            }
            // On success a blank server message falls back to a toast from a fixed resource id.
            // Otherwise the server text is shown.
            RequestTag.postReport -> {
                if (success) {
                    val message = data!! as String
                    if (TextUtils.isEmpty(message)) {
                        ToastUtils.getInstance().showToast(2131887107)
                    } else {
                        ToastUtils.getInstance().showToast(message)
                    }
                }
            }
            // isFocus is flipped locally only after the server confirms. A FollowEvent with the
            // author id and the new state then goes to any EventBus subscribers.
            RequestTag.postSubscribeOrNot -> {
                if (success) {
                    shareBlock?.let {
                        it.isFocus = !it.isFocus
                        shareBlockLiveData.postValue(it)

                        if (it.isFocus) {//触发关注数据更新
                            EventBus.getDefault().post(FollowEvent("${it.userBase!!.id}", true))
                        } else {
                            EventBus.getDefault().post(FollowEvent("${it.userBase!!.id}", false))
                        }

                        followLiveData.postValue(true)
                    }
                }
            }
            // Dismisses the loading dialog first, so it closes on both success and failure.
            RequestTag.postComment -> {
                val dataS = "postComment $success $data"
                loadingDialog?.let {
                    it.dismiss()
                }
                if (success) {
                    // Each analytics holder is created lazily under a lock on its own class. The
                    // whole logging block sits inside try, so a logging failure cannot stop the
                    // list update below.
                    synchronized(AppsFlyerHolder::class.java) {
                        if (AppsFlyerHolder.instance == null) {
                            AppsFlyerHolder.instance = AppsFlyerHolder()
                        }
                    }
                    AppsFlyerHolder.instance!!
                    try {
                        val map = HashMap<String, Any>()
                        val curTime = System.currentTimeMillis()
                        map["currentTimeMillis"] = curTime
                        map["currentDate"] = AppUtils.longToDate(curTime)
                        AppsFlyerLib.getInstance().logEvent(AppGlobals.CONTEXT, "af_comment_success", map)
                        synchronized(EventLoggerHolder::class.java) {
                            if (EventLoggerHolder.instance == null) {
                                EventLoggerHolder.instance = EventLoggerHolder()
                                FacebookSdk.setAutoLogAppEventsEnabled(true)
                            }
                        }
                        EventLoggerHolder.instance!!.logger.logEvent("comment_success")
                        synchronized(FirebaseHolder::class.java) {
                            if (FirebaseHolder.instance == null) {
                                FirebaseHolder.instance = FirebaseHolder()
                                FirebaseHolder.instance?.let {
                                    FirebaseApp.getApps(AppGlobals.CONTEXT)
                                    it.analytics.setAnalyticsCollectionEnabled(true)
                                }
                            }
                        }
                        FirebaseHolder.instance!!.analytics.logEvent("comment_success", Bundle())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // commentCount is bumped only when it is a non-empty string, so "7" becomes
                    // "8". A null or empty count stays as it is.
                    val result = data as CommentRt
                    shareBlock?.let {
                        if (!it.commentCount.isNullOrEmpty()) {
                            it.commentCount = "${AppUtils.toInteger(it.commentCount).toInt() + 1}"
                        }
                    }

                    // The new comment goes to index 0, so it shows at the top of the list rather
                    // than at the end of the loaded pages.
                    comments.add(0, result)

                    commentsLiveData.postValue(comments)

                    // The value is set immediately and also posted. setValue requires the main
                    // thread, so this branch relies on onCallBack running there.
                    inputTextLiveData.value = ""
                    inputTextLiveData.postValue("")

                    replyClearedLiveData.value = true
                    replyClearedLiveData.postValue(true)

                    // Tells other EventBus subscribers that this instant gained a comment.
                    EventBus.getDefault().post(
                        CommentEvent(
                            instantId,
                            true
                        )
                    )
                } else {
                    ToastUtils.getInstance().showToast(R.string.msg_failed)
                }
            }
            // Signals the deletion to the UI, then broadcasts a DeleteEvent only when the recorded
            // instant id is a valid string.
            RequestTag.deleteBlock -> {
                if (success) {
                    deleteSuccess.postValue(true)
                    deletedInstantId?.let {
                        if (AppUtils.isValidString(deletedInstantId)) {
                            EventBus.getDefault().post(
                                DeleteEvent(it)
                            )
                        }
                    }
                }
            }
            // Only analytics run on a successful like, using the same lazy holders as the comment
            // branch.
            RequestTag.postLikeInstant -> {
                val dataS = "o${data}"
                if (success) {
                    synchronized(AppsFlyerHolder::class.java) {
                        if (AppsFlyerHolder.instance == null) {
                            AppsFlyerHolder.instance = AppsFlyerHolder()
                        }
                    }
                    AppsFlyerHolder.instance!!
                    try {
                        val map = HashMap<String, Any>()
                        val curTime = System.currentTimeMillis()
                        map["currentTimeMillis"] = curTime
                        map["currentDate"] = AppUtils.longToDate(curTime)
                        AppsFlyerLib.getInstance().logEvent(AppGlobals.CONTEXT, "af_like_it_success", map)
                        synchronized(EventLoggerHolder::class.java) {
                            if (EventLoggerHolder.instance == null) {
                                EventLoggerHolder.instance = EventLoggerHolder()
                                FacebookSdk.setAutoLogAppEventsEnabled(true)
                            }
                        }
                        EventLoggerHolder.instance!!.logger.logEvent("like_it_success")
                        synchronized(FirebaseHolder::class.java) {
                            if (FirebaseHolder.instance == null) {
                                FirebaseHolder.instance = FirebaseHolder()
                                FirebaseHolder.instance?.let {
                                    FirebaseApp.getApps(AppGlobals.CONTEXT)
                                    it.analytics.setAnalyticsCollectionEnabled(true)
                                }
                            }
                        }
                        FirebaseHolder.instance!!.analytics.logEvent("like_it_success", Bundle())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Example: with selectedPosition 2 and five comments, the item at index 2 is removed
            // and (3, false) is posted. The posted position is always one past the list index. An
            // out-of-range selectedPosition makes removeAt throw.
            RequestTag.deleteComment -> {
                if (success) {
                    comments.removeAt(selectedPosition)
                    followPositionLiveData.postValue(
                        Pair(
                            selectedPosition + 1,
                            comments == null || comments.isEmpty()
                        )
                    )
                }
            }
            // On success, clears the private RongIM conversation with the instant's author and
            // closes the top activity. On failure, data must be a LocalResult, and its message is
            // shown.
            RequestTag.postBlackNameIt -> {
                if (success) {
                    ToastUtils.getInstance().showToast("Ban it success！")
                    shareBlock?.let {
                        // 清除会话的聊天信息
                        RongImManager.getInstance()
                            .cleanConversationHistory(
                                "${it.userBase!!.id}",
                                Conversation.ConversationType.PRIVATE
                            )
                    }
                    ActivityStack.getInstance().finishTopActivity()
                } else {
                    ToastUtils.getInstance().showToast((data!! as LocalResult<*>).msg)
                }
            }
            // Shows the report dialog only for a non-empty tag list. The current activity must be
            // a BaseActivity, or the cast throws.
            RequestTag.getReportTagList -> {
                if (success) {
                    val reportTagList = data!! as MutableList<ReportTagRt>
                    if (reportTagList != null && reportTagList.size > 0) {
                        // 生成一个弹框展示
                        val reportDialog = ReportDialog()
                        reportDialog.arguments = ReportDialog.newInstance(2, reportTagList)
                        reportDialog.listener = ReportItemClickListener(this)
                        // The current top activity must be a BaseActivity for the fragment
                        // manager.
                        val activity = ActivityStack.getInstance().currentActivity as BaseActivity
                        reportDialog.show(activity.supportFragmentManager)
                    }
                }
            }
            else -> {}
        }
    }

    override fun clearResources() {

    }

    /**
     * 回复
     */
    fun showReplyDialog(ctx: Context, replyHint: String) {
        // Builds a new InputDialog on each call and passes the hint through arguments under the
        // "hint" key.
        inputDialog = InputDialog()
        val bundle = Bundle()
        bundle.putString("hint", replyHint)
        inputDialog!!.arguments = bundle

        inputDialog!!.listener = object : InputDialog.InputListener {
            override fun onInput(type: Int, str: String?) {
                // Both branches send the instant's author as toInstantUserId. replyToOwner decides
                // whether toCommentUserId is forwarded or replaced by an empty string. shareBlock
                // and its userBase must be non-null here.
                if (replyToOwner) {
                    sendComment(
                        str!!,
                        ctx,
                        instantId,
                        "${shareBlock!!.userBase!!.id}",
                        toCommentUserId
                    )
                } else {
                    sendComment(
                        str!!,
                        ctx,
                        instantId,
                        "${shareBlock!!.userBase!!.id}",
                        ""
                    )
                }

                // 评论点击
                AnalyticsHolder.getInstance()
                // These events fire right after sendComment returns, whether or not the content
                // passed validation.
                MobclickAgent.onEvent(ctx, "Iniew.stantComment_click")
            }
        }
        // ctx must be a BaseActivity, since the dialog needs its fragment manager.
        inputDialog!!.show((ctx as BaseActivity).supportFragmentManager)
    }

    /**
     * Builds a fresh dialog each call and replaces the loadingDialog reference.
     */
    private fun disposeLoading(context: Context) {
        val dialog = Dialog(context)
        dialog.setContentView(
            LayoutInflater.from(context).inflate(
                R.layout.loading_layout, null
            )
        )
        // Not cancelable, so the user cannot dismiss it with back; only the postComment response
        // closes it.
        dialog.setCancelable(false)
        // A transparent background, so only the inflated layout shows.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingDialog = dialog
        loadingDialog?.let { it.show() }

    }

    /**
     * 关注或者取消关注
     */
    fun followUser(context: Context) {
        // Does nothing until the instant details have loaded.
        val block = shareBlock ?: return

        val userId = "${block.userBase!!.id}"
        // Trace: not yet followed gives status 1, so type is 1 xor 1 = 0. Already followed gives
        // status 0, so type is 1.
        val status = if (!block.isFocus) 1 else 0

        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["type"] = status xor 1

        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        // The reply reaches the postSubscribeOrNot branch, which flips isFocus only on success.
        InstantApi.instance!!.postSubscribeOrNot(params, this)

        // 我的关注点击
        AnalyticsHolder.getInstance().trackEvent(context, "Follow_click", "UserId", block.userBase!!.id)
    }

    /**
     * Tapping the profile area toggles the follow state with the tapped view's context.
     */
    val profileClickListener = object : ForbidClickListener() {
        override fun forbidClick(v: View?) {
            v?.let { view ->
                followUser(view.context)
            }
        }
    }

    /**
     * 抢沙发
     */
    val followClickListener = object : ForbidClickListener() {
        // Opens the reply dialog with an empty hint and replyToOwner false, so the comment targets
        // the instant itself. It needs loaded details and a view with a context.
        override fun forbidClick(v: View?) {
            if (shareBlock != null && v != null && v.context != null) {
                replyToOwner = false
                showReplyDialog(v.context, "")
            }
        }
    }

    /**
     * 更多操作
     */
    @JvmField val clickListener = object : View.OnClickListener {
        // Shows the more-actions menu only when the details, the author and a non-empty current
        // user id are all present. The menu mode is 1 when the current user is the author and 0
        // otherwise.
        override fun onClick(v: View?) {
            v?.context?.let { context ->
                shareBlock ?: return
                shareBlock?.userBase ?: return
                if (TextUtils.isEmpty(UserCache.getCurrentUser().userId.toString())) {
                    return
                }
                val typeChooseDialog = TypeChooseDialog()
                typeChooseDialog.arguments = run {
                    TypeChooseDialog.newArgs(
                        if (TextUtils.equals(
                                UserCache.getCurrentUser().userId.toString(),
                                shareBlock!!.userBase!!.id
                            )
                        ) 1 else 0
                    )
                }
                typeChooseDialog.listener = object : TypeChooseDialog.ItemClickListener {
                    override fun onItemClick(position: Int) {
                        // 0：拉黑 1：举报 2：删除
                        when (position) {
                            // The block confirmation is built once and reused on later taps. Its
                            // listener receives this presenter.
                            0 -> {
                                typeChooseDialog.hide()
                                // shareBlock为null时不做任何操作
                                if (shareBlock != null) {
                                    if (null == blockDialog) {
                                        blockDialog = CommonDialogBuilder(
                                            ActivityStack.getInstance().currentActivity
                                        ).run {
                                            message = "Sure to block the user ?"
                                            negativeText = "Cancel"
                                            showNegative = true
                                            positiveText = "Confirm"
                                            showPositive = true
                                            listener = BlockUserDialogListener(this@InstantCommentPresenter)
                                            build()
                                        }
                                    }
                                    blockDialog?.show()
                                }
                            }
                            // The report dialog itself appears later, from the getReportTagList
                            // response.
                            1 -> {
                                typeChooseDialog.hide()
                                getReportTagList()
                            }
                            // The id is recorded before confirmation so the deleteBlock response
                            // can broadcast it. Unlike blockDialog, this dialog is rebuilt on
                            // every choice.
                            2 -> {
                                typeChooseDialog.hide()
                                deletedInstantId = instantId
                                deleteDialog = CommonDialogBuilder(
                                    ActivityStack.getInstance().currentActivity
                                )
                                    .run {
                                        message = "Sure to delete the post ?"
                                        negativeText = "Cancel"
                                        showNegative = true
                                        positiveText = "Confirm"
                                        showPositive = true
                                        listener = DeleteInstantDialogListener(
                                            this@InstantCommentPresenter, instantId
                                        )
                                        build()
                                    }
                                deleteDialog?.show()
                            }
                        }
                    }
                }
                typeChooseDialog.tag2 = object : TypeChooseDialog.ChoiceMarker {}
                typeChooseDialog.show(
                    (context as BaseActivity).supportFragmentManager, ""
                )
            }
        }
    }

    /**
     * Hold the confirmation dialogs built by the more-actions menu.
     */
    var deleteDialog: ConfirmDialog? = null
    var blockDialog: ConfirmDialog? = null

    /**
     * 获取举报的tag列表
     */
    fun getReportTagList() {
        // Requests report tags for the same type 2 that the report dialog is opened with. The
        // reply arrives in the getReportTagList branch.
        val params = HashMap<String, Any>()
        params["type"] = 2 //动态
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        InstantApi.instance!!.getReportTagList(params, this)
    }

    /**
     * Only afterTextChanged does work: it mirrors the whole field into inputTextLiveData with
     * setValue, which runs on the main thread where TextWatcher callbacks arrive.
     */
    val inputWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun afterTextChanged(editable: Editable?) {
            inputTextLiveData.value = editable.toString()
        }
    }

    val actionListener = InstantActionListener(this)
}
