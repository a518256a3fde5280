/*
 * Loads one of three paged user lists chosen by listType: friends through
 * InstantApi.getFriendList, and followers and visitors through direct GET requests. Refresh and
 * load-more from the refresh layout drive loadFriends. onCallBack merges each returned page into
 * the single shared friendPage and publishes it through friendListState. pageNum, noMoreData and
 * lastLookTime are shared between the listener and the callback, so refresh resets them before its
 * request. Item clicks open the tapped user's profile or a private chat.
 */
package app.mine.home

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.api.PlainResultCallbackE
import app.ui.adapter2.BaseAdapter
import app.media.ActivityStack
import app.mvvm.BaseViewModel
import app.net2.RequestBuilder
import app.ui.state.NotifyState
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import app.navigation.ActivityNavigator
import app.chat.im.RongImManager
import com.example.baselibrary.widget.refresh.XRefreshLayout
import io.rong.imkit.conversation.RongConversationActivity
import net.mirinor.BR
import net.mirinor.common.bean.PageWrapper2
import net.mirinor.common.bean.adapter.FriendBean
import net.mirinor.ui.mine.OthersInfoActivity
import java.util.ArrayList
import java.util.HashMap

class FriendListPresenter : BaseViewModel<NotifyState>(), RequestHeaders.ResponseCallback {

    /**
     * Selects the list: 0 friends, 1 followers, 2 visitors; any other value makes loadFriends send
     * nothing.
     */
    var listType = 0
    private var friendListState = MutableLiveData<PageWrapper2<FriendBean>>()
    /**
     * The single page object shown on screen; every response merges into its rows instead of
     * replacing the object.
     */
    var friendPage = PageWrapper2<FriendBean>()
    private var pageNum = 1 // start at 1
    var pageSize = 10 // one page size
    /**
     * Visitor paging cursor. It is empty for the first page, then holds the lookTime of the last
     * visitor received, and is sent with the next visitor request.
     */
    private var lastLookTime = ""
    /**
     * Set when a page is shorter than pageSize and cleared on refresh. While it is set, load-more
     * sends no request.
     */
    private var noMoreData = false

    /**
     * Seeds the LiveData with friendPage on first access and gives it an empty rows list.
     * Callbacks add to rows through a safe call, so nothing is stored until this has run once.
     */
    fun getFriendListState(): MutableLiveData<PageWrapper2<FriendBean>> {
        if (null == friendListState.value) {
            friendListState.value = friendPage
            if (null == friendPage.rows) {
                friendPage.rows = ArrayList()
            }
        }
        return friendListState
    }

    @JvmField var itemClickListener: BaseAdapter.OnItemClickListener =
        object : BaseAdapter.OnItemClickListener {
            // position picks the action (0 for the profile, 1 for a private chat), while type is
            // the index of the tapped row.
            override fun onItemClick(position: Int, type: Int, view: View) {
                val friendList = friendPage.rows
                if (null != friendList) {
                    when (position) {
                        0 -> {
                            val topActivity: Activity? = ActivityStack.getInstance().topActivity
                            val targetUid = "" + friendList[type].id
                            val targetName = "" + friendList[type].name
                            // The source label passed to the profile screen depends on which list
                            // the tap came from; friends pass an empty label.
                            val source = when (listType) {
                                1 -> {
                                    "Followers"
                                }
                                2 -> {
                                    "Visitor"
                                }
                                else -> {
                                    ""
                                }
                            }
                            val bundle: Bundle =
                                OthersInfoActivity.buildDefaultArgs(targetUid, targetName, source)
                            ActivityNavigator.navigateWithBundle(
                                topActivity,
                                OthersInfoActivity::class.java,
                                bundle
                            )
                        }
                        1 -> {
                            // Opens a private chat using the row's id, name and avatar, with the
                            // PROFILE enter type.
                            RongImManager.getInstance().openPrivateChat(
                                view.context,
                                friendList[type].id,
                                friendList[type].name,
                                friendList[type].avatar,
                                RongConversationActivity.EnterType.PROFILE
                            )
                        }

                    }
                }
            }
        }

    @JvmField var refreshListener =
        object : XRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Refresh clears the end flag and the visitor cursor and returns to page 1 before
                // reloading.
                noMoreData = false
                pageNum = 1
                lastLookTime = ""
                data!!.notifyPropertyChanged(BR.notify)
                loadFriends()
            }

            override fun onLoadMore() {
                // Setting notify here matches what each callback does when a response arrives, so
                // this load-more ends without a request.
                if (noMoreData) {
                    data!!.notify = true
                } else {
                    loadFriends()
                }
            }
        }

    fun loadFriends() {
        val requestData = HashMap<String, Any>()
        // Every list pages: page 1 replaces the rows, later pages append, and each non-empty
        // page advances pageNum.
        requestData["pageNum"] = pageNum
        requestData["pageSize"] = pageSize
        when (listType) {
            1 -> {
                // Creates the shared InstantApi instance on first use; the other branches repeat
                // the same check.
                if (InstantApi.instance == null) {
                    InstantApi.instance = InstantApi()
                }
                val instantApi: RequestHeaders = InstantApi.instance!!
                // This tag is the one onCallBack matches to send the followers response to
                // appendPage.
                val requestTag = Ref.ObjectRef<RequestTag>()
                requestTag.element = RequestTag.getBeSubscribedFriendList
                val builder = RequestBuilder(PlainResultCallbackE(this, requestTag))
                // The followers request is a GET with form headers and no caching, parsed as a
                // PageWrapper2 of FriendBean rows.
                builder.url = "api/v1/hipo/social/friend/byfocusList"
                builder.modelClass = PageWrapper2::class.java
                builder.listClass = FriendBean::class.java
                builder.addParams(requestData)
                builder.headers = instantApi.buildFormHeaders()
                builder.method = RequestBuilder.HttpMethod.DEFAULT_GET
                builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
                instantApi.client.add(instantApi.sharedInstance.load(builder))
            }
            2 -> {
                // Only the visitor list sends the cursor; after a refresh it is empty for page 1.
                requestData["lastLookTime"] = lastLookTime
                if (InstantApi.instance == null) {
                    InstantApi.instance = InstantApi()
                }
                val instantApi: RequestHeaders = InstantApi.instance!!
                val requestTag = Ref.ObjectRef<RequestTag>()
                // This tag is the one onCallBack matches for the visitor branch, which also
                // advances the cursor.
                requestTag.element = RequestTag.getVisitorList
                val builder = RequestBuilder(PlainResultCallbackE(this, requestTag))
                builder.url = "api/v1/hipo/user/look/list"
                builder.modelClass = PageWrapper2::class.java
                builder.listClass = FriendBean::class.java
                builder.addParams(requestData)
                builder.headers = instantApi.buildFormHeaders()
                builder.method = RequestBuilder.HttpMethod.DEFAULT_GET
                builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
                instantApi.client.add(instantApi.sharedInstance.load(builder))
            }
            0 -> {
                if (InstantApi.instance == null) {
                    InstantApi.instance = InstantApi()
                }
                val instantApi = InstantApi.instance!!
                // Friends go through InstantApi.getFriendList, which reports back to this
                // presenter.
                instantApi.getFriendList(requestData, this)
            }
            else -> {}
        }
    }


    override fun onCallBack(requestTag: RequestTag, success: Boolean, model: Any?) {
        when (requestTag) {
            /**
             * Followers
             */
            RequestTag.getBeSubscribedFriendList -> {
                // notify is set on failure too, while the page merge only happens on success.
                data!!.notify = true
                if (success) {
                    var instantPageCurrent = model!! as PageWrapper2<FriendBean>
                    data!!.notifyPropertyChanged(BR.notify)
                    appendPage(instantPageCurrent)
                }
            }

            RequestTag.getVisitorList -> {
                // As with followers, notify is set whatever the outcome.
                data!!.notify = true
                if (success) {
                    var instantPageCurrent = model!! as PageWrapper2<FriendBean>
                    data!!.notifyPropertyChanged(BR.notify)
                    // The first page replaces what is shown and starts the visitor cursor afresh.
                    if (pageNum == 1) {
                        friendPage.rows?.clear()
                        lastLookTime = ""
                    }
                    // An empty or null page neither advances pageNum nor sets noMoreData, so the
                    // next load-more asks for the same page and cursor again.
                    if (null == instantPageCurrent.rows || instantPageCurrent.rows!!.isEmpty()) {
                        //no more data
                    } else {
                        // With pageSize 10, a page of 4 rows marks the end, while a full page of
                        // 10 leaves load-more open.
                        if (instantPageCurrent.rows!!.size < pageSize) {
                            noMoreData = true
                        }
                        friendPage.rows?.addAll(instantPageCurrent.rows!!)
                        pageNum += 1
                        // The next visitor request resumes from the lookTime of the last row just
                        // appended.
                        lastLookTime = instantPageCurrent.rows!!.last().lookTime.toString()
                    }
                    // Republishes the same friendPage so observers see its updated rows.
                    friendListState.value = friendPage
                }
            }

            RequestTag.getFriendList -> {
                // notify is set whether or not the friend request succeeded.
                data!!.notify = true
                if (success) {
                    var instantPageCurrent = model!! as PageWrapper2<FriendBean>
                    data!!.notifyPropertyChanged(BR.notify)
                    appendPage(instantPageCurrent)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Page 1 replaces the rows and later pages append; a page shorter than pageSize marks the end.
     */
    private fun appendPage(page: PageWrapper2<FriendBean>) {
        // The check uses pageNum before it is advanced below, so only the response to a page-1
        // request clears the rows.
        if (pageNum == 1) {
            friendPage.rows?.clear()
        }
        val rows = page.rows
        // Trace with pageSize 10: page 1 returns 10 rows, which replace the list, and pageNum
        // becomes 2. Page 2 returns 3 rows, which are appended; pageNum becomes 3 and noMoreData
        // is set. An empty page changes neither value.
        if (!rows.isNullOrEmpty()) {
            if (rows.size < pageSize) {
                noMoreData = true
            }
            friendPage.rows?.addAll(rows)
            pageNum += 1
        }
        // Published even when nothing was added, so a refresh that returns no rows shows an empty
        // list.
        friendListState.value = friendPage
    }

    override fun clearResources() {

    }
}
