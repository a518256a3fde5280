/*
 * Pages through the user's black list from the server and lets a tap remove one entry from it.
 * loadBlackNames sends a GET for the current pageNum and pageSize, with this view model as the
 * response callback. onCallBack appends the returned rows to blackNames, advances pageNum and
 * republishes the list through blackNameLiveData. The refresh listener resets paging before
 * loading, while load-more stops asking once noMoreData is set. A tap records selectedPosition and
 * posts that entry's id; a successful reply removes the same index from the list.
 */
package app.mine.settings

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.api.DataObserver
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.mvvm.BaseViewModel
import app.net2.RequestBuilder
import app.ui.adapter2.BaseAdapter
import app.ui.state.SwitchState
import app.util2.AppUtils
import com.example.baselibrary.widget.refresh.XRefreshLayout
import kotlin.jvm.internal.Ref
import net.mirinor.BR
import net.mirinor.common.bean.PageWrapper2
import net.mirinor.common.bean.result.InfoRt

class BlackNameViewModel : BaseViewModel<SwitchState>(), RequestHeaders.ResponseCallback {

    /**
     * Next page to request. It starts at 1 and refresh resets it to 1; onCallBack also reads 1 as
     * the signal to drop earlier rows.
     */
    var pageNum: Int = 1
    var pageSize: Int = 15
    var noMoreData = false // set once a page comes back shorter than pageSize
    var selectedPosition = -1 // position of the entry being removed, -1 if none
    /**
     * Each update assigns the blackNames list object itself, not a copy, so observers see the same
     * mutable list every time.
     */
    var blackNameLiveData =
        MutableLiveData<List<InfoRt>>()
    var blackNames = mutableListOf<InfoRt>()

    /**
     * onRefresh clears noMoreData and pageNum before loading, so the reply replaces the list
     * rather than extending it.
     */
    @JvmField val refreshListener = object : XRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            noMoreData = false
            pageNum = 1
            data!!.notifyPropertyChanged(49)
            loadBlackNames()
        }

        override fun onLoadMore() {
            // With no pages left, it re-enables the state and notifies the binding instead of
            // sending a request, the same step onCallBack runs when a page arrives.
            if (noMoreData) { return data!!.run { enabled = true; notifyPropertyChanged(BR.notify) } }
            loadBlackNames()
        }
    }

    @JvmField val itemClickListener = object : BaseAdapter.OnItemClickListener {
        override fun onItemClick(viewType: Int, position: Int, view: View) {
            this@BlackNameViewModel.selectedPosition = position
            // Taps on entries without a valid id send nothing, but selectedPosition is still
            // overwritten. For a valid entry, the body is userId set to the entry's id and type
            // set to 1.
            if (selectedPosition >= 0 && AppUtils.isValidString(blackNames[selectedPosition].id)) {
                HashMap<String, Any>().apply {
                    put("userId", blackNames[selectedPosition].id!!)
                    put("type", 1)
                    // This view model is passed as the response callback, so the reply goes to
                    // onCallBack.
                    InstantApi.getInstance().postBlackNameIt(this, this@BlackNameViewModel)
                }
            }
        }
    }

    // requests the next page of the black list
    fun loadBlackNames() {
        HashMap<String, Any>().apply {
            put("pageNum", pageNum)
            put("pageSize", pageSize)
            val api: RequestHeaders = InstantApi.getInstance()
            // The tag travels with the DataObserver, so onCallBack can tell a page reply apart
            // from a remove reply.
            val tag = Ref.ObjectRef<RequestTag>()
            tag.element = RequestTag.getBlackName
            val builder = RequestBuilder(DataObserver(this@BlackNameViewModel, tag))
            builder.url = "api/v1/hipo/social/friend/blackList"
            // The response is parsed as a PageWrapper2 whose rows are InfoRt items; onCallBack
            // casts it back to that type.
            builder.modelClass = PageWrapper2::class.java
            builder.listClass = InfoRt::class.java
            builder.addParams(this)
            builder.headers = api.buildFormHeaders()
            builder.method = RequestBuilder.HttpMethod.DEFAULT_GET
            builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
            api.client.add(api.sharedInstance.load(builder))
        }
    }

    override fun onCallBack(tag: RequestTag, isSuccess: Boolean, `object`: Any?) {
        when (tag) {
            RequestTag.getBlackName -> {
                // This runs on every page reply, success or failure, before any rows are handled.
                data!!.run { enabled = true; notifyPropertyChanged(BR.notify) }
                if (isSuccess) {
                    val wrapper = `object`!! as PageWrapper2<InfoRt>
                    // Page 1 means a first load or a refresh, so the old rows are dropped before
                    // the new ones are appended.
                    if (pageNum == 1) {
                        blackNames.clear()
                    }

                    // When rows are null or empty, pageNum, noMoreData and the LiveData are all
                    // left unchanged.
                    if (wrapper.rows?.isNotEmpty() == true) {
                        // Example: with pageSize 15, a page of 9 rows sets noMoreData, so the next
                        // load-more sends no request. A full page of 15 keeps paging, with pageNum
                        // going from 1 to 2.
                        if (wrapper.rows!!.size < pageSize) {
                            noMoreData = true
                        }
                        pageNum++
                        blackNames.addAll(wrapper.rows!!)
                        blackNameLiveData.value = blackNames
                    }
                }
            }

            RequestTag.postBlackNameIt -> {
                // It removes the index saved at tap time. Resetting selectedPosition to -1 means a
                // later reply with no new tap removes nothing.
                if (isSuccess && selectedPosition >= 0) {
                    blackNames.removeAt(selectedPosition)
                    blackNameLiveData.value = blackNames
                    selectedPosition = -1
                }
            }


            else -> {}
        }
    }


    override fun clearResources() {
    }
}
