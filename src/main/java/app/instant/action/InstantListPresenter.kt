/*
 * Shows a paged feed of instants (ShareBlockEntity) whose kind is chosen by listType. It builds
 * one request per feed kind through InstantApi and gets every reply back in onCallBack, which
 * switches on the RequestTag handed to ListDataObserver. Replies merge pages into instants, repost
 * that list through instantListData, report the page outcome through listResult, and stop the
 * refreshing or loadingMore flag. Row clicks arrive in instantClickListener, which flips like,
 * collect or follow state locally, broadcasts it on EventBus and sends the request. Failed like
 * and collect replies find their item again through likedInstantId or collectedInstantId, while
 * follow replies use clickedPosition and followFlippedOnClick. listType must be assigned before
 * refresh, loadList or a type 8 click reads it.
 */
package app.instant.action

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData

import app.message.view.MessageType
import app.message.view.SquareFragment.SquareType
import app.location.BadgeCountManager
import app.location.BadgeRefreshCallback
import app.analytics2.AnalyticsHolder
import app.resource.Resource
import app.resource.ResourceStatus
import app.ui.dialog.ConfirmDialog
import app.ui.dialog2.ReportDialog
import app.ui.dialog2.ToggleTextDialog
import app.common.config.GlobalState
import app.cache.UserCache
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.api.ListDataObserver
import app.ui.state.FooterState
import app.chat.im.RongImManager

import app.util2.AppUtils
import app.core.BaseActivity
import app.ui.adapter2.BaseAdapter.OnItemClickListener
import app.global.AppGlobals
import app.net2.RequestBuilder
import app.media.ActivityStack
import app.mvvm.BaseViewModel
import app.media2.EventBusHelper
import app.media2.SpUtils
import app.media2.ToastUtils
import com.umeng.analytics.MobclickAgent

import io.rong.imkit.conversation.RongConversationActivity
import io.rong.imlib.model.Conversation

import app.navigation.ActivityNavigator

import kotlin.jvm.internal.Ref

import net.mirinor.R
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.event.CollectEvent
import net.mirinor.common.bean.event.FavoriteEvent
import net.mirinor.common.bean.event.FollowEvent
import net.mirinor.common.bean.event.MainPageEvent
import net.mirinor.common.bean.result.BannerRt
import net.mirinor.common.bean.result.ReportTagRt
import net.mirinor.common.bean.result.TopicRt
import net.mirinor.model.repository.db.AppDatabase
import net.mirinor.model.repository.db.entity.ShareBlockEntity
import net.mirinor.ui.found.BlockDetailActivity
import net.mirinor.ui.found.CityInstantActivity
import net.mirinor.ui.mine.OthersInfoActivity
import net.mirinor.ui.mine.ViewTagActivity

import org.greenrobot.eventbus.EventBus

/**
 * Also acts as the RequestHeaders.ResponseCallback for single requests (follow, like, collect,
 * report, block), so their replies reach the same onCallBack as the list requests.
 */
class InstantListPresenter : BaseViewModel<FooterState>(), RequestHeaders.ResponseCallback {

    /**
     * Replies to follow requests read the item at this index. A click on another row before a
     * reply arrives moves the item that reply acts on.
     */
    var clickedPosition: Int = 0
    /**
     * InstantMenuListener stores the block confirmation dialog here when it builds it.
     */
    var blockDialog: ConfirmDialog? = null
    /**
     * Sent as the keyword for SEARCH_RESULT, as the topic for TOPIC and as the cityName for
     * CITY_HOT and CITY_NEW. It is omitted from the request when null.
     */
    var query: String? = null
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     * That covers loadList, refresh and type 8 clicks.
     */
    lateinit var listType: SquareType
    /**
     * InstantMenuListener sets this before showing the block confirmation, and a successful
     * postBlackNameIt reply clears the private conversation with this id.
     */
    var blockedUserId: String? = null
    /**
     * Counts recommend refreshes made by this instance. From the third one on, every refresh
     * writes sp_hide_hot_timeline_tips as true again.
     */
    private var hotLoadCount = 0
    /**
     * True from a type 1 click, which has already flipped isFocus, until the next
     * postSubscribeOrNot reply. That reply then skips its own flip, so the item is not flipped
     * twice.
     */
    private var followFlippedOnClick = false
    /**
     * Only the latest id is kept. If two like requests are in flight and one fails, the undo acts
     * on the second id, whichever request failed.
     */
    private var likedInstantId: String? = null
    /**
     * Last id passed to requestCollect, read when a collect reply fails. Like likedInstantId, it
     * keeps only the latest id.
     */
    private var collectedInstantId: String? = null

    val refreshing = MutableLiveData<Boolean>()
    val loadingMore = MutableLiveData<Boolean>()
    /**
     * Each reply posts one Resource. SUCCESS carries only the page just received, not the merged
     * list. EMPTY and ERROR carry a string resource for the message.
     */
    val listResult = MutableLiveData<Resource<MutableList<ShareBlockEntity>>>()

    /**
     * Every post sends the same instants object, so observers receive one shared, mutated list and
     * not a snapshot.
     */
    var instantListData = MutableLiveData<List<ShareBlockEntity>>()
    /**
     * Merged list across pages. Positions given to instantClickListener index into it, and
     * onCallBack clears it on a first page.
     */
    var instants = mutableListOf<ShareBlockEntity>()
    /**
     * Paging cursor for the attention and newest feeds. A blank value marks a first page:
     * onCallBack then replaces instants, and filterBlockedInstants does nothing. refresh resets it
     * to an empty string for those kinds.
     */
    var pageCursor: String = ""
    /**
     * Page number for the recommend, collection, search, topic and city feeds. Replies read the
     * current value, not the one the request carried, to choose between replacing and appending.
     */
    var pageNum = 1
    /**
     * Used only by the recommend request. Every other feed sends defaultPageSize.
     */
    var pageSize = 15

    @JvmField val defaultPageSize = 15
    /**
     * Set false once any recommend or page-numbered reply holds items, and never set back to true.
     * The recommend branch posts EMPTY only while it is still true.
     */
    private var nothingLoadedYet = true

    /**
     * Filled by the hot-topic reply. topicClickListener reads the element at the clicked position.
     */
    var topicListData = MutableLiveData<MutableList<TopicRt>>()

    /**
     * refresh asks for banners only while this holds null or an empty list. A later reply replaces
     * the contents in place.
     */
    var bannerListData = MutableLiveData<MutableList<BannerRt>>()

    /**
     * The first read while instantListData has no value seeds it with instants. An observer then
     * sees the current list before any reply has been posted.
     */
    val instantList: MutableLiveData<List<ShareBlockEntity>>

        get() {
            // LiveData.setValue must run on the main thread, so this getter must be read there, at
            // least the first time.
            if (instantListData.value == null) {
                instantListData.value = instants
            }
            return instantListData
        }


    /**
     * Both flags start false, so an observer attached at once sees a defined value and not null.
     */
    init {
        refreshing.value = false
        loadingMore.value = false
    }

    /**
     * Type codes: 0 opens the detail page, 1 toggles follow, 2 opens the row menu, 3 toggles
     * collect, 4 toggles like, 5 opens the detail page at its comments, 6 toggles expansion, 7
     * opens a profile, 8 opens the city feed, 9 opens a private chat and 14 opens the inner
     * banner. Other codes do nothing. instants[position] is read before the switch, so an
     * out-of-range position throws for every type, 14 included.
     */
    @JvmField val instantClickListener = object : OnItemClickListener {
        override fun onItemClick(type: Int, position: Int, view: View) {
            "\u70b9\u4e2d\u7b2c\u51e0\u9879$position"
            // Reset to true on every click. Only types 0 and 5 overwrite it below.
            EventBusHelper.getInstance().shouldPlay = true
            // Recorded for every type, so a later follow reply acts on whichever row was clicked
            // last, not on the row that sent the request.
            this@InstantListPresenter.clickedPosition = position
            val instant = instants[position]
            when (type) {
                0 -> {
                    // shouldPlay becomes the negation of isPlaying for this instant's voiceUrl:
                    // false when that URL is already playing, true otherwise.
                    EventBusHelper.getInstance().shouldPlay = !EventBusHelper.getInstance().isPlaying(instant.voiceUrl)
                    ActivityNavigator.startActivity(view.context, BlockDetailActivity::class.java,
                            BlockDetailActivity.newArguments("" + instant.instantId))
                    AnalyticsHolder.getInstance().trackEvent(view.context,
                            "Instant_click", "InstantId", instant.instantId)
                }

                3 -> {
                    // Flipped before the request is sent. A failed postCollectInstant reply finds
                    // the item by collectedInstantId and flips it back.
                    instant.isEnshrine = !instant.isEnshrine
                    EventBus.getDefault().post(CollectEvent("" + instant.instantId,
                            instant.isEnshrine))
                    requestCollect("" + instant.instantId,
                            instant.isEnshrine)
                    AnalyticsHolder.getInstance().trackEvent(view.context,
                            "Collect_click", "InstantId", instant.instantId)
                }

                4 -> {
                    // Optimistic flip. On a failed postLikeInstant reply, the item is looked up by
                    // likedInstantId and restored.
                    instant.isPraise = !instant.isPraise
                    EventBus.getDefault().post(FavoriteEvent("" + instant.instantId,
                            instant.isPraise))

                    requestLike("" + instant.instantId,
                            instant.isPraise)

                    AnalyticsHolder.getInstance().trackEvent(view.context,
                            "Favourite_click", "InstantId", instant.instantId)

                    // Written at most once from here, on the first like of an instant whose author
                    // is not the current user. Nothing in this class clears it.
                    if (!SpUtils.getBoolean("sp_has_like_tag", false)) {
                        val isPraise = instant.isPraise
                        val userId = instant.userBase?.id
                        // With a null userBase, userId is null and TextUtils.equals returns false.
                        // That case therefore counts as another user's instant and sets the flag.
                        if (isPraise && !TextUtils.equals(userId, "${UserCache.getCurrentUser().userId}")) {
                            SpUtils.putBoolean("sp_has_like_tag", true)
                        }
                    }
                }

                5 -> {
                    EventBusHelper.getInstance().shouldPlay = !EventBusHelper.getInstance().isPlaying(instant.voiceUrl)
                    ActivityNavigator.startActivity(view.context, BlockDetailActivity::class.java,
                            BlockDetailActivity.buildArguments("" + instant.instantId, true))
                    AnalyticsHolder.getInstance().trackEvent(view.context, "Comment_click", "InstantId", instant.instantId)
                }

                6 -> {
                    instant.isExpanded = !instant.isExpanded
                    // postValue (not setValue) resends the same list with the flag changed, and it
                    // also works off the main thread.
                    instantListData.postValue(instants)
                }

                // Tapping the current user's own author sends MainPageEvent with pos 3 and no
                // profile screen. A null userBase does nothing.
                7 -> if (instant.userBase != null) {
                    if (TextUtils.equals(instant.userBase!!.id, "${UserCache.getCurrentUser().userId}")) {
                        EventBus.getDefault().post(MainPageEvent().apply { pos = 3 })
                    } else {
                        ActivityNavigator.startActivity(view.context,
                                OthersInfoActivity::class.java,
                                OthersInfoActivity.buildDefaultArgs("${instant.userBase!!.id}",
                                        "${instant.userBase!!.name}", "Timeline"))
                    }
                }

                1 -> {
                    // Flips isFocus locally and raises followFlippedOnClick, so the
                    // postSubscribeOrNot reply leaves the flag alone. userBase!! throws when the
                    // row has no author.
                    instant.isFocus = !instant.isFocus
                    instantListData.postValue(instants)
                    EventBus.getDefault().post(
                            FollowEvent("" + instant.userBase!!.id, instant.isFocus)
                    )
                    followFlippedOnClick = true
                    requestFollow(
                            "" + instant.userBase!!.id, instant.isFocus
                    )
                    AnalyticsHolder.getInstance().trackEvent(view.context,
                            "Follow_click", "UserId", instant.userBase!!.id)
                }

                2 -> {
                    val menuDialog = ToggleTextDialog()
                    menuDialog.arguments = ToggleTextDialog.newArgs(0)
                    // The menu's follow option does not flip isFocus itself. It relies on
                    // clickedPosition, set above to this row, when the reply arrives.
                    menuDialog.listener = InstantMenuListener(instant, this@InstantListPresenter, view, menuDialog)
                    menuDialog.useAltText = instant.isFocus
                    // Requires the row view's context to be a BaseActivity. Otherwise the cast
                    // throws.
                    menuDialog.show(((view.context) as BaseActivity).supportFragmentManager)
                }

                8 -> {
                    // A city click on a CITY_HOT list does nothing.
                    if (listType == SquareType.CITY_HOT) {
                        return
                    }
                    ActivityNavigator.startActivity(view.context, CityInstantActivity::class.java,
                            CityInstantActivity.createArguments(instant.shortLocation))
                }

                14 -> {
                    // The banner opens only when both the cached banner and its momentInnerBanner
                    // are present. The analytics event below is sent either way.
                    if (GlobalState.cachedBanner != null
                            && GlobalState.cachedBanner!!.momentInnerBanner != null) {
                        ActivityNavigator.openBanner(view.context,
                                GlobalState.cachedBanner!!.momentInnerBanner!!)
                    }

                    MobclickAgent.onEvent(view.context, "Instant_banner_click")
                }

                9 -> if (instant.userBase != null) {
                    // Chat opens only for another user's instant. Own rows and rows without
                    // userBase do nothing.
                    if (!TextUtils.equals(instant.userBase!!.id, "${UserCache.getCurrentUser().userId}")) {
                        RongImManager.getInstance().openPrivateChat(view.context,
                                instant.userBase!!.id,
                                instant.userBase!!.name,
                                instant.userBase!!.avatar,
                                RongConversationActivity.EnterType.PROFILE)
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Removes, in place, any incoming item whose instantId already appears in this.instants, and
     * returns the same list. It acts only when instants is non-empty and pageCursor is non-blank.
     * Example: held ids [a, b] and incoming [b, c] leave [c]. On a first page, or with a blank
     * cursor, the list is returned unchanged. Each incoming item is compared against every held
     * item.
     */
    fun filterBlockedInstants(instants: MutableList<ShareBlockEntity>): MutableList<ShareBlockEntity> {
        if (this.instants.isNotEmpty() && !AppUtils.isBlankString(pageCursor)) {
            val iterator = instants.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item != null) {
                    val targetId = "${item.instantId}"
                    for (current in this.instants) {
                        if (current.instantId == targetId) {
                            iterator.remove()
                            break
                        }
                    }
                }
            }
        }
        return instants
    }

    /**
     * Scans the whole list with no early exit, so with duplicate ids the last match wins: ids [x,
     * y, x] and "x" give (2, third item). Returns null for an empty list or no match. A null
     * uniqueId matches an item whose instantId is null.
     */
    fun findInstantIndex(uniqueId: String?): Pair<Int, ShareBlockEntity>? {
        val listSize = instants.size
        var result: Pair<Int, ShareBlockEntity>? = null
        if (listSize > 0) {
            var i = 0
            do {
                if (uniqueId == instants[i].instantId) {
                    result = Pair(i, instants[i])
                }
                i++
            } while (i < listSize)
        }
        return result
    }

    /**
     * Passes the clicked TopicRt as a Parcelable under the key hashTagBean, so TopicRt must
     * implement Parcelable for putParcelable to compile.
     */
    val topicClickListener = object : OnItemClickListener {
        override fun onItemClick(type: Int, position: Int, view: View) {
            "\u70b9\u4e2d\u7b2c\u51e0\u9879$position"
            val topic = topicListData.value!![position]
            ActivityNavigator.startActivity(view.context, ViewTagActivity::class.java,
                    Bundle().apply {
                        putParcelable("hashTagBean", topic)
                    })

            AnalyticsHolder.getInstance().trackEvent(view.context, "Topic_click", "TopicName", topic.topic)
        }
    }

    /**
     * Every list request here follows one pattern. The RequestTag, wrapped in a Ref.ObjectRef,
     * goes to a ListDataObserver with this presenter as callback, so the reply reaches onCallBack
     * under that tag. InstantApi.instance is created on first use. modelClass and listClass are
     * List and ShareBlockEntity, matching the cast onCallBack applies.
     */
    fun requestRecommendList(page: Int, size: Int) {
        val params = HashMap<String, Any>()
        params.put("pageNum", page)
        params.put("pageSize", size)
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val api: RequestHeaders = InstantApi.instance!!
        val tagRef = Ref.ObjectRef<RequestTag>()
        tagRef.element = RequestTag.getRecommendInstantList
        val request = RequestBuilder(ListDataObserver(this, tagRef))
        request.url = "api/v1/demo/get_recommend_Instant_list"
        request.modelClass = List::class.java
        request.listClass = ShareBlockEntity::class.java
        request.addParams(params)
        request.headers = api.buildFormHeaders()
        request.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
        request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        api.client.add(api.sharedInstance.load(request))

    }

    /**
     * The attention and newest feeds page by cursor (lastS) with defaultPageSize, and a null
     * cursor is stored as a null map value. Every other kind ignores newPageCursor and uses
     * pageNum. Kinds not listed send nothing.
     */
    fun loadList(newPageCursor: String?) {
        "type:${listType}"
        when (listType) {
            SquareType.PUBLIC_RECOMMEND -> requestRecommendList(pageNum, pageSize)

            SquareType.PUBLIC_ATTENTION -> {
                val params = HashMap<String, Any?>()
                params.put("lastS", newPageCursor)
                params.put("pageSize", defaultPageSize)
                if (InstantApi.instance == null) {
                    InstantApi.instance = InstantApi()
                }
                val api: RequestHeaders = InstantApi.instance!!
                val tagRef = Ref.ObjectRef<RequestTag>()
                tagRef.element = RequestTag.getFollowInstantList
                val request = RequestBuilder(ListDataObserver(this, tagRef))
                request.url = "api/v1/demo/friend_focus_instant_list"
                request.modelClass = List::class.java
                request.listClass = ShareBlockEntity::class.java
                request.addParams(params)
                request.headers = api.buildFormHeaders()
                request.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
                request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
                api.client.add(api.sharedInstance.load(request))
            }

            SquareType.PUBLIC_NEWEST -> {
                val params = HashMap<String, Any?>()
                params.put("lastS", newPageCursor)
                params.put("pageSize", defaultPageSize)
                if (InstantApi.instance == null) {
                    InstantApi.instance = InstantApi()
                }
                val api: RequestHeaders = InstantApi.instance!!
                val tagRef = Ref.ObjectRef<RequestTag>()
                tagRef.element = RequestTag.getNewestInstantList
                val request = RequestBuilder(ListDataObserver(this, tagRef))
                request.url = "api/v1/demo/get_newest_instant_list"
                request.modelClass = List::class.java
                request.listClass = ShareBlockEntity::class.java
                request.addParams(params)
                request.headers = api.buildFormHeaders()
                request.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
                request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
                api.client.add(api.sharedInstance.load(request))
            }

            SquareType.COLLECT -> requestCollectionList(pageNum)

            SquareType.SEARCH_RESULT -> requestSearchInstants(query, pageNum)

            SquareType.TOPIC -> requestTopicInstants(query, pageNum)

            SquareType.CITY_HOT, SquareType.CITY_NEW -> requestCityInstants(query, listType, pageNum)

            else -> {
            }
        }
    }

    /**
     * Resets paging for the current kind and asks for its first page. The recommend feed also asks
     * for banners when none are held, and for hot topics on every refresh. Attention, newest and
     * the city kinds fall to the last branch, which clears the cursor and goes through loadList.
     */
    fun refresh() {
        if (listType == SquareType.PUBLIC_RECOMMEND) {
            pageNum = 1
            requestRecommendList(pageNum, pageSize)

            if (bannerListData.value == null || bannerListData.value!!.isEmpty()) {
                val body = HashMap<String, Any>()
                if (InstantApi.instance == null) {
                    InstantApi.instance = InstantApi()
                }
                val api: RequestHeaders = InstantApi.instance!!
                val tagRef = Ref.ObjectRef<RequestTag>()
                tagRef.element = RequestTag.getInstantBannerList
                val request = RequestBuilder(ListDataObserver(this, tagRef))
                request.url = "api/v1/demo/instant/banners"
                request.modelClass = BannerRt::class.java
                request.addParams(body)
                request.headers = api.buildFormHeaders()
                request.method = RequestBuilder.HttpMethod.DEFAULT_GET
                request.cacheStrategy = RequestBuilder.CacheStrategy.No_CACHE_LIST
                api.client.add(api.sharedInstance.load(request))
            }

            //请求热门话题
            val body = HashMap<String, Any>()
            if (InstantApi.instance == null) {
                InstantApi.instance = InstantApi()
            }
            val api: RequestHeaders = InstantApi.instance!!
            val tagRef = Ref.ObjectRef<RequestTag>()
            tagRef.element = RequestTag.getHotTopicList
            val request = RequestBuilder(ListDataObserver(this, tagRef))
            request.url = "api/v1/demo/hot_topic_list"
            request.modelClass = TopicRt::class.java
            request.addParams(body)
            request.headers = api.buildFormHeaders()
            request.method = RequestBuilder.HttpMethod.DEFAULT_GET
            request.cacheStrategy = RequestBuilder.CacheStrategy.No_CACHE_LIST
            api.client.add(api.sharedInstance.load(request))

            hotLoadCount++
            if (hotLoadCount > 2) {
                SpUtils.putBoolean("sp_hide_hot_timeline_tips", true)
            }
        } else if (listType == SquareType.COLLECT) {
            pageNum = 1
            requestCollectionList(pageNum)
        } else if (listType == SquareType.SEARCH_RESULT) {
            pageNum = 1
            requestSearchInstants(query, pageNum)
        } else if (listType == SquareType.TOPIC) {
            pageNum = 1
            requestTopicInstants(query, pageNum)
        } else {
            pageCursor = ""
            pageNum = 1
            loadList(pageCursor)
        }
    }

    /**
     * CITY_HOT maps to the hot path. Any other value, null included, maps to the now path. The
     * parameter listType shadows the field of the same name.
     */
    fun requestCityInstants(cityName: String?, listType: SquareType?, pageNum: Int) {
        val type = if (listType == SquareType.CITY_HOT) "hot" else "now"
        val params = HashMap<String, Any>()
        if (cityName != null) {
            params.put("cityName", cityName)
        }
        params.put("pageNum", pageNum)
        params.put("pageSize", defaultPageSize)
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val cityApi: RequestHeaders = InstantApi.instance!!
        val tagRef = Ref.ObjectRef<RequestTag>()
        tagRef.element = RequestTag.getCityInstantList
        val request = RequestBuilder(ListDataObserver(this, tagRef))
        request.url = "api/v1/demo/instant/local/$type"
        request.modelClass = List::class.java
        request.listClass = ShareBlockEntity::class.java
        request.addParams(params)
        request.headers = cityApi.buildFormHeaders()
        request.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
        request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        cityApi.client.add(cityApi.sharedInstance.load(request))
    }

    /**
     * type is 0 to follow and 1 to unfollow. A null userId leaves the key out. The reply arrives
     * under postSubscribeOrNot.
     */
    fun requestFollow(userId: String?, isFollow: Boolean) {
        val args = HashMap<String, Any>()
        if (userId != null) {
            args.put("userId", userId)
        }
        val type = if (isFollow == true) 0 else 1
        args.put("type", type)
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        InstantApi.instance!!.postSubscribeOrNot(args, this)
    }

    /**
     * status is 1 to like and 0 to unlike. The id is remembered before sending, so a failed reply
     * can find the item to restore.
     */
    fun requestLike(instantId: String, isLike: Boolean) {
        val args = HashMap<String, Any>()
        args.put("instantId", instantId)
        likedInstantId = instantId
        val status = if (isLike == true) 1 else 0
        args.put("status", status)
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        InstantApi.instance!!.postLikeInstant(args, this)
    }

    /**
     * status is 1 to collect and 0 to remove. The id is kept in collectedInstantId for the failure
     * path.
     */
    fun requestCollect(instantId: String, isCollect: Boolean) {
        val args = HashMap<String, Any>()
        args.put("instantId", instantId)
        collectedInstantId = instantId
        val status = if (isCollect == true) 1 else 0
        args.put("status", status)
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        InstantApi.instance!!.postCollectInstant(args, this)
    }


    /**
     * Unlike the other page-numbered feeds, the collection list is fetched with a GET.
     */
    fun requestCollectionList(pageNum: Int) {
        val params = HashMap<String, Any>()
        params.put("pageSize", defaultPageSize)
        params.put("pageNum", pageNum)
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val api: RequestHeaders = InstantApi.instance!!
        val tagRef = Ref.ObjectRef<RequestTag>()
        tagRef.element = RequestTag.getCollectionList
        val request = RequestBuilder(ListDataObserver(this, tagRef))
        request.url = "api/v1/demo/user/enshrine_instant_list"
        request.modelClass = List::class.java
        request.listClass = ShareBlockEntity::class.java
        request.addParams(params)
        request.headers = api.buildFormHeaders()
        request.method = RequestBuilder.HttpMethod.DEFAULT_GET
        request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        api.client.add(api.sharedInstance.load(request))
    }

    fun requestSearchInstants(keyword: String?, pageNum: Int) {
        val params = HashMap<String, Any>()
        if (keyword != null) {
            params.put("keyword", keyword)
        }
        params.put("pageNum", pageNum)
        params.put("pageSize", defaultPageSize)
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val api: RequestHeaders = InstantApi.instance!!
        val tagRef = Ref.ObjectRef<RequestTag>()
        tagRef.element = RequestTag.postSearchInstantList
        val request = RequestBuilder(ListDataObserver(this, tagRef))
        request.url = "api/v1/demo/search_instants"
        request.modelClass = List::class.java
        request.listClass = ShareBlockEntity::class.java
        request.addParams(params)
        request.headers = api.buildFormHeaders()
        request.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
        request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        api.client.add(api.sharedInstance.load(request))
    }

    fun requestTopicInstants(topic: String?, pageNum: Int) {
        val params = HashMap<String, Any>()
        if (topic != null) {
            params.put("topic", topic)
        }
        params.put("pageNum", pageNum)
        params.put("pageSize", defaultPageSize)
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val api: RequestHeaders = InstantApi.instance!!
        val tagRef = Ref.ObjectRef<RequestTag>()
        tagRef.element = RequestTag.getTopicRecommendInstantList
        val request = RequestBuilder(ListDataObserver(this, tagRef))
        request.url = "api/v1/demo/get_topoic_recommend_Instant_list"
        request.modelClass = List::class.java
        request.listClass = ShareBlockEntity::class.java
        request.addParams(params)
        request.headers = api.buildFormHeaders()
        request.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
        request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        api.client.add(api.sharedInstance.load(request))
    }

    /**
     * Failure replies are read as LocalResult. Success replies are cast to the type each request
     * declared. For list tags, responseObj!! throws on a success with no body.
     */
    override fun onCallBack(tag: RequestTag, isSuccess: Boolean, responseObj: Any?) {
        when (tag) {
            RequestTag.getRecommendInstantList -> {
                if (isSuccess) {
                    val partData = responseObj!! as MutableList<ShareBlockEntity>?
                    "网络请求获取的推荐数据：$partData"

                    // A first page clears instants before appending, so refresh replaces the list
                    // and does not extend it.
                    if (pageNum == 1) {
                        instants.clear()
                    }
                    if (partData != null && partData.isNotEmpty()) {
                        nothingLoadedYet = false
                        instants.addAll(partData)
                    }
                    // setTextContent runs again over the whole merged list on every page, not only
                    // over the new items.
                    for (instant in instants) {
                        if (!TextUtils.isEmpty(instant.content)) {
                            instant.setTextContent(instant.content!!)
                        }
                    }

                    if (pageNum == 1) {
                        // Because nothingLoadedYet is never set back to true, an empty first page
                        // after any earlier load posts SUCCESS with its empty or null list, not
                        // EMPTY.
                        if (nothingLoadedYet && (partData == null || partData.isEmpty())) {
                            listResult.postValue(Resource(ResourceStatus.EMPTY, null, AppGlobals.CONTEXT.resources.getString(R.string.hint_empty)))
                        } else {
                            listResult.postValue(Resource(ResourceStatus.SUCCESS, partData, null))
                        }

                    } else if (pageNum > 1) {
                        loadingMore.postValue(false)
                        listResult.postValue(Resource(ResourceStatus.SUCCESS, partData, null))
                    }

                    instantListData.postValue(instants)
                } else {
                    val errInfo = responseObj as LocalResult<*>
                    when {
                        // Code 1002 maps to the no-network message. Every other failure maps to
                        // the generic loading-failed message.
                        errInfo.code == 1002 -> listResult.postValue(Resource(ResourceStatus.ERROR, null, AppGlobals.CONTEXT.resources.getString(R.string.tip_no_network)))
                        else -> listResult.postValue(Resource(ResourceStatus.ERROR, null, AppGlobals.CONTEXT.resources.getString(R.string.tip_loading_failed)))
                    }
                }
                // Runs on success and on failure. Page numbers above 1 stop loadingMore, while 1
                // or less stop refreshing.
                if (pageNum > 1) {
                    loadingMore.postValue(false)
                } else {
                    refreshing.postValue(false)
                }
            }

            RequestTag.getInstantBannerList -> {
                if (isSuccess && responseObj != null) {
                    // The banner list held in bannerListData is refilled in place and the same
                    // object is posted again.
                    val list = responseObj as MutableList<BannerRt>?
                    if (list != null && list.isNotEmpty()) {
                        bannerListData.value!!.clear()
                        bannerListData.value!!.addAll(list)
                        bannerListData.postValue(bannerListData.value)
                    }
                }
            }

            RequestTag.getFollowInstantList, RequestTag.getNewestInstantList -> {
                if (isSuccess) {
                    // On cursor pages, filterBlockedInstants drops ids already shown. A page made
                    // only of duplicates therefore arrives here empty and posts SUCCESS with an
                    // empty list.
                    val list = responseObj!! as MutableList<ShareBlockEntity>
                    filterBlockedInstants(list)
                    if (list.size > 0) {
                        for (instant in list) {
                            if (!TextUtils.isEmpty(instant.content)) {
                                instant.setTextContent(instant.content!!)
                            }
                        }
                        // A blank cursor means a first page, so the held list is replaced. The
                        // inner size check is always true at this point.
                        if (AppUtils.isBlankString(pageCursor)) {
                            if (list.size > 0) {
                                instants.clear()
                            }
                        }
                        // Posted before addAll, carrying only the filtered page.
                        listResult.postValue(Resource(ResourceStatus.SUCCESS, list, null))
                        instants.addAll(list)
                        instantListData.postValue(instants)
                    } else {
                        // An empty first page posts EMPTY with hint_empty_follow, for the newest
                        // feed as well as the attention feed.
                        if (AppUtils.isBlankString(pageCursor)) {
                            listResult.postValue(Resource(ResourceStatus.EMPTY, null, AppGlobals.CONTEXT.resources.getString(R.string.hint_empty_follow)))
                        } else {
                            listResult.postValue(Resource(ResourceStatus.SUCCESS, list, null))
                        }
                    }
                } else {
                    val errInfo = responseObj as LocalResult<*>
                    when {
                        errInfo.code == 1002 -> listResult.postValue(Resource(ResourceStatus.ERROR, null, AppGlobals.CONTEXT.resources.getString(R.string.tip_no_network)))
                        else -> listResult.postValue(Resource(ResourceStatus.ERROR, null, AppGlobals.CONTEXT.resources.getString(R.string.tip_loading_failed)))
                    }
                }
                // This branch picks the flag by cursor, not by pageNum. A valid cursor stops
                // loadingMore. Otherwise refreshing stops, and a first follow page also resets the
                // moment badge.
                if (AppUtils.isValidString(pageCursor)) {
                    loadingMore.postValue(false)
                } else {
                    refreshing.postValue(false)
                    if (tag == RequestTag.getFollowInstantList) {
                        // reset the moment badge: drop stored publish notices and mark them handled on the server
                        val badgeManager = BadgeCountManager.getInstance()
                        AppDatabase.getInstance().notificationDao().deleteByMessageType(MessageType.Publish.typeParameter)
                        BadgeCountManager.newInstantRemindCount = 0
                        val params = HashMap<String, Any>()
                        params.put("dealType", 1)
                        if (InstantApi.instance == null) {
                            InstantApi.instance = InstantApi()
                        }
                        // dealType 1 is posted with a BadgeRefreshCallback wrapping the badge
                        // manager, so the badge refresh is left to that callback.
                        InstantApi.instance!!.postMessageIsRead(params, BadgeRefreshCallback(badgeManager))
                    }
                }
            }

            RequestTag.getHotTopicList -> {
                if (isSuccess && responseObj != null) {
                    // A non-empty list replaces the held topics in place. The held value is posted
                    // again even when the reply list is empty.
                    val list = responseObj as MutableList<TopicRt>?
                    if (list != null && list.isNotEmpty()) {
                        topicListData.value!!.clear()
                        topicListData.value!!.addAll(list)
                    }
                    topicListData.postValue(topicListData.value)
                }
            }
            RequestTag.getCollectionList, RequestTag.postSearchInstantList,
            RequestTag.getTopicRecommendInstantList, RequestTag.getCityInstantList -> {
                if (isSuccess) {
                    // For these page-numbered feeds, filtering still depends on pageCursor and not
                    // on pageNum, so it is skipped while the cursor is blank.
                    val list = responseObj!! as MutableList<ShareBlockEntity>
                    "过滤前的" + list.size
                    filterBlockedInstants(list)
                    "过滤后的" + list.size
                    if (list.size > 0) {
                        for (instant in list) {
                            if (!TextUtils.isEmpty(instant.content)) {
                                instant.setTextContent(instant.content!!)
                            }
                        }
                        if (pageNum == 1) {
                            instants.clear()
                        }
                        instants.addAll(list)
                        listResult.postValue(Resource(ResourceStatus.SUCCESS, list, null))
                        instantListData.postValue(instants)
                        nothingLoadedYet = false
                    } else {
                        // An empty first page posts EMPTY whatever nothingLoadedYet holds, then
                        // clears it. An empty later page posts SUCCESS with the empty list. Either
                        // way, the spinner is stopped below.
                        if (pageNum == 1) {
                            nothingLoadedYet = false
                            listResult.postValue(Resource(ResourceStatus.EMPTY, null, AppGlobals.CONTEXT.resources.getString(R.string.hint_empty)))
                        } else if (pageNum > 1) {
                            listResult.postValue(Resource(ResourceStatus.SUCCESS, list, null))
                        }
                    }
                } else {
                    // No 1002 check here: every failure shows the generic loading-failed message.
                    listResult.postValue(Resource(ResourceStatus.ERROR, null, AppGlobals.CONTEXT.resources.getString(R.string.tip_loading_failed)))
                }
                if (pageNum > 1) {
                    loadingMore.postValue(false)
                } else {
                    refreshing.postValue(false)
                }
            }

            // Runs after InstantMenuListener's report option. A successful, non-empty tag list
            // opens ReportDialog on the top activity, wired to ReportInstantItemListener. Empty or
            // failed replies show nothing.
            RequestTag.getReportTagList -> {
                if (!isSuccess) {
                    return
                }
                val list = responseObj!! as MutableList<ReportTagRt>?
                if (list == null || list.size <= 0) {
                    return
                }
                try {
                    val dialog = ReportDialog()
                    dialog.arguments = ReportDialog.newInstance(2, list)
                    dialog.listener = ReportInstantItemListener(this)
                    // Any exception from the cast or from show, such as a top activity that is not
                    // a BaseActivity, is caught and printed, and no dialog appears.
                    val dialogActivity = ActivityStack.getInstance().topActivity as BaseActivity
                    dialog.show(dialogActivity.supportFragmentManager)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            RequestTag.postReport ->
                if (isSuccess) {
                    // An empty reply text shows the default success string. Otherwise the server
                    // text is shown. A failed report shows nothing.
                    val message = responseObj!! as String
                    if (TextUtils.isEmpty(message)) {
                        ToastUtils.getInstance().showRes(R.string.message_send_success)
                    } else {
                        ToastUtils.getInstance().showText(message)
                    }
                }

            RequestTag.postSubscribeOrNot -> {
                // The flag is read and then cleared before the success check, so it never carries
                // past one reply, success or failure.
                val flippedOnClick = followFlippedOnClick
                followFlippedOnClick = false
                if (isSuccess && !flippedOnClick) {
                    // true.xor(x) equals !x, so a successful follow reply not already flipped on
                    // click flips isFocus of the item at clickedPosition and rebroadcasts it. The
                    // menu path depends on this because it never flips isFocus locally.
                    instants[clickedPosition].isFocus = true.xor(instants[clickedPosition].isFocus)
                    instantListData.postValue(instants)

                    EventBus.getDefault().post(FollowEvent("" + instants[clickedPosition].userBase!!.id,
                            instants[clickedPosition].isFocus))
                }
            }

            // A failed like shows the server text only for codes 2001, 2002 and 2021 with a
            // non-blank msg. It undoes the optimistic flip on the last liked item, when still
            // listed, and rebroadcasts the restored state.
            RequestTag.postLikeInstant -> if (isSuccess) {

            } else {
                if (responseObj != null && responseObj is LocalResult<*>) {
                    if ((responseObj.code == 2001
                                    || responseObj.code == 2002
                                    || responseObj.code == 2021)
                            && AppUtils.isValidString(responseObj.msg)) {
                        ToastUtils.getInstance().showText(responseObj.msg!!)
                    }
                }
                val liked = findInstantIndex(likedInstantId)?.second
                if (liked != null) {
                    liked.isPraise = !liked.isPraise
                    EventBus.getDefault().post(FavoriteEvent("" + liked.instantId, liked.isPraise))
                }
            }

            // Mirrors the like branch. It uses collectedInstantId, flips isEnshrine back and posts
            // CollectEvent.
            RequestTag.postCollectInstant -> if (isSuccess) {

            } else {
                if (responseObj != null && responseObj is LocalResult<*>) {
                    if ((responseObj.code == 2001
                                    || responseObj.code == 2002
                                    || responseObj.code == 2021)
                            && AppUtils.isValidString(responseObj.msg)) {
                        ToastUtils.getInstance().showText(responseObj.msg!!)
                    }
                }
                val collected = findInstantIndex(collectedInstantId)?.second
                if (collected != null) {
                    collected.isEnshrine = !collected.isEnshrine
                    EventBus.getDefault().post(CollectEvent("" + collected.instantId, collected.isEnshrine))
                }
            }

            // On success, the private conversation history with blockedUserId is also cleared,
            // using the id InstantMenuListener stored.
            RequestTag.postBlackNameIt -> if (isSuccess) {
                ToastUtils.getInstance().showRes(R.string.tip_success_block_user)
                /*清空RongCloud对话记录*/
                RongImManager.getInstance().cleanConversationHistory(blockedUserId, Conversation.ConversationType.PRIVATE)
            }

            else -> {
            }
        }

    }

    /**
     * Nothing is released here, and requests already queued are not cancelled by this method.
     */
    override fun clearResources() {

    }

}
