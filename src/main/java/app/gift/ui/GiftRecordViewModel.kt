/*
 * Loads gift records page by page and collects them into one shared list, which it publishes
 * through recordsData. loadRecords sends a GET with pageType, pageSize and pageNum. onCallBack
 * receives the result under the getGiftRecordList tag, marks the state loaded and hands the sent
 * or received list to addPage. The refresh listener resets paging before reloading, and load-more
 * stops once a short page has been seen. pageNum only advances in addPage, so a failed or empty
 * response leaves the next request asking for the same page.
 */
package app.gift.ui

import androidx.lifecycle.MutableLiveData
import app.api.RequestHeaders.ResponseCallback
import app.api.InstantApi
import app.api.PlainResultCallbackG
import app.api.RequestTag
import app.mvvm.BaseViewModel
import app.net2.RequestBuilder
import com.example.baselibrary.widget.refresh.XRefreshLayout
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.result.GiftRecordRt
import net.mirinor.common.bean.result.GiftSendRecordItemRt

class GiftRecordViewModel : BaseViewModel<GiftRecordState>(), ResponseCallback {
    /**
     * Set when a page comes back shorter than pageSize; only onRefresh clears it.
     */
    private var reachedEnd = false
    private var pageNum = 1
    private var pageSize = 15
    /**
     * Created by the fragment; addPage clears it and appends into it, so its reference never
     * changes.
     */
    var records: MutableList<GiftSendRecordItemRt>? = null
    var recordsData = MutableLiveData<MutableList<GiftSendRecordItemRt>?>()
    var pageType = 0
    override fun clearResources() {
    }

    override fun onCallBack(requestTag: RequestTag, success: Boolean, data: Any?) {
        when (requestTag) {

            RequestTag.getGiftRecordList -> {

                // Marks loading finished whether or not the request succeeded, and relies on the
                // fragment having already created the state.
                this.data!!.run {
                    loaded = true
                    notifyPropertyChanged(19)
                }

                if (success) {
                        val rt = data!! as GiftRecordRt
                        // page type 1 lists the sent gifts, any other the received ones
                        if (pageType == 1) {
                            if (!rt.giftSendRecord.isNullOrEmpty()) {
                                addPage(rt.giftSendRecord!!)
                            }
                        } else {
                            if (!rt.giftReceiveRecord.isNullOrEmpty()) {
                                addPage(rt.giftReceiveRecord!!)
                            }
                        }

                }

            }
            else -> {
            }

        }
    }

    private fun addPage(list: List<GiftSendRecordItemRt>) {
        // Page 1 replaces the old records, so a refresh does not add duplicates. Example with
        // pageSize 15: a third page of 10 items sets reachedEnd and makes pageNum 4, leaving 40
        // records (15 + 15 + 10).
        if (pageNum == 1) {
            records?.clear()
        }

        if (list.size < pageSize) {
            reachedEnd = true
        }

        ++pageNum

        records?.addAll(list)
        // postValue hands the update to the main thread, so observers run there even when this
        // callback does not.
        recordsData.postValue(records)


    }

     @JvmField val refreshListener: XRefreshLayout.OnRefreshListener = object : XRefreshLayout.OnRefreshListener {
        override fun onLoadMore() {
            // Past the last page no request is sent, but the state is still set to loaded and
            // notified.
            if (reachedEnd) {
                data!!.run {
                    loaded = true
                    notifyPropertyChanged(19)
                }
                return
            }
            loadRecords(pageType)
        }

        override fun onRefresh() {
            // Reset before loading so that the response takes the page-1 branch of addPage.
            reachedEnd = false
            pageNum = 1

            data!!.run {
                notifyPropertyChanged(49)
            }


            loadRecords(pageType)
        }
    }


     fun loadRecords(type:Int) {

        // pageNum is read at call time, so it reflects the last successful addPage or a refresh
        // reset.
        val params = hashMapOf<String, Any>(
                "pageType" to type,
                "pageSize" to pageSize,
                "pageNum" to pageNum
        )

        val api = InstantApi.getInstance()
        // the callback reports its result under this tag
        val tag = Ref.ObjectRef<RequestTag>()
        tag.element = RequestTag.getGiftRecordList
        val request = RequestBuilder(PlainResultCallbackG(this, tag))
        request.url = "api/v1/hipo/gift/receive_record"
        request.modelClass = GiftRecordRt::class.java
        request.addParams(params)
        request.headers = api.buildFormHeaders()
        request.method = RequestBuilder.HttpMethod.DEFAULT_GET
        request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        // The request runs asynchronously; its result arrives later in this view model's
        // onCallBack.
        api.client.add(api.sharedInstance.load(request))

    }
}
