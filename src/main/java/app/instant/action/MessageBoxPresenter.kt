/*
 * Drives a three-tab notice message box. It pages notice messages for the selected tab from the
 * server into messages and messageListLive. After each successful page it marks that tab's notices
 * as read, both in the local notification table and on the server. refreshListener and
 * itemClickListener are built in init for the view to use: refresh resets pageNum to 1 before
 * loading, and load-more reuses the current pageNum. Each load bumps loadSerial, and badge
 * counters and refreshingLive change only from the read-marking callbacks.
 */
package app.instant.action

import android.text.TextUtils
import android.view.View
import app.message.view.MessageType
import app.location.BadgeCountManager
import app.location.DealRefreshCallback
import app.location.FocusRefreshCallback
import app.location.NewInstantRefreshCallback
import app.cache.UserCache
import app.api.RequestHeaders
import app.api.InstantApi
import app.api.SimpleResultObserver
import app.api.RequestTag
import app.ui.state.ToggleState
import com.example.baselibrary.widget.refresh.XRefreshLayout
import androidx.lifecycle.MutableLiveData
import app.navigation.ActivityNavigator
import kotlin.jvm.internal.Ref
import app.net2.RequestBuilder
import app.media.ActivityStack
import app.mvvm.BaseViewModel
import app.ui.adapter2.BaseAdapter.OnItemClickListener
import net.mirinor.common.bean.event.MainPageEvent
import net.mirinor.common.bean.result.MessageBoxRt
import net.mirinor.common.bean.result.MessageRt
import net.mirinor.model.repository.db.AppDatabase
import net.mirinor.ui.found.BlockDetailActivity
import net.mirinor.ui.mine.OthersInfoActivity

class MessageBoxPresenter : BaseViewModel<ToggleState>(), RequestHeaders.ResponseCallback {

    /**
     * Index of the current tab, from 0 to 2. It picks the dealType for both the list query and the
     * read-marking request.
     */
    var selectedTab = 0

    /**
     * Unread counts copied from every successful page response. The read-marking callback then
     * sets one of them to zero, chosen by the current tab.
     */
    var likeRemindCount = 0
    var collectRemindCount = 0
    var commentRemindCount = 0

    /**
     * Receives the messages list itself after each non-empty page, not a copy, so observers hold
     * the same instance that later pages change in place.
     */
    var messageListLive: MutableLiveData<List<MessageRt>> = MutableLiveData()

    /**
     * Messages gathered across pages. Page 1 replaces the contents and later pages append, and
     * item clicks index into this list by adapter position.
     */
    var messages: MutableList<MessageRt> = ArrayList()
    /**
     * Sent with every request. pageNum is the next page to fetch and goes up by one only when a
     * page returns items.
     */
    var pageSize = 15
    var pageNum = 1

    /**
     * Counter of issued loads. Each request keeps its own value so that stale responses can be
     * told apart.
     */
    private var loadSerial = 0

    /**
     * Starts false and is set true once the server answers a read-marking request for the current
     * tab.
     */
    val refreshingLive: MutableLiveData<Boolean> = MutableLiveData()

    @JvmField var refreshListener : XRefreshLayout.OnRefreshListener

    @JvmField var itemClickListener : OnItemClickListener

    init {
        this.refreshingLive.value = false
        refreshListener = object : XRefreshLayout.OnRefreshListener{
            override fun onLoadMore() {
                loadNoticeMessages()
            }

            override fun onRefresh() {
                pageNum = 1
                // Property id 49 is notified here on refresh and again whenever a non-empty page
                // arrives.
                data!!.notifyPropertyChanged(49)
                loadNoticeMessages()
            }
        }
        itemClickListener = object : OnItemClickListener {
            override fun onItemClick(viewType: Int, position: Int, view: View) {
                // View type 0 opens the detail screen of the message's instant. View type 1 opens
                // the profile of the message's user; messages without a user do nothing.
                if (viewType == 0) {
                    ActivityNavigator.startActivity(BlockDetailActivity::class.java, BlockDetailActivity.newArguments("" + messages[position].instantId))
                } else if (viewType == 1) {
                    val messageUser = messages[position].user
                    if (messageUser != null) {
                        val messageUserId = messageUser.id
                        // Ids are compared as strings, so the current user's id is turned into
                        // text first. For the user's own profile the main page is told to switch
                        // to position 3 and the top activity is closed, rather than opening a
                        // profile screen.
                        if (TextUtils.equals(messageUserId, "" + UserCache.getCurrentUser().userId)) {
                            //同一人
                            val event = MainPageEvent()
                            event.pos = 3
                            org.greenrobot.eventbus.EventBus.getDefault().post(event)
                            ActivityStack.getInstance().finishTopActivity()
                        } else {
                            ActivityNavigator.startActivity(OthersInfoActivity::class.java, OthersInfoActivity.buildDefaultArgs("" + messageUser.id, "" + messageUser.name, "MessageBox"))
                        }
                    }
                }
            }
        }
    }

    fun loadNoticeMessages() {
        val pageParams = HashMap<String, Any>()
        var dealType = 0
        // Tab 0 asks for dealType 5, tab 1 for 4 and tab 2 for 6; any other tab value sends 0.
        // Example: selectedTab 1 with pageNum 2 sends dealType 4, pageNum 2 and pageSize 15.
        when (selectedTab) {
            0
            -> dealType = 5
            1
            -> dealType = 4
            2 //评论
            -> dealType = 6
        }
        pageParams["dealType"] = dealType
        pageParams["pageNum"] = pageNum
        pageParams["pageSize"] = pageSize
        val loadId = "requestNoticeMessageList" + selectedTab
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val api: RequestHeaders = InstantApi.instance!!
        val tag = Ref.ObjectRef<RequestTag>()
        tag.element = RequestTag.getNoticeMessageList
        // Example: a refresh takes serial 3, then a load-more right after takes serial 4. If the
        // refresh response comes back last it still carries 3, so it fails the check and is
        // dropped.
        val serial = ++loadSerial
        val request = RequestBuilder(SimpleResultObserver(object : RequestHeaders.ResponseCallback {
            override fun onCallBack(requestTag: RequestTag, isOk: Boolean, data: Any?) {
                // Only the newest request is applied.
                if (serial == loadSerial) {
                    this@MessageBoxPresenter.onCallBack(requestTag, isOk, data)
                }
            }
        }, tag))
        request.url = "api/v1/demo/message/pull/myinstantMessage"
        request.modelClass = MessageBoxRt::class.java
        request.addParams(pageParams)
        request.headers = api.buildFormHeaders()
        request.method = RequestBuilder.HttpMethod.DEFAULT_GET
        request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        api.client.add(api.sharedInstance.load(request))
    }

    override fun onCallBack(requestTag: RequestTag, isOk: Boolean, data: Any?) {
        when (requestTag) {
            RequestTag.getNoticeMessageList -> {
                // Set for every response with this tag, ok or failed, before the result is looked
                // at.
                this.data!!.checked = true
                this.data!!.notifyPropertyChanged(19)
                if (isOk) {
                    val response = data!! as MessageBoxRt
                    likeRemindCount = response.likeRemindCount
                    collectRemindCount = response.collectRemindCount
                    commentRemindCount = response.commentRemindCount
                    // An empty or missing list leaves messages and pageNum unchanged and posts
                    // nothing, so repeated load-more calls keep asking for the same pageNum. The
                    // read-marking below still runs.
                    if (response.messageList != null && response.messageList!!.size > 0) {


                        this.data!!.notifyPropertyChanged(49)


                        // Page 1 means a fresh load, so earlier messages are cleared before the
                        // new ones are added.
                        if (pageNum == 1) {
                            messages.clear()
                        }
                        if (response.messageList != null && response.messageList!!.size > 0) {
                            messages.addAll(response.messageList!!)
                            pageNum++
                        }
                        for (rt in messages) {
                        }
                        messageListLive.postValue(messages)
                    }

                    // After any successful page, the current tab's notices are marked read. Its
                    // local notification rows are deleted, then the server is told using the same
                    // dealType as the load: tab 0 clears Collect rows and sends 5, tab 1 clears
                    // Favourite rows and sends 4, tab 2 clears Comment rows and sends 6.
                    when (selectedTab) {
                        0
                        -> {
                            val badgeCountRefresh = BadgeCountManager.getInstance()
                            val countListener = object : BadgeCountManager.BadgeCountListener {
                                // Tab 0 zeroes collectRemindCount here, tab 1 zeroes
                                // likeRemindCount and tab 2 zeroes commentRemindCount. Each also
                                // posts true to refreshingLive, and onFail changes nothing.
                                override fun onCount(notDeleteCount: Int) {
                                    collectRemindCount = 0
                                    refreshingLive.postValue(true)
                                }

                                override fun onFail() {

                                }
                            }
                            val notificationDao = AppDatabase.getInstance().notificationDao()
                            notificationDao.deleteByMessageType(MessageType.Collect.typeParameter)
                            val postNoticeParam = HashMap<String, Any>()
                            postNoticeParam.put("dealType", "5")
                            if (InstantApi.instance == null) {
                                InstantApi.instance = InstantApi()
                            }
                            // Each tab wraps the shared BadgeCountManager and its own listener in
                            // a different callback class.
                            InstantApi.instance!!.postMessageIsRead(postNoticeParam, FocusRefreshCallback(badgeCountRefresh, countListener))
                        }
                        1
                        -> {

                            val badgeCountRefresh = BadgeCountManager.getInstance()
                            val countListener = object : BadgeCountManager.BadgeCountListener {
                                override fun onCount(notDeleteCount: Int) {
                                    likeRemindCount = 0
                                    refreshingLive.postValue(true)
                                }

                                override fun onFail() {

                                }
                            }
                            val notificationDao = AppDatabase.getInstance().notificationDao()
                            notificationDao.deleteByMessageType(MessageType.Favourite.typeParameter)
                            val postNoticeParam = HashMap<String, Any>()
                            postNoticeParam.put("dealType", "4")
                            if (InstantApi.instance == null) {
                                InstantApi.instance = InstantApi()
                            }
                            InstantApi.instance!!.postMessageIsRead(postNoticeParam, NewInstantRefreshCallback(badgeCountRefresh, countListener))

                        }
                        2 //评论
                        -> {
                            val badgeCountRefresh = BadgeCountManager.getInstance()
                            val countListener = object : BadgeCountManager.BadgeCountListener {
                                override fun onCount(notDeleteCount: Int) {
                                    commentRemindCount = 0
                                    refreshingLive.postValue(true)
                                }

                                override fun onFail() {

                                }
                            }
                            val notificationDao = AppDatabase.getInstance().notificationDao()
                            notificationDao.deleteByMessageType(MessageType.Comment.typeParameter)
                            val postNoticeParam = HashMap<String, Any>()
                            postNoticeParam.put("dealType", "6")
                            if (InstantApi.instance == null) {
                                InstantApi.instance = InstantApi()
                            }
                            InstantApi.instance!!.postMessageIsRead(postNoticeParam, DealRefreshCallback(badgeCountRefresh, countListener))
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun clearResources() {

    }
}
