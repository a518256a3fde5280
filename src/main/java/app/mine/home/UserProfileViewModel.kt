/*
 * Backs a user profile screen: it holds the viewed user's ProfileState, a paged list of their
 * instants and a follow flag, and it exposes click listeners for the layout to bind to. Clicks and
 * menu choices fire InstantApi requests that all name this view model as callback, so every
 * response comes back through onCallBack. onCallBack switches on the RequestTag, updates the model
 * or the list and posts to LiveData. Loading the other user's info chains straight into fetching
 * their first page of instants. Row actions such as like and collect change the entity in place
 * first, repost the list, broadcast an EventBus event and then send the request.
 */
package app.mine.home

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsHolder
import app.api.InstantApi
import app.api.RequestTag
import app.api.RequestHeaders.ResponseCallback
import app.cache.UserCache
import app.chat.im.RongImManager
import app.core.BaseActivity
import app.global.AppGlobals
import app.media.ActivityStack
import app.media2.EventBusHelper
import app.media2.SpUtils
import app.media2.ToastUtils
import app.mvvm.BaseViewModel
import app.navigation.ActivityNavigator
import app.resource.Resource
import app.resource.ResourceStatus
import app.ui.adapter2.BaseAdapter.OnItemClickListener
import app.ui.dialog2.ReportDialog
import app.ui.dialog2.ToggleTextDialog
import app.ui.state.ProfileState
import app.util2.AppUtils
import io.rong.imkit.conversation.RongConversationActivity
import io.rong.imlib.model.Conversation
import java.util.ArrayList
import java.util.HashMap
import net.mirinor.R
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.event.CollectEvent
import net.mirinor.common.bean.event.FavoriteEvent
import net.mirinor.common.bean.event.FollowEvent
import net.mirinor.common.bean.result.PersonalStatusRt
import net.mirinor.common.bean.result.ReportTagRt
import net.mirinor.common.bean.result.UserInfoRt
import net.mirinor.common.bean.result.UserStatusResultRt
import net.mirinor.model.repository.db.entity.ShareBlockEntity
import net.mirinor.model.repository.db.entity.UserBase
import net.mirinor.ui.found.BlockDetailActivity
import net.mirinor.ui.found.InstantPicDetailActivity
import org.greenrobot.eventbus.EventBus

/**
 * Is both the state holder and the ResponseCallback passed to every InstantApi call made here and
 * in ProfileMenuListener.
 */
class UserProfileViewModel : BaseViewModel<ProfileState>(), ResponseCallback {
    var friendStatus = 0
    @JvmField val pageSize = 15
    /**
     * Follow state of the viewed user. It is -1 until getOthersInfo succeeds, then the server's
     * isFocus value, and after that each successful postSubscribeOrNot flips it between 0 and 1; 1
     * is the followed case. Follow actions are refused while it is negative.
     */
    var focusState = -1
    private val blockListLive: MutableLiveData<List<ShareBlockEntity>> = MutableLiveData()
    /**
     * Accumulates every loaded page. The same list object is posted to blockListLive, and row
     * clicks mutate its entities in place before reposting it.
     */
    var blockList: MutableList<ShareBlockEntity> = ArrayList()
    /**
     * Set back to false when a first page of instants arrives (blank cursor); refreshing below is
     * reset for later pages instead.
     */
    private val searchRefreshing = MutableLiveData<Boolean>().apply {
        value = false
    }
    private val refreshing = MutableLiveData<Boolean>().apply {
        value = false
    }
    /**
     * Receives one Resource per instant-list response; SUCCESS carries only the newly fetched
     * page, not the accumulated blockList.
     */
    private val resultLive: MutableLiveData<Resource<List<ShareBlockEntity>>> =
        MutableLiveData()
    /**
     * Set to true after a successful message-history clear, and after getOthersInfo fails with one
     * of the listed result codes.
     */
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Paging cursor that the getUserInstantList callback reads to tell a first page (blank) from a
     * later one. loadInstants takes its cursor as a parameter and does not write this field. A
     * caller paging forward must therefore update it, or the new results replace the list instead
     * of being appended.
     */
    var lastCursor = ""
    private val statusLabelLive = MutableLiveData<PersonalStatusRt?>()

    fun getSearchRefreshing(): MutableLiveData<Boolean> {
        return searchRefreshing
    }

    fun getRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun getResultLive(): MutableLiveData<Resource<List<ShareBlockEntity>>> {
        return resultLive
    }

    fun getLoadingState(): MutableLiveData<Boolean> {
        return loadingState
    }

    /**
     * Seeds the LiveData with blockList on first access, so observers get the current, possibly
     * empty, list instead of null.
     */
    fun getBlockList(): MutableLiveData<List<ShareBlockEntity>> {
        if (blockListLive.value == null) {
            blockListLive.value = blockList
        }
        return blockListLive
    }

    fun getStatusLabelLive(): MutableLiveData<PersonalStatusRt?> {
        return statusLabelLive
    }

    /**
     * Lazily creates the base class's ProfileState and publishes it once; later calls return the
     * same LiveData without resetting the model.
     */
    fun getProfileLive(): MutableLiveData<ProfileState> {
        if (model == null) {
            model = ProfileState()
        }
        if (liveData.value == null) {
            liveData.value = model
        }
        return liveData
    }

    /**
     * Skipped when leftIcon is blank. Otherwise the tapped view gets the avatar URL as its
     * transition name, and a scene transition is built from the top activity on ActivityStack. The
     * picture detail screen receives a one-item image list opened at index 0.
     */
    @JvmField val avatarClickListener =
        View.OnClickListener {
            if (AppUtils.isBlankString(model?.leftIcon)) {
                return@OnClickListener
            }
            if (it != null) {
                it.transitionName = model!!.leftIcon
                val currentActivity: Activity = ActivityStack.getInstance().currentActivity
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    currentActivity,
                    it,
                    model!!.leftIcon
                )
                val imageUrls: MutableList<String> =
                    ArrayList()
                imageUrls.add(model!!.leftIcon)
                val intent =
                    InstantPicDetailActivity.newIntent(it.context, imageUrls, 0)
                it.context.startActivity(intent, options.toBundle())
            }
        }

    /**
     * Shows the profile menu, whose choices ProfileMenuListener handles; useAltText is set when
     * the user is already followed (focusState 1). The view's context is cast to BaseActivity, so
     * the tapped view must be hosted in one.
     */
    @JvmField val moreClickListener =
        View.OnClickListener {
            if (it != null && it.context!= null) {
                val toggleTextDialog = ToggleTextDialog()
                toggleTextDialog.arguments = ToggleTextDialog.newArgs(0)
                toggleTextDialog.listener = ProfileMenuListener(
                    this@UserProfileViewModel,
                    it,toggleTextDialog)
                toggleTextDialog.useAltText = focusState == 1
                toggleTextDialog.show((it.context as BaseActivity).supportFragmentManager)
            }
        }

    /**
     * Requests one page of pageSize (15) instants for targetUid after the given cursor; the result
     * arrives in onCallBack under getUserInstantList.
     */
    fun loadInstants(lastCursor: String, targetUid: String) {
        val map: HashMap<String, Any> = HashMap()
        map["targetUid"] = targetUid
        map["lastS"] = lastCursor
        map["pageSize"] = pageSize
        InstantApi.getInstance().getUserInstantList(map, this)
    }

    /**
     * Handles taps inside a list row: childId says which part of the row was hit, and position
     * indexes blockList, so the adapter's positions must match that list. EventBusHelper is
     * re-enabled on every tap before the branch runs.
     */
    @JvmField val itemClickListener: OnItemClickListener =
        object : OnItemClickListener {
            override fun onItemClick(childId: Int, position: Int, view: View) {
                "点中第几项$position"
                val entity = blockList[position]
                EventBusHelper.getInstance().enabled = true
                when (childId) {
                    // Opens the instant's detail screen; EventBusHelper stays enabled only when
                    // the instant's voiceUrl is not cached.
                    0 -> {
                        EventBusHelper.getInstance().enabled = !EventBusHelper
                            .getInstance().isCached(entity.voiceUrl)
                        ActivityNavigator.startActivity(
                            BlockDetailActivity::class.java,
                            BlockDetailActivity.newArguments(
                                "" + entity.instantId
                            )
                        )
                    }
                    // Toggles the row's focus flag locally and reposts the list; no request is
                    // sent for this action.
                    1 -> {
                        entity.isFocus = !entity.isFocus
                        blockListLive.postValue(blockList)
                    }
                    // Shows a ToggleTextDialog on the top activity of ActivityStack, which must be
                    // a BaseActivity for the cast to succeed.
                    2 -> {
                        val toggleTextDialog = ToggleTextDialog()
                        toggleTextDialog.arguments = ToggleTextDialog.newArgs(0)
                        toggleTextDialog.show(
                            (ActivityStack.getInstance().currentActivity as BaseActivity)
                                .supportFragmentManager)
                    }
                    // The flag flips and the list is reposted before the request, and status
                    // carries the new value. For example, isEnshrine false becomes true and status
                    // 1 is sent, together with a CollectEvent and an analytics event.
                    3 -> {
                        entity.isEnshrine = !entity.isEnshrine
                        blockListLive.postValue(blockList)
                        EventBus.getDefault().post(
                            CollectEvent(
                                "" + entity.instantId,
                                entity.isEnshrine)
                        )
                        val collectMap = HashMap<String, Any>()
                        collectMap["instantId"] = "" + entity.instantId
                        collectMap["status"] = if (entity.isEnshrine) 1 else 0
                        InstantApi.getInstance().postCollectInstant(
                            collectMap,
                            this@UserProfileViewModel
                        )
                        AnalyticsHolder.getInstance().trackEvent(
                            view.getContext(),
                            "Collect_click", "InstantId", entity.instantId
                        )
                    }
                    // The count is adjusted before isPraise flips, so it reads the old flag. With
                    // praiseCount "12" and isPraise false, the count becomes "13", isPraise
                    // becomes true and status 1 is sent. The count is kept as a string and parsed
                    // through AppUtils.toInteger each time.
                    4 -> {
                        if (entity.isPraise) {
                            entity.praiseCount =
                                (AppUtils.toInteger(entity.praiseCount) - 1).toString()
                        } else {
                            entity.praiseCount =
                                (AppUtils.toInteger(entity.praiseCount) + 1).toString()
                        }
                        entity.isPraise = !entity.isPraise
                        blockListLive.postValue(blockList)
                        EventBus.getDefault().post(
                            FavoriteEvent(
                                "" + entity.instantId,
                                entity.isPraise
                            )
                        )
                        val likeMap = HashMap<String, Any>()
                        likeMap["instantId"] = "" + entity.instantId
                        likeMap["status"] = if (entity.isPraise) 1 else 0
                        InstantApi.getInstance().postLikeInstant(
                            likeMap,
                            this@UserProfileViewModel
                        )
                        AnalyticsHolder.getInstance().trackEvent(
                                view.getContext(),
                                "Favourite_click","InstantId",
                            entity.instantId
                        )
                        // Records once, in shared preferences, that the current user has liked
                        // someone else's instant; once the flag is true this block is skipped.
                        // Unliking never sets it. A null userBase gives a null id, which does not
                        // equal the current user id, so that case also sets the flag.
                        if (!SpUtils.getBoolean("sp_has_like_tag", false)) {
                            if (entity.isPraise) {
                                val userBase: UserBase? = entity.userBase
                                val userId: String? = userBase?.id
                                if (!TextUtils.equals(
                                        userId,
                                        "" + UserCache.getCurrentUser().userId
                                    )
                                ) {
                                    SpUtils.putBoolean("sp_has_like_tag", true)
                                }
                            }
                        }
                    }
                    // Opens the detail screen through buildArguments with true instead of
                    // newArguments, and logs a comment click; EventBusHelper follows the same
                    // cache rule as branch 0.
                    5 -> {
                        EventBusHelper.getInstance().enabled = !EventBusHelper
                            .getInstance().isCached(entity.voiceUrl)
                        ActivityNavigator.startActivity(
                            BlockDetailActivity::class.java,
                            BlockDetailActivity.buildArguments("" + entity.instantId, true)
                        )
                        AnalyticsHolder.getInstance().trackEvent(
                            view.getContext(),
                            "Comment_click", "InstantId", entity.instantId
                        )
                    }
                    // The expansion state lives on the entity itself, so it survives reposts of
                    // the list.
                    6 -> {
                        entity.isExpanded = !entity.isExpanded
                        blockListLive.postValue(blockList)
                    }
                    else -> {
                    }
                }
            }
        }

    /**
     * While focusState is negative, only a loading tip is shown. Otherwise the model's visible
     * flag is cleared until the postSubscribeOrNot response sets it back. The current focusState
     * is sent as the action type, so 1 is sent when already followed and 0 when not.
     */
    @JvmField val followClickListener: View.OnClickListener = View.OnClickListener {
        if (focusState < 0) {
            ToastUtils.getInstance().showToast(
                AppUtils.getString(
                    R.string.tip_loading
                ))
            return@OnClickListener
        }
        model?.let { profileState ->
            profileState.visible = false
            profileState.notifyPropertyChanged(75)
        }
        sendFollowAction(this@UserProfileViewModel, focusState)
        AnalyticsHolder.getInstance()
            .trackEvent(it?.context, "Follow_click", "UserId", model!!.title)
    }

    /**
     * Opens a private chat using the model's title, subtitle and leftIcon; getOthersInfo fills the
     * last two with the user's name and avatar. Nothing happens before a model exists.
     */
    @JvmField val messageClickListener: View.OnClickListener = View.OnClickListener {
        if (it != null && it.context != null) {
            model?.let { profile ->
                RongImManager.getInstance().openPrivateChat(
                    it.context,
                    profile.title, profile.subtitle,
                    profile.leftIcon, RongConversationActivity.EnterType.PROFILE
                )
            }
        }
    }

    companion object {
        /**
         * Lives in the companion so ProfileMenuListener can send the same request for a given view
         * model. It does nothing while model is null, and it sends the model's title as the
         * userId.
         */
        fun sendFollowAction(vm: UserProfileViewModel, type: Int) {
            if (vm.model != null) {
                val paramMap = HashMap<String, Any>()
                paramMap["userId"] = vm.model!!.title
                paramMap["type"] = type
                InstantApi.getInstance().postSubscribeOrNot(paramMap, vm)
            }
        }
    }

    /**
     * Single entry point for every InstantApi response this view model asked for; the tag selects
     * the branch, and other tags are ignored.
     */
    override fun onCallBack(tag: RequestTag, isSuccess: Boolean, data: Any?) {
        when (tag) {
            // Copies the user's fields into the model one by one, each followed by
            // notifyPropertyChanged with its own binding id. title is not written here; it must
            // already hold the target user's id, because it is sent as userId and targetUid.
            RequestTag.getOthersInfo -> if (isSuccess) {
                if (data != null) {
                    val response = data as UserInfoRt
                    val user = response.user
                    if (user != null) {
                        model?.let {
                            it.subtitle = "" + user.name
                            it.notifyPropertyChanged(50)
                        }
                        model?.let {
                            it.summary = "ID:" + user.accountId
                            it.notifyPropertyChanged(1)
                        }
                        model?.let {
                            it.leftIcon = "" + user.avatar
                            it.notifyPropertyChanged(3)
                        }
                        model?.let {
                            it.count = user.gender
                            it.notifyPropertyChanged(24)
                        }
                        model?.let {
                            it.helper = "" + AppUtils.getAge(AppUtils.toDate(response.user!!.birthday))
                            it.notifyPropertyChanged(2)
                        }
                        model?.let { it ->
                            it.value = "" + response.user!!.tag
                            it.notifyPropertyChanged(78)
                        }
                        model?.let {
                            it.rightIcon = "" + response.user!!.matchValue
                            it.notifyPropertyChanged(47)
                        }
                        // The server's follow state replaces the initial -1 here, which unblocks
                        // the follow actions.
                        focusState = user.isFocus
                        if (response.user!!.isFriend == 1 &&
                            friendStatus != 1
                        ) {
                            model?.notifyPropertyChanged(79)
                        } else {
                            model?.notifyPropertyChanged(79)
                        }
                        // Both branches set the same maxLength and hint pair that a successful
                        // postSubscribeOrNot sets for the matching state, so both paths show the
                        // same follow UI.
                        if (focusState == 1) { // 已关注
                            model?.maxLength = (8)
                            model?.hint = (AppUtils.getString(R.string.chat_message))
                        } else { // 未关注
                            model?.maxLength = (0)
                            model?.notifyPropertyChanged(79)
                            model?.hint = (AppUtils.getString(R.string.action_subscribe))
                        }
                        liveData.postValue(model)
                    }
                    // age is set by whether the info response already carried instants: 0 when the
                    // list is null or empty, 4 otherwise. The instant-list callback later
                    // overwrites it.
                    val instantBeans = response.instantList
                    if (instantBeans == null || instantBeans.isEmpty()) {
                        model?.age = (0)
                    } else {
                        model?.age = (4)
                    }
                    // Chains into the first page of instants using the lastCursor field; this runs
                    // whenever data was non-null, even when user was null.
                    loadInstants(lastCursor, model!!.title)
                }
            } else {
                // A failure is surfaced only for a LocalResult carrying one of the three listed
                // codes: the message is toasted when present, and loadingState is set to true. Any
                // other failure is ignored.
                if (data != null && data is LocalResult<*>) {
                    val result =
                        data
                    if (result.code == 2001 || result.code == 2002 ||
                        result.code == 2021
                    ) {
                        if (AppUtils.isValidString(result.msg)) {
                            ToastUtils.getInstance().showToast(result.msg)
                        }
                        loadingState.postValue(true)
                    }
                }
            }
            // Shows the server's message, or a fixed string resource when the message is empty.
            RequestTag.postReport -> if (isSuccess) {
                val msg = data!! as String
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.getInstance().showToast(2131887107)
                } else {
                    ToastUtils.getInstance().showToast(msg)
                }
            }
            // Opens the report dialog only when at least one tag came back, and passes choices to
            // ReportItemClickListener with this view model. An empty list shows nothing.
            RequestTag.getReportTagList -> {
                if (isSuccess) {
                    val tags = data!! as MutableList<ReportTagRt>?
                    if (tags != null && tags.size > 0) {
                        val reportDialog =
                            ReportDialog()
                        reportDialog.arguments = ReportDialog.newInstance(0, tags)
                        reportDialog.listener = ReportItemClickListener(
                            this@UserProfileViewModel
                        )
                        reportDialog.show(
                            (ActivityStack.getInstance().currentActivity as BaseActivity)
                                .supportFragmentManager
                        )
                    }
                }
            }
            RequestTag.getUserInstantList -> if (isSuccess) {
                // On a first page with no items, the empty state is posted with a message and the
                // branch returns early, so the refreshing flags below are not reset on this path.
                val instantEntities = data!! as MutableList<ShareBlockEntity>?
                if (TextUtils.isEmpty(lastCursor) &&
                    (instantEntities == null || instantEntities.isEmpty())
                ) {
                    model?.age = (0)
                    model?.let {
                        it.weight = (8)
                        it.notifyPropertyChanged(72)
                    }
                    val emptyStr: String = AppGlobals.CONTEXT.resources.getString(
                        R.string.error_no_instants_content)
                    resultLive.postValue(Resource(ResourceStatus.EMPTY, null, emptyStr))
                    return
                }
                // For a non-empty page, each item's content is copied into its text content. The
                // list is cleared only for a first page and then extended. The page alone goes to
                // resultLive and the whole list to blockListLive. For example, a first page of 15
                // replaces the list with 15 items, and a next page of 15 grows it to 30.
                if (instantEntities!!.size > 0) {
                    model?.age = (8)
                    model?.let {
                        it.weight = (0)
                        it.notifyPropertyChanged(72)
                    }
                    for (instantEntity in instantEntities) {
                        if (AppUtils.isValidString(instantEntity.content)) {
                            instantEntity.setTextContent("" + instantEntity.content)
                        }
                    }
                    if (AppUtils.isBlankString(lastCursor)) {
                        blockList.clear()
                    }
                    blockList.addAll(instantEntities)
                    resultLive.postValue(Resource(ResourceStatus.SUCCESS, instantEntities, null))
                    blockListLive.postValue(blockList)
                } else {
                    // A later page with no items is still posted as SUCCESS with the empty list,
                    // and blockList stays unchanged.
                    resultLive.postValue(Resource(ResourceStatus.SUCCESS, instantEntities, null))
                }

                // The cursor field picks which flag is cleared: searchRefreshing for a first page,
                // refreshing for later ones.
                if (AppUtils.isBlankString(lastCursor)) {
                    searchRefreshing.postValue(false)
                } else {
                    refreshing.postValue(false)
                }
            } else {
                // Any failure is reported as a network-disconnect error, and the refreshing flags
                // are left as they were.
                val msg = AppGlobals.CONTEXT.resources.getString(
                    R.string.error_network_disconnect)
                resultLive.postValue(Resource(ResourceStatus.ERROR, null, msg))
            }
            // visible is restored whether or not the request succeeded, undoing the hide done in
            // followClickListener. On success, 1 becomes 0 with the subscribe hint and FollowEvent
            // false; any other value becomes 1 with the chat hint, FollowEvent true and a toast.
            // On failure the follow state stays as it was.
            RequestTag.postSubscribeOrNot -> {
                model?.let {
                    it.visible = true
                    it.notifyPropertyChanged(75)
                }
                if (isSuccess) {
                    if (focusState == 1) { // 已关注
                        focusState = 0 // 取消关注
                        model?.maxLength = (0)
                        model?.notifyPropertyChanged(79)
                        model?.hint = (AppUtils.getString(R.string.action_subscribe))
                        EventBus.getDefault().post(
                            FollowEvent(
                                model!!.title,
                                false
                            )
                        )
                    } else {
                        focusState = 1
                        model?.maxLength = (8)
                        model?.hint = (AppUtils.getString(R.string.chat_message))
                        EventBus.getDefault().post(FollowEvent(model!!.title, true))
                        ToastUtils.getInstance().showToast("Follow Success")
                    }
                }
            }
            // Clears the local private conversation with the viewed user, keyed by the model's
            // title, and then sets loadingState to true.
            RequestTag.DELETE_USER_MESSAGE -> if (isSuccess) {
                if (model != null) {
                    RongImManager.getInstance()
                        .cleanConversationHistory(
                            model!!.title,
                            Conversation.ConversationType.PRIVATE
                        )
                }
                ToastUtils.getInstance().showToast(R.string.clear_message_success)
                loadingState.postValue(true)
            }
            // The label is posted as-is, and null is also posted on failure, so the LiveData does
            // not keep an older label after a failed request.
            RequestTag.getUserStatus -> if (isSuccess) {
                val result: UserStatusResultRt = data!! as UserStatusResultRt
                if (result.statusLabel != null) {
                    statusLabelLive.postValue(result.statusLabel)
                } else {
                    statusLabelLive.postValue(null)
                }
            } else {
                statusLabelLive.postValue(null)
            }
            else -> {
            }
        }
    }

    override fun clearResources() {
    }

}
