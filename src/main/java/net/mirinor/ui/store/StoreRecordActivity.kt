/*
 * Lists the user's redeem records. On each resume it sends a GET for the records through the
 * shared InstantApi instance, guarded by a loading flag so that requests do not overlap.
 * FlagResetCallback receives the presenter, the request tag and the api. The presenter's records
 * list is both the adapter's data and the value of recordsLiveData. The observer registered in
 * initListeners switches between the list and an empty-state message. initData must create the
 * presenter first, because observeData and initListeners dereference it with !!.
 */
package net.mirinor.ui.store

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.config.BaseTrackingFragment
import app.databinding.ListPageBinding2
import app.api.FlagResetCallback
import app.api.InstantApi
import app.api.RequestTag
import app.store.RedeemRecordPresenter
import app.store.RedeemRecordView
import app.store.StoreRecordBackListener
import app.ui.adapter.RedeemRecordAdapter
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import app.util2.AppUtils
import app.net2.RequestBuilder
import app.media2.DisplayUtils
import app.ui.adapter.decoration.SpaceItemDecoration
import net.mirinor.R
import net.mirinor.common.bean.result.RedeemRecordItemRt
import net.mirinor.common.bean.result.RedeemRecordRt

/**
 * 兑换记录页面
 */
class StoreRecordActivity : BaseTrackingFragment<ListPageBinding2, RedeemRecordPresenter>() {

    /**
     * Created in observeData; the records observer reaches it with a safe call, so an update
     * arriving before then only toggles visibility.
     */
    private var adapter: RedeemRecordAdapter? = null

    companion object {
        /**
         * Used as zero both for the unused decoration sides and as the empty-list threshold in the
         * observer.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onResume() {
        super.onResume()
        val callBack = viewModel
        // With no presenter yet, no request is sent on this resume.
        if (callBack != null) {
            val params = HashMap<String, Any>()
            // The shared api instance is created lazily on the first resume that needs it.
            if (InstantApi.instance == null) {
                InstantApi.instance = InstantApi()
            }
            val api = InstantApi.instance!!
            // Only one redeem record request runs at a time
            if (!api.isRedeemRecordLoading) {
                // The flag is set before the request is built; while it stays true, every later
                // onResume skips the request.
                api.isRedeemRecordLoading = true
                val requestTag = Ref.ObjectRef<RequestTag>()
                // The tag travels with the callback so the response can be matched to the
                // redeem-record request.
                requestTag.element = RequestTag.getRedeemRecord
                val request = RequestBuilder(FlagResetCallback(callBack, requestTag, api))
                request.url = "api/v1/hipo/redeem/record"
                request.modelClass = RedeemRecordRt::class.java
                // The parameter map is empty, so only the URL and the headers identify the
                // request.
                request.addParams(params)
                request.headers = api.buildFormHeaders()
                request.method = RequestBuilder.HttpMethod.DEFAULT_GET
                // The response is parsed into RedeemRecordRt, and NO_CACHE_MODEL asks the request
                // builder not to serve a cached result.
                request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
                api.client.add(api.sharedInstance.load(request))
            }
        }
    }

    override fun observeData() {
        binding!!.actionBar.setOnItemClickListener(StoreRecordBackListener(this))
        val context = activityContext
        val presenter = viewModel!!
        // Makes sure a list exists, so the adapter and recordsLiveData hold the same list object
        // and changes to it show up after notifyDataSetChanged.
        if (presenter.records == null) {
            presenter.records = ArrayList()
        }
        presenter.recordsLiveData.value = presenter.records
        val records: List<RedeemRecordItemRt> = presenter.recordsLiveData.value!!
        adapter = RedeemRecordAdapter(context, records)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.addItemDecoration(
            SpaceItemDecoration(
                DEFAULT_VALUE, DEFAULT_VALUE, DisplayUtils.dp2px(activityContext, 13f), DEFAULT_VALUE
            )
        )
        binding?.recyclerView?.adapter = adapter
    }

    override fun initData() {
        // Fetches the presenter and binds it to the layout before any other lifecycle method
        // dereferences viewModel.
        viewModel = getViewModel2(RedeemRecordPresenter::class.java)
        binding!!.setViewModel(viewModel)
        val dataBinding = binding!!
        // A RedeemRecordView is created only when the presenter has none, so an existing model is
        // reused instead of being replaced.
        if (viewModel!!.data == null) {
            val model = RedeemRecordView()
            viewModel!!.data = model
            viewModel!!.liveData.value = model
        }
        dataBinding.setPresenter(viewModel!!.liveData.value as RedeemRecordView)
    }

    override fun initListeners() {
        if (viewModel != null) {
            if (viewModel!!.records == null) {
                viewModel!!.records = ArrayList()
            }
            viewModel!!.recordsLiveData.value = viewModel!!.records
            // The observer ignores a null value, shows the list for one or more records, and shows
            // the no_more_data message with the voucher image for an empty list.
            viewModel!!.recordsLiveData?.observe(this,
                object : Observer<Any?> {
                    override fun onChanged(value: Any?) {
                        val list = value as List<*>?
                        if (list != null) {
                            if (list.size > DEFAULT_VALUE) {
                                binding?.recyclerView?.visibility = View.VISIBLE
                                binding?.messageView?.visibility = View.GONE
                                adapter?.notifyDataSetChanged()
                            } else {
                                binding?.recyclerView?.visibility = View.GONE
                                binding?.messageView?.visibility = View.VISIBLE
                                binding?.messageView?.showMessage(
                                    R.drawable.message_view_voucher_view,
                                    AppUtils.getResStr(R.string.no_more_data),
                                    null
                                )
                            }
                        }
                    }
                })
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_store_record
    }
}
