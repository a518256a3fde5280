/*
 * Lists the user's invitation records in a RecyclerView, or shows an empty-state message when
 * there are none. initData binds the InvitationRecordViewModel and an InvitationPageBase page
 * model. observeData sets up the back listener and an adapter over the view model's records list.
 * initListeners watches recordsLiveData to switch between the list and the message view. Every
 * resume sends a fresh GET for the records, and DataCallback delivers the result to the view model
 * under the getInvitationRecord tag. initListeners and observeData use viewModel!!, so they need
 * initData to have run first.
 */
package net.mirinor.ui.invite

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.DataCallback
import app.api.InstantApi
import app.api.RequestTag
import app.common.config.BaseTrackingFragment
import app.databinding.BackgroundActionBinding
import app.invite.InvitationPageBase
import app.invite.InvitationRecordAdapter
import app.invite.InvitationRecordViewModel
import app.invite.RecordBackListener
import app.invite.RecordRefreshTask
import app.net2.RequestBuilder
import app.ui.adapter.decoration.SpaceItemDecoration
import app.util2.AppUtils
import kotlin.jvm.internal.Ref
import net.mirinor.R
import net.mirinor.common.bean.result.InvitationRecordRt

class InvitationRecordActivity: BaseTrackingFragment<BackgroundActionBinding, InvitationRecordViewModel>() {

    @JvmField var recordAdapter: InvitationRecordAdapter?= null

    override fun getLayoutResId(): Int = R.layout.activity_invitation_record

    override fun onResume() {
        super.onResume()

        // If the view model is not set yet, no request is made.
        viewModel?.also {
            // The map stays empty, so the request carries no extra parameters.
            var params: MutableMap<String, Any> = hashMapOf()
            // The shared InstantApi is created here on first use, and the same instance serves
            // later resumes.
            if (InstantApi.instance == null) {
                InstantApi.instance = InstantApi()
            }
            val api = InstantApi.instance!!
            // The tag is wrapped in an ObjectRef and passed to DataCallback so the response can be
            // matched to this request.
            val requestTag = Ref.ObjectRef<RequestTag>()
            requestTag.element = RequestTag.getInvitationRecord
            val request = RequestBuilder(DataCallback(it, requestTag))
            request.url = "api/v1/acme/user/invitation_record"
            request.modelClass = InvitationRecordRt::class.java
            request.addParams(params)
            request.headers = api.buildFormHeaders()
            request.method = RequestBuilder.HttpMethod.DEFAULT_GET
            request.cacheStrategy = RequestBuilder.CacheStrategy.No_CACHE_LIST
            // The built request is added to the API client each resume, so returning to the screen
            // reloads the list.
            api.client.add(api.sharedInstance.load(request))
        }
    }

    /**
     * 初始化加载数据
     */
    override fun initData() {
        viewModel = getViewModel2(InvitationRecordViewModel::class.java)
        binding!!.also {
            it.setActionHandler(viewModel)
        }
        viewModel!!.also { viewModel->
            if (viewModel.data == null) {
                InvitationPageBase().also {
                    viewModel.data = it
                    viewModel.liveData.value = it
                }
            }

            // The nullable cast lets the binding receive null if the live data holds nothing.
            binding!!.setActionModel(viewModel.liveData.value as InvitationPageBase?)
        }
    }

    override fun initListeners() {
        viewModel?.also {
            // Ensures records is never null before it is published. Setting the value fires the
            // observer below with the current list.
            if(it.records == null) {
                it.records = arrayListOf()
            }

            it.recordsLiveData.value = it.records
            it.recordsLiveData.observe(this, Observer { t ->
                if (t != null) {
                    if (t.isNotEmpty()) {
                        binding?.also { binding->
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.messageView.visibility = View.GONE
                            // The refresh task is queued on the RecyclerView's message queue, so
                            // it runs after the visibility change above.
                            binding.recyclerView.post(RecordRefreshTask(this@InvitationRecordActivity))
                        }

                    } else {
                        binding?.also { binding->
                            binding.recyclerView.visibility = View.GONE
                            binding.messageView.visibility = View.VISIBLE
                            // For an empty list, the message view shows the no-records drawable
                            // with the no_more_data text and no action.
                            binding.messageView.showMessage(R.drawable.ic_no_records, AppUtils.getResStr(R.string.no_more_data), null)
                        }
                    }
                }
            })
        }
    }

    /**
     * UI事件监听
     */
    override fun observeData() {
        binding!!.actionBar.setOnItemClickListener(RecordBackListener(this))

        viewModel!!.also {
            if (it.records == null) {
                it.records = arrayListOf()
            }
            // The live data is set again to the records list, so the adapter below gets the same
            // list object that records refers to.
            it.recordsLiveData.value = it.records
            recordAdapter = InvitationRecordAdapter(activityContext, it.recordsLiveData.value!!)
        }

        binding?.also { binding->
            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false)
                // All four spacing values are zero, so items are not offset.
                addItemDecoration(SpaceItemDecoration(0, 0, 0, 0))
                adapter = recordAdapter
            }
        }
    }
}
