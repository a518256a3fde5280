/*
 * Loads pages of friends, followed users or followers and merges each successful response into one
 * PageWrapper2 exposed through LiveData. loadPage uses pageNum to decide whether the next response
 * replaces or extends the rows, then starts the request for the configured loadType. onCallBack
 * receives the result with its RequestTag, updates pageData and posts it. getPageLiveData must run
 * before results arrive, because it creates the rows list that onCallBack appends to. Friend-list
 * pages also overwrite the shared FriendCache.
 */
package app.cache

import androidx.lifecycle.MutableLiveData
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.PlainResultCallbackE
import app.api.RequestTag
import app.core.DataLoader
import app.net2.RequestBuilder
import kotlin.jvm.internal.Ref
import app.util2.AppUtils.toInteger
import net.mirinor.common.bean.PageWrapper2
import net.mirinor.common.bean.adapter.FriendBean
import java.util.ArrayList
import java.util.HashMap

/**
 * loadType 0 fetches the friend list, 1 the users followed (focus list) and 2 the followers.
 * Any other value sends no request.
 */
class FriendPageViewModel(loadType: Int) : DataLoader<HashMap<String, Any>>(), RequestHeaders.ResponseCallback {
    private var pageLiveData: MutableLiveData<PageWrapper2<FriendBean>> = MutableLiveData()

    var pageData: PageWrapper2<FriendBean> = PageWrapper2()

    /**
     * True when the pending response should be appended to the existing rows instead of replacing
     * them; only loadPage sets it.
     */
    var loadMore: Boolean = false

    private var loadType: Int = 0

    init {
        this.loadType = loadType
    }

    override fun onLoadStart(o: HashMap<String, Any>?) {
    }

    override fun onLoadEnd(o: HashMap<String, Any>?) {
    }

    override fun onCallBack(tag: RequestTag, success: Boolean, o: Any?) {
        when (tag) {
            RequestTag.getSubscribeFriendList, RequestTag.getBeSubscribedFriendList -> if (success) {
                // Both subscription tags share this handling: total comes from the latest page,
                // while rows accumulate across pages unless loadMore is false.
                val wrapper2 = o!! as PageWrapper2<FriendBean>
                if (!this.loadMore) {
                    this.pageData.rows?.clear()
                }
                "Net通知live更新数据" + wrapper2
                pageData.total = wrapper2.total
                if (!wrapper2.rows.isNullOrEmpty()) {
                    pageData.rows?.addAll(wrapper2.rows!!)
                }
                pageLiveData.postValue(pageData)
            }

            RequestTag.getFriendList -> if (success) {
                val wrapper2 = o!! as PageWrapper2<FriendBean>
                if (!this.loadMore) {
                    this.pageData.rows?.clear()
                }
                "Net通知live更新数据" + wrapper2
                pageData.total = wrapper2.total
                if (!wrapper2.rows.isNullOrEmpty()) {
                    pageData.rows?.addAll(wrapper2.rows!!)
                    // The shared cache receives only this page's rows, not the accumulated
                    // pageData rows; an empty page leaves it unchanged.
                    val friendCache = FriendCache.sharedFriendCache
                    val msgs = wrapper2.rows!!
                    friendCache.friends.clear()
                    friendCache.friends.addAll(msgs)
                }

                pageLiveData.postValue(pageData)
            }

            else -> {}
        }
    }

    override fun loadPage(o: HashMap<String, Any>?) {
        if (o != null) {
            val pageNum = o.get("pageNum")
            if (pageNum != null) {
                val integer = toInteger(pageNum.toString())
                // pageNum 1 gives false, so the rows are replaced; 2, or a null parse result,
                // gives true, so they are appended. Without pageNum the previous value stays.
                this.loadMore = integer == null || integer != 1
            }
        }

        when (loadType) {
            1 -> {
                if (InstantApi.instance == null) {
                    InstantApi.instance = InstantApi()
                }
                val api = InstantApi.instance!!
                api.getSubscribeFriendList(o, this)
            }

            0 -> {
                if (InstantApi.instance == null) {
                    InstantApi.instance = InstantApi()
                }
                val api = InstantApi.instance!!
                api.getFriendList(o, this)
            }

            2 -> {
                // Followers: the same page of FriendBean rows, from the by-focus list.
                val api = InstantApi.getInstance()
                // The tag travels with the callback, so the response reaches onCallBack's
                // subscription branch, which treats followers the same way as the followed list.
                val holder = Ref.ObjectRef<RequestTag>()
                holder.element = RequestTag.getBeSubscribedFriendList
                val builder = RequestBuilder(PlainResultCallbackE(this, holder))
                builder.url = "api/v1/hipo/social/friend/byfocusList"
                builder.modelClass = PageWrapper2::class.java
                builder.listClass = FriendBean::class.java
                builder.addParams(o)
                builder.headers = api.buildFormHeaders()
                builder.method = RequestBuilder.HttpMethod.DEFAULT_GET
                builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
                api.client.add(api.sharedInstance.load(builder))
            }
        }
    }

    fun getPageLiveData(): MutableLiveData<PageWrapper2<FriendBean>> {
        // Seeding happens only while the LiveData has no value, so later calls return the same
        // instance without touching pageData.
        if (this.pageLiveData.value == null) {
            this.pageLiveData.value = this.pageData
            if (pageData.rows == null) {
                this.pageData.rows=ArrayList()
            }
        }
        return pageLiveData
    }
}
