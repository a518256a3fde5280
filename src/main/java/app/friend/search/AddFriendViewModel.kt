/*
 * Drives a friend-search screen: typed text is copied into the bound state, and a search click
 * records the text in an in-memory history list and the database, swaps the history block for the
 * result list, then sends a paged GET whose reply comes back through onCallBack. onCallBack
 * empties friendsData on a first-page reply, appends the returned rows, advances pageNum while
 * more results remain, and posts an EMPTY resource when the first page has none. Clicking a result
 * opens that user's profile or a private chat, unless it is the signed-in user. The bound state
 * must be set before any listener runs, since every handler dereferences data with !!.
 */
package app.friend.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.MutableLiveData

import app.chat.im.RongImManager
import app.resource.Resource
import app.resource.ResourceStatus
import app.cache.AddFriendHistoryCache
import app.cache.UserCache
import app.api.InstantApi
import app.api.PlainResultCallbackE
import app.api.RequestHeaders
import app.api.RequestHeaders.ResponseCallback
import app.api.RequestTag
import app.ui.state.NicknameState

import app.util2.AppUtils
import app.media.ActivityStack
import app.ui.adapter2.BaseAdapter.OnItemClickListener
import app.global.AppGlobals
import app.mvvm.BaseViewModel
import app.net2.RequestBuilder
import app.media2.ToastUtils

import app.navigation.ActivityNavigator

import io.rong.imkit.conversation.RongConversationActivity
import kotlin.jvm.internal.Ref

import net.mirinor.R
import net.mirinor.common.bean.PageWrapper2
import net.mirinor.common.bean.adapter.FriendBean
import net.mirinor.model.repository.db.AppDatabase
import net.mirinor.model.repository.db.entity.AddFriendHistoryEntity
import net.mirinor.ui.mine.OthersInfoActivity

class AddFriendViewModel : BaseViewModel<NicknameState>(), ResponseCallback {
    /**
     * Holds the in-memory history; historyData is always set to the list returned by getHistories,
     * so changes to that list show on the next setValue.
     */
    var historyCache: AddFriendHistoryCache = AddFriendHistoryCache()
    var historyData: MutableLiveData<MutableList<AddFriendHistoryEntity>> =
        MutableLiveData<MutableList<AddFriendHistoryEntity>>()

    var friendsData: MutableLiveData<MutableList<FriendBean>> =
        MutableLiveData<MutableList<FriendBean>>()

    val friendsResult: MutableLiveData<Resource<MutableList<FriendBean>>> =
        MutableLiveData<Resource<MutableList<FriendBean>>>()

    /**
     * pageNum is the next page to request: saveHistoryAndSearch resets it to 1 and onCallBack
     * advances it. pageSize is both the request size and the step used to decide whether more
     * pages remain.
     */
    var pageNum = 1
    var pageSize = 100

    @JvmField var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Keeps the state's label in step with the input box after each edit;
            // saveHistoryAndSearch reads the search text only from there.
            data!!.label = s.toString()
        }
    }

    fun saveHistoryAndSearch() {
        if (AppUtils.isValidString(data!!.label)) {
            val entity = AddFriendHistoryEntity()
            entity.str = data!!.label

            // Looks for an entry with the same text so a repeated search is not listed twice;
            // TextUtils.equals also treats two nulls as equal.
            var has: Boolean = false
            if (historyCache.list != null && historyCache.list!!.size > 0) {
                for (history in historyCache.list!!) {
                    if (TextUtils.equals(entity.str, history.str)) {
                        has = true
                        break
                    }
                }
            }
            if (!has) {
                historyCache.getHistories().add(entity)
            }
            val database: AppDatabase = AppDatabase.getInstance()
            val dao = database.addFriendHistoryDao()
            // The row is written to the database even when the text was already in the in-memory
            // list.
            dao.insert(entity)
            historyData.setValue(historyCache.getHistories())

            // This hides the history and shows the results.
            data!!.index = View.INVISIBLE
            data!!.notifyPropertyChanged(28)
            data!!.spanCount = View.VISIBLE
            data!!.notifyPropertyChanged(63)

            AppUtils.hideKeyboard(ActivityStack.getInstance().getTopActivity())

            // Each new search starts from the first page.
            pageNum = 1
            val map = HashMap<String, Any>()
            map["content"] = data!!.label
            map["pageNum"] = pageNum
            map["pageSize"] = pageSize

            // The result arrives in onCallBack under getSearchFriendList.
            val api: RequestHeaders = InstantApi.getInstance()
            // The tag travels into the callback wrapper so onCallBack can pick this reply out by
            // RequestTag.
            val tag = Ref.ObjectRef<RequestTag>()
            tag.element = RequestTag.getSearchFriendList
            val request = RequestBuilder(PlainResultCallbackE(this, tag))
            request.url = "api/v1/app/social/friend/searchUser"
            request.modelClass = PageWrapper2::class.java
            request.listClass = FriendBean::class.java
            request.addParams(map)
            request.headers = api.buildFormHeaders()
            request.method = RequestBuilder.HttpMethod.DEFAULT_GET
            request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
            api.client.add(api.sharedInstance.load(request))
        }
    }

    @JvmField var searchClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            saveHistoryAndSearch()
        }
    }

    @JvmField var clearHistoryListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Memory and database are emptied only when a cached list exists; historyData is
            // re-posted either way.
            if (historyCache.list != null) {
                historyCache.list!!.clear()
                val database: AppDatabase = AppDatabase.getInstance()
                database.addFriendHistoryDao().deleteAll()
            }
            historyData.setValue(historyCache.getHistories())
        }
    }

    fun getHistory(): MutableLiveData<MutableList<AddFriendHistoryEntity>> {
        // Set at once (callers are on the main thread), so the history adapter built right after
        // holds the same list the later updates change.
        if (historyData.value == null) {
            historyData.value = historyCache.getHistories()
        }
        return historyData
    }

    override fun onCallBack(tag: RequestTag, success: Boolean, response: Any?) {
        when (tag) {
            RequestTag.getSearchFriendList -> if (success) {
                val wrapper = response!! as PageWrapper2<FriendBean>
                // A first-page reply replaces earlier results: the current list is emptied and set
                // again so observers redraw. When friendsData holds no list yet, these calls
                // change nothing.
                if (pageNum == 1) {
                    friendsData.value?.clear()
                    friendsData.setValue(friendsData.value)
                }
                // pageNum advances only while the results fetched so far do not exceed total: with
                // total 250, page 1 gives 100 <= 250 so it becomes 2, page 2 gives 200 <= 250 so
                // it becomes 3, and page 3 gives 300 > 250 so it stays 3.
                if (pageNum * pageSize <= wrapper.total) {
                    pageNum++
                }
                if (wrapper.rows.isNullOrEmpty()) {
                    // This test runs after the increment, so EMPTY is posted only when pageNum
                    // stayed 1. For example, total 0 with no rows: 100 <= 0 fails, pageNum stays
                    // 1, and EMPTY is posted.
                    if (pageNum == 1) {
                        friendsResult.setValue(
                            Resource<MutableList<FriendBean>>(
                                ResourceStatus.EMPTY,
                                null,
                                AppGlobals.CONTEXT.resources.getString(R.string.empty_text)
                            )
                        )
                    }
                } else {
                    // Rows are appended to the existing list, and the same list is set again to
                    // notify observers.
                    friendsData.value?.addAll(wrapper.rows!!)
                    friendsData.setValue(friendsData.value)
                }
            }

            else -> {}
        }
    }

    override fun clearResources() {
    }

    @JvmField var itemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(viewType: Int, position: Int, view: View) {
            val beans: MutableList<FriendBean>? = friendsData.getValue()
            if (beans != null) {
                // viewType 0 opens the chosen user's profile and 1 opens a private chat; other
                // view types do nothing. Both compare the id parsed by AppUtils.toLong with the
                // signed-in user's userId and skip that user.
                if (viewType == 0) {
                    val id: Long? = AppUtils.toLong(beans.get(position).id)
                    if (id == UserCache.getCurrentUser().userId) {
                        return
                    } else {
                        ActivityNavigator.navigate(
                            ActivityStack.getInstance().getTopActivity(),
                            OthersInfoActivity::class.java,
                            OthersInfoActivity.buildDefaultArgs(
                                "" + beans.get(position).id,
                                "" + beans.get(position).name,
                                "AddFriend"
                            )
                        )
                    }
                } else if (viewType == 1) {
                    val id: Long? = AppUtils.toLong(beans.get(position).id)
                    if (id == UserCache.getCurrentUser().userId) {
                        ToastUtils.getInstance().showToast("You can not chat with yourself")
                        return
                    }
                    RongImManager.getInstance().openPrivateChat(
                        view.context, beans.get(position).id,
                        beans.get(position).name,
                        beans.get(position).avatar,
                        RongConversationActivity.EnterType.PROFILE
                    )
                }
            }
        }
    }
}
