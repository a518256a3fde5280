/*
 * Backs the user's own profile screen: it holds the profile fields, the user's post list and the
 * paging flags as LiveData, and provides the click listeners that the layout binds. Network
 * replies for all requests started here come back through onCallBack, which branches on the
 * request tag's ordinal. A user-info reply saves the cached user, fills the WeightState fields,
 * loads the first page of posts when blockList is still empty, and requests the user's status.
 * List replies replace or extend blockList depending on whether lastId is empty. Like and collect
 * flip the entry's flag and broadcast it before the request is sent; a failure reply flips the
 * flag back and broadcasts it again.
 */
package app.mine.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import app.resource.Resource
import app.resource.ResourceStatus
import app.analytics2.AnalyticsHolder
import app.ui.dialog.CommonDialogBuilder
import app.ui.dialog.ConfirmDialog
import app.ui.dialog2.TypeChooseDialog
import app.cache.UserCache
import app.api.RequestHeaders
import app.api.RequestHeaders.ResponseCallback
import app.api.DataResultObserver
import app.api.InstantApi
import app.api.RequestTag
import app.ui.state.WeightState
import app.util2.AppUtils
import app.core.BaseActivity
import app.ui.adapter2.BaseAdapter.OnItemClickListener
import app.global.AppGlobals
import app.mvvm.BaseViewModel
import app.net2.RequestBuilder
import kotlin.jvm.internal.Ref
import app.media2.EventBusHelper
import app.media2.ToastUtils
import com.umeng.analytics.MobclickAgent
import app.navigation.ActivityNavigator
import net.mirinor.BR
import net.mirinor.R
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.event.CollectEvent
import net.mirinor.common.bean.event.DeleteEvent
import net.mirinor.common.bean.event.FavoriteEvent
import net.mirinor.common.bean.result.PersonalStatusRt
import net.mirinor.common.bean.result.QuestionMeasultResultRt
import net.mirinor.common.bean.result.UserInfoRt
import net.mirinor.common.bean.result.UserStatusResultRt
import net.mirinor.model.repository.db.entity.ShareBlockEntity
import net.mirinor.model.repository.db.entity.User
import net.mirinor.ui.found.BlockDetailActivity
import net.mirinor.ui.found.InstantPicDetailActivity
import net.mirinor.ui.gift.GiftWallActivity
import net.mirinor.ui.mine.CollectionActivity
import net.mirinor.ui.mine.FollowActivity
import net.mirinor.ui.mine.RelationActivity
import net.mirinor.ui.mine.UserTagModifyActivity
import net.mirinor.ui.store.StoreActivity
import net.mirinor.ui.system.SettingActivity
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.HashMap

class MineFragment: BaseViewModel<WeightState>(), ResponseCallback {

    /**
     * Sent as "pageSize" with every post-list request that loadBlocks builds.
     */
    val PAGE_SIZE = 15

    /**
     * Cleared when a list reply arrives while lastId is empty, that is, for a first-page load.
     */
    val refreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Cleared instead of refreshing when a list reply arrives while lastId is not empty.
     */
    val loadingMore: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Receives the result in the ordinal 67 branch; a failed request posts null, so observers must
     * handle null.
     */
    var colorTestResult: MutableLiveData<QuestionMeasultResultRt> = MutableLiveData()

    /**
     * Gets EMPTY for an empty first page, SUCCESS with only the newly received page, or ERROR with
     * a string resource message.
     */
    val listState: MutableLiveData<Resource<List<ShareBlockEntity>>> = MutableLiveData()

    /**
     * Paging cursor sent as "lastS". When it is empty, a successful reply replaces blockList;
     * otherwise the reply is appended to it.
     */
    var lastId: String = ""

    /**
     * Set on every item click. The like and collect failure branches fall back to it when no
     * toggled entry is recorded for the response.
     */
    var selectedIndex: Int = 0

    // The entry whose like or collect request is being answered, set only during that callback.
    private var toggledEntity: ShareBlockEntity? = null

    /**
     * Wraps this view model's own callback so the failure branches can find the clicked entry
     * without selectedIndex. Example: like item 3, then like item 5 before item 3's reply fails;
     * selectedIndex is now 5, but toggledEntity is item 3, so item 3 is rolled back. The finally
     * block clears the field even if the branch throws.
     */
    private fun callbackFor(entity: ShareBlockEntity): ResponseCallback = object : ResponseCallback {
        override fun onCallBack(tag: RequestTag, isSuccess: Boolean, response: Any?) {
            toggledEntity = entity
            try {
                this@MineFragment.onCallBack(tag, isSuccess, response)
            } finally {
                toggledEntity = null
            }
        }
    }

    /**
     * Set from the user-info reply at the moment the first page of posts is requested.
     */
    var userId: String = ""

    /**
     * Holds the same list instance as blockList, so reposting blockList after changing it is how
     * the views are told to redraw.
     */
    var blockListData: MutableLiveData<List<ShareBlockEntity>> = MutableLiveData<List<ShareBlockEntity>>()

    var blockList: MutableList<ShareBlockEntity> = ArrayList()

    var deleteDialog: ConfirmDialog? = null

    /**
     * Kept so that the delete reply branch can post a DeleteEvent for this post.
     */
    var deleteInstantId: String = ""

    var statusLabel = MutableLiveData<PersonalStatusRt>()

    /**
     * Passed along with userTag to the tag editing screen; it is -1 until something assigns it.
     */
    @JvmField var stateTag: Int = -1

    val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")

    @JvmField var userTag:String? = null

    // the last block with this instant id, or null
    fun findBlock(instantId: String): Pair<Int, ShareBlockEntity>? {
        // The loop has no break, so later matches overwrite earlier ones. Example: ids [a, b, a]
        // give (2, third entry) for "a".
        var pair: Pair<Int, ShareBlockEntity>? = null
        for (i in blockList.indices) {
            if (instantId == blockList[i].instantId) {
                pair = Pair(i, blockList[i])
            }
        }
        return pair
    }

    override fun clearResources() {
    }

    /**
     * Creates data only on the first call and puts it into liveData only when liveData is empty,
     * so repeated calls return the same LiveData without resetting it.
     */
    fun getUserInfo() : MutableLiveData<WeightState> {
        if (data == null){
            data = WeightState()
        }

        if (liveData.value == null) {
            liveData.value = data
        }

        return liveData
    }

    /**
     * Unlike the other listeners, it starts the screen without passing the clicked view's context.
     */
    var followClick = View.OnClickListener {

        ActivityNavigator.startActivity(FollowActivity::class.java)

    }

    /**
     * Opens RelationActivity with "type" 1; followingClick opens the same screen with "type" 2.
     */
    var fansClick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            val b = Bundle()
            b.putInt("type", 1)
            ActivityNavigator.startActivity(view?.context, RelationActivity::class.java, b)
        }
    }

    var followingClick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            val b = Bundle()
            b.putInt("type", 2)
            ActivityNavigator.startActivity(view?.context, RelationActivity::class.java, b)
        }
    }


    var collectionClick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            ActivityNavigator.startActivity(view?.context, CollectionActivity::class.java)
            // The analytics event is logged after navigation, using the clicked view's context.
            MobclickAgent.onEvent(view?.context, "Collecting_click")
        }
    }

    var storeClick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            ActivityNavigator.startActivity(view?.context, StoreActivity::class.java)
            MobclickAgent.onEvent(view?.context, "Store_click")
        }
    }

    /**
     * Does nothing until hint is filled; the user-info branch sets hint to the avatar URL. That
     * URL is used as the shared transition name and as the only picture, shown at index 0. The
     * view's context is cast to BaseActivity.
     */
    var avatarClick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (v == null) {
                return
            }
            if (AppUtils.isBlankString(data?.hint)) {
                return
            }

            ViewCompat.setTransitionName(v, data!!.hint)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(v.context as BaseActivity, v, data!!.hint)
            val pictures = ArrayList<String>()
            pictures.add(data!!.hint)
            val intent = InstantPicDetailActivity.newIntent(v.context as BaseActivity, pictures, 0)
            (v.context as BaseActivity).startActivity(intent, options.toBundle())
        }
    }


    /**
     * The first call seeds the LiveData with the blockList instance itself, not with a copy.
     */
    fun getBlockList(): MutableLiveData<List<ShareBlockEntity>> {
        if (blockListData.value == null) {
            blockListData.value = blockList
        }

        return blockListData
    }


    /**
     * Handles adapter actions: 0 and 5 open the post detail (5 with an extra flag), 2 opens a menu
     * with delete, 3 toggles collect, 4 toggles like, 6 toggles expansion.
     */
    var itemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(action: Int, position: Int, view: View) {
            "\u70b9\u4e2d\u7b2c\u51e0\u9879" + position
            // Recorded before acting; failure callbacks roll back the toggled entry itself.
            selectedIndex = position
            // Throws if position is outside blockList, for example after the list was replaced
            // while the adapter was still showing old rows.
            val entity = blockList[position]
            // Every action asks for audio to stop. Actions 0 and 5 then change this so that
            // playback stops only when this entry's voice URL is not the one playing now.
            EventBusHelper.getInstance().shouldStop = true
            when (action) {
                0 -> {
                    EventBusHelper.getInstance().shouldStop = !EventBusHelper.getInstance().isPlaying(entity.voiceUrl)
                    ActivityNavigator.startActivity(view.context, BlockDetailActivity::class.java, BlockDetailActivity.newArguments("" + entity.instantId))
                    (entity.toString())
                }

                2 -> {

                    // Only the dialog's item 2 is handled. It hides the menu and shows a confirm
                    // dialog; the listener receives this view model and the post id.
                    val fragment = TypeChooseDialog()
                    fragment.arguments = TypeChooseDialog.newArgs(1)
                    fragment.listener = object : TypeChooseDialog.ItemClickListener{
                        override fun onItemClick(position: Int) {
                            when (position) {
                                2 -> {
                                    fragment.hide()
                                    val context = view.context
                                    val instantId = "" + entity.instantId
                                    // Stored before the confirmation, so the delete reply branch
                                    // posts an event for this id; a later delete overwrites it.
                                    deleteInstantId = instantId
                                    val builder = CommonDialogBuilder(context, null)
                                    builder.message = "Sure to delete the post ?"
                                    builder.negativeText = "Cancel"
                                    builder.showNegative = true
                                    builder.positiveText = "Confirm"
                                    builder.showPositive = true
                                    builder.listener = ReportDialogClickListener(this@MineFragment, instantId)

                                    deleteDialog = builder.build()
                                    deleteDialog!!.show()
                                }
                            }
                        }
                    }
                    fragment.show((view.context as BaseActivity).supportFragmentManager, "")
                }

                3 -> {
                    // Optimistic toggle. Example: isEnshrine false becomes true, CollectEvent(id,
                    // true) is posted and status 1 is sent. If the request fails, the flag goes
                    // back to false and CollectEvent(id, false) is posted.
                    entity.isEnshrine = !entity.isEnshrine
                    EventBus.getDefault().post(CollectEvent("" + entity.instantId, entity.isEnshrine))
                    InstantApi.getInstance().postCollectInstant(hashMapOf<String, Any>("instantId" to ("" + entity.instantId), "status" to if (entity.isEnshrine) 1 else 0), callbackFor(entity))
                    AnalyticsHolder.getInstance().trackEvent(view.context, "Collect_click", "InstantId", entity.instantId)
                }

                4 -> {
                    // The same optimistic pattern for likes, using isPraise, FavoriteEvent and
                    // status 1 or 0.
                    entity.isPraise = !entity.isPraise
                    EventBus.getDefault().post(FavoriteEvent("" + entity.instantId, entity.isPraise))
                    InstantApi.getInstance().postLikeInstant(hashMapOf<String, Any>("instantId" to ("" + entity.instantId), "status" to if (entity.isPraise) 1 else 0), callbackFor(entity))
                    AnalyticsHolder.getInstance().trackEvent(view.context, "Favourite_click", "InstantId", entity.instantId)
                }
                5 -> {
                    EventBusHelper.getInstance().shouldStop = !EventBusHelper.getInstance().isPlaying(entity.voiceUrl)
                    ActivityNavigator.startActivity(view.context, BlockDetailActivity::class.java, BlockDetailActivity.buildArguments("" + entity.instantId, true))
                    AnalyticsHolder.getInstance().trackEvent(view.context, "Comment_click", "InstantId", entity.instantId)
                }

                6 -> {
                    // Expansion is local only: no request is sent, and the whole list is reposted
                    // so the row redraws.
                    entity.isExpanded = !entity.isExpanded
                    blockListData.postValue(blockList)
                }
            }
        }

    }


    /**
     * Builds the request from targetUid, pageSize and the lastS cursor; the reply reaches
     * onCallBack on this object.
     */
    fun loadBlocks(lastS: String, targetUid: String) {
        var map = hashMapOf<String, Any>("targetUid" to targetUid)
        map["pageSize"] = PAGE_SIZE
        map["lastS"] = lastS

        InstantApi.getInstance().getUserInstantList(map, this@MineFragment)
    }

    /**
     * A GET request with no parameters and caching turned off. The tag is put in a Ref.ObjectRef
     * holder for DataResultObserver, which passes the reply back to this object's onCallBack.
     */
    fun requestTestResult() {
        val map = HashMap<String, Any>()
        val api: RequestHeaders = InstantApi.getInstance()
        val tag = Ref.ObjectRef<RequestTag>()
        tag.element = RequestTag.getMyColorTestResult
        val builder = RequestBuilder(DataResultObserver(this, tag))
        builder.url = "api/v1/hipo/test/my_result"
        builder.modelClass = QuestionMeasultResultRt::class.java
        builder.addParams(map)
        builder.headers = api.buildFormHeaders()
        builder.method = RequestBuilder.HttpMethod.DEFAULT_GET
        builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        api.client.add(api.sharedInstance.load(builder))
    }


    var settingClick: View.OnClickListener = View.OnClickListener { view ->
        ActivityNavigator.startActivity(view?.context, SettingActivity::class.java)
        MobclickAgent.onEvent(view?.context, "Settings_click")
    }

    /**
     * userTag may be null; it is put into the extras as it is, next to stateTag.
     */
    var userTagClick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            val b = Bundle()
            b.putString("userTag", userTag)
            b.putInt("stateTag", stateTag)
            ActivityNavigator.startActivity(view?.context, UserTagModifyActivity::class.java, b)

            MobclickAgent.onEvent(view?.context, "AddTag_click")
        }
    }

    var giftClick: View.OnClickListener = object : View.OnClickListener{
        override fun onClick(view: View?) {
            ActivityNavigator.startActivity(view?.context, GiftWallActivity::class.java)
        }
    }

    /**
     * Ordinals not listed here are ignored. Every branch posts through postValue, so it can be
     * called from any thread.
     */
    override fun onCallBack(tag: RequestTag, isSuccess: Boolean, response: Any?) {

        // dispatch on the request tag's ordinal
        when (tag.ordinal) {

            33 -> {
                // A toast appears only for codes 2001, 2002 and 2021 with a non-empty message. The
                // rollback below runs for every failure, whatever the code.
                if (!isSuccess) {
                    if (response != null && response is LocalResult<*>) {
                        if (response.code == 2001 || response.code == 2002 || response.code == 2021) {
                            if (AppUtils.isValidString(response.msg)) {
                                ToastUtils.getInstance().show(response.msg)
                            }
                        }
                    }
                    // Without a toggled entry it needs blockList non-empty and selectedIndex in
                    // range, otherwise it throws. It reverses the like toggle made on click.
                    val entity = toggledEntity ?: blockList[selectedIndex]
                    entity.isPraise = !entity.isPraise
                    EventBus.getDefault().post(FavoriteEvent("" + entity.instantId, entity.isPraise))
                }
            }

            // Same handling as the like branch, but it restores isEnshrine and posts a
            // CollectEvent.
            34 -> {
                if (!isSuccess) {
                    if (response != null && response is LocalResult<*>) {
                        if (response.code == 2001 || response.code == 2002 || response.code == 2021) {
                            if (AppUtils.isValidString(response.msg)) {
                                ToastUtils.getInstance().show(response.msg)
                            }
                        }
                    }
                    val entity = toggledEntity ?: blockList[selectedIndex]
                    entity.isEnshrine = !entity.isEnshrine
                    EventBus.getDefault().post(CollectEvent("" + entity.instantId, entity.isEnshrine))
                }
            }

            // Notifies the bound views before checking success, so any reply to the list request
            // refreshes them.
            29 -> {

                data!!.notifyPropertyChanged(BR.notify)
                if (isSuccess) {
                    val instantList = response!! as MutableList<ShareBlockEntity>?

                    if (TextUtils.isEmpty(lastId) && (instantList == null || instantList.isEmpty())) {
                        data?.index = (View.VISIBLE)
                        data?.columns = (View.GONE)
                        listState.postValue(Resource<List<ShareBlockEntity>>(ResourceStatus.EMPTY, null, AppGlobals.CONTEXT.resources.getString(R.string.msg_no_instant)))
                        refreshing.postValue(false)
                        return
                    }



                    // For a non-empty page, each entry with content gets its text content set.
                    // blockList is cleared only when lastId is blank, then the page is appended.
                    // Example: 15 items with an empty cursor give 15 entries; another 15 with a
                    // cursor give 30.
                    if (instantList!!.size > 0) {

                        data?.index = (View.GONE)
                        data?.columns = (View.VISIBLE)

                        var entity: ShareBlockEntity? = null
                        for (i in instantList!!.indices) {
                            entity = instantList!![i]
                            if (!TextUtils.isEmpty(entity!!.content)) {
                                entity!!.setTextContent("" + entity!!.content)

                            }
                        }

                        if (AppUtils.isBlankString(lastId)) {
                            blockList!!.clear()
                        }
                        blockList!!.addAll(instantList)
                        listState.postValue(Resource<List<ShareBlockEntity>>(ResourceStatus.SUCCESS, instantList, null))
                        blockListData.postValue(blockList)
                    } else {
                        // An empty page after a cursor posts SUCCESS with no items and leaves
                        // blockList unchanged, which marks the end of paging.
                        listState.postValue(Resource<List<ShareBlockEntity>>(ResourceStatus.SUCCESS, instantList, null))
                    }

                    // Exactly one of the two flags is cleared, chosen by the same lastId test used
                    // above.
                    if (TextUtils.isEmpty(lastId)) {
                        refreshing.postValue(false)
                    } else {
                        loadingMore.postValue(false)
                    }

                } else {
                    // On failure the list is not touched; only the error state is posted and the
                    // matching loading flag is cleared.
                    listState.postValue(Resource<List<ShareBlockEntity>>(ResourceStatus.ERROR, null, AppGlobals.CONTEXT.resources.getString(R.string.msg_error)))
                    if (TextUtils.isEmpty(lastId)) {
                        refreshing.postValue(false)
                    } else {
                        loadingMore.postValue(false)
                    }
                }


            }


            6 -> {


                if (isSuccess && response != null) {
                    var userInfo = response as UserInfoRt

                    //更新数据库
                    val user: User = UserCache.getCurrentUser()
                    // Copies the reply into the cached user. Birthday is copied only when it is
                    // positive, so a zero from the server does not overwrite a stored value.
                    user.userId = AppUtils.toLong(userInfo.user!!.id)
                    user.avatar = "" + userInfo.user!!.avatar
                    user.name = "" + userInfo.user!!.name
                    user.gender = userInfo.user!!.gender
                    if (userInfo.user!!.birthday > 0) {
                        user.birthday = userInfo.user!!.birthday
                    }
                    user.tag = "" + userInfo.user!!.tag
                    user.accountId = userInfo.user!!.accountId
                    user.hipoCoins = userInfo.user!!.hipoCoins
                    UserCache.saveUser(user)

                    // After each field is assigned, notifyPropertyChanged is called with a numeric
                    // binding id so that only that property's views refresh.
                    data?.title = "" + userInfo?.user?.name
                    data?.notifyPropertyChanged(50)
                    data?.minValue = "" + Integer.valueOf(userInfo?.user?.hipoCoins?.toInt()!!)
                    data?.notifyPropertyChanged(27)
                    data?.label = userInfo?.user?.tag.toString()
                    data?.notifyPropertyChanged(78)
                    data?.hint = "" + userInfo?.user?.avatar
                    data?.notifyPropertyChanged(3)
                    data?.maxValue = "" + userInfo?.user?.followCount
                    data?.notifyPropertyChanged(23)
                    data?.unit = "" + userInfo?.user?.byfollowCount
                    data?.notifyPropertyChanged(15)
                    data?.step = "" + userInfo?.user?.seenNum
                    data?.notifyPropertyChanged(65)
                    // Uses the string form of collectionNum when AppUtils accepts it as valid,
                    // otherwise "0".
                    data?.currentValue = if (AppUtils.isValidString("" + userInfo?.user?.collectionNum)) "" + userInfo?.user?.collectionNum else "0"
                    data?.notifyPropertyChanged(18)
                    data?.helper = "ID:" + userInfo?.user?.accountId
                    data?.notifyPropertyChanged(1)
                    data?.count = userInfo?.user?.gender!!
                    data?.notifyPropertyChanged(24)

                    if (userInfo.user!!.birthday > 0) {
                        // Age is derived from the birthday only when it is positive; otherwise
                        // defaultValue keeps its previous value.
                        data?.defaultValue = "" + AppUtils.getAge(AppUtils.toDate(userInfo.user!!.birthday))
                        data?.notifyPropertyChanged(2)
                    }

                    // Posts the whole state object as well, for observers of liveData.
                    liveData.postValue(data)

                    // Requests the first page only while blockList is empty, so later profile
                    // refreshes do not reload posts.
                    if (userInfo?.user != null) {
                        if (AppUtils.isValidString(userInfo?.user!!.id)) {
                            if (blockList.isEmpty()) {
                                userId = userInfo?.user!!.id!!
                                loadBlocks(lastId, userInfo.user!!.id!!)
                            }
                        }
                    }

                    // The status request uses the id just saved into the cached user, taken from
                    // this reply.
                    var userId = user.userId

                    var map = HashMap<String, Any>()
                    map["userId"] = userId
                    InstantApi.getInstance().giftRequest.getUserStatus(map, this)

                }

            }

            // On failure the reply is cast but not used; null is posted as the result.
            67 -> {
                if(isSuccess){
                    var result = response as QuestionMeasultResultRt
                    colorTestResult.postValue(result)

                }else{
                    var error = response as LocalResult<Any>
                    colorTestResult.postValue(null)

                }

            }

            // On success a DeleteEvent for the stored id is broadcast; blockList itself is not
            // changed here.
            15 -> if (isSuccess) {
                if (AppUtils.isValidString(deleteInstantId)) {
                    EventBus.getDefault().post(DeleteEvent(deleteInstantId))
                }
            }

            // Posts the status label when one is present; otherwise, and on any failure, it posts
            // null.
            108 -> {

                if (isSuccess) {
                    var result = response!! as UserStatusResultRt
                    if (result.statusLabel != null) {
                        statusLabel.postValue(result.statusLabel)
                    } else {
                        statusLabel.postValue(null)
                    }
                } else {
                    statusLabel.postValue(null)
                }
            }
        }
    }

}
