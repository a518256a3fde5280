/*
 * Shows a fixed-height bottom sheet of daily tasks. requestData calls loadTasks, which starts a
 * GET through the shared friendRequest object, guarded by its isLoading flag. The result arrives
 * in onCallBack tagged getDailyTask, where taskList is cleared, refilled and the adapter
 * refreshed. Task taps go to TaskItemClick, which calls getTaskObtain with this dialog as
 * callback; that reply toasts the server message and triggers another load.
 */
package app.ui.dialog2

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.databinding.RecyclerBinding
import app.hipo.game.api.ResetEFlagCallback
import app.media2.DisplayUtils
import app.media2.ToastUtils
import app.media2.dp2px
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.net2.RequestBuilder
import app.ui.adapter.TaskAdapter
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.adapter.TaskBean
import java.util.ArrayList
import java.util.HashMap

class TaskDialog : BaseBindingDialogFragment<RecyclerBinding, BaseViewModel<*>>()
    , RequestHeaders.ResponseCallback {
    var taskList: MutableList<TaskBean>? = ArrayList()
    var taskAdapter: TaskAdapter? = null

    override fun initDialog() {
        setFullScreen(false)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        // Height is fixed at 468 dp converted to pixels for the current screen density.
        setHeight(DisplayUtils.dp2px(mContext, 468f))
        setGravity(Gravity.BOTTOM)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    override fun initOwner() {
        super.initOwner()
        // taskList must be non-null here, or the !! throws.
        taskAdapter = TaskAdapter(mContext, taskList!!)
        taskAdapter?.itemClickListener = TaskItemClick(this)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        mBinding?.apply {
            listView.adapter = taskAdapter
            listView.setPadding(0.dp2px, 0.dp2px, 0.dp2px, 0.dp2px)
            listView.layoutManager = layoutManager
        }
    }

    override fun initViewModelBinding() {

    }

    override fun observeForRefreshUI() {
    }

    override fun onCallBack(tag: RequestTag, isSucceed: Boolean, data: Any?) {
        when (tag) {
            RequestTag.getDailyTask -> {
                if (isSucceed) {
                    (data!! as MutableList<TaskBean>?)?.let {
                        taskList?.clear()
                        taskList?.addAll(it)
                        taskAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // A failed response is expected to carry a LocalResult, whose msg is toasted.
                    ToastUtils.getInstance().showToast((data!! as LocalResult<*>).msg)
                }
            }
            // Both outcomes of getTaskObtain toast the msg of a LocalResult and then call
            // loadTasks again.
            RequestTag.getTaskObtain -> {
                ToastUtils.getInstance().showToast((data!! as LocalResult<*>).msg)
                loadTasks()
            }
            else -> {
            }
        }
    }

    fun loadTasks() {
        val params = HashMap<String, Any>()
        val friendRequest = InstantApi.getInstance().friendRequest
        // a new daily-task request is only started while none is in progress
        if (!friendRequest.isLoading) {
            // Setting the flag before building the request keeps a second call from starting a
            // parallel load.
            friendRequest.isLoading = true
            // The tag is wrapped in a Ref.ObjectRef, so ResetEFlagCallback receives a mutable
            // holder rather than the bare value.
            val requestTag = Ref.ObjectRef<RequestTag>()
            requestTag.element = RequestTag.getDailyTask
            // ResetEFlagCallback is given this dialog, the tag holder and friendRequest, so the
            // response is routed back to onCallBack.
            val builder = RequestBuilder(ResetEFlagCallback(this, requestTag, friendRequest))
            builder.url = "api/v1/acme/daily_task"
            builder.modelClass = TaskBean::class.java
            builder.addParams(params)
            builder.headers = friendRequest.buildFormHeaders()
            val requestType = RequestBuilder.HttpMethod.DEFAULT_GET
            val cacheType = RequestBuilder.CacheStrategy.No_CACHE_LIST
            builder.method = requestType
            builder.cacheStrategy = cacheType
            // The built request is queued on friendRequest.client, and its result comes back
            // through the callback built above.
            friendRequest.client.add(friendRequest.sharedInstance.load(builder))
        }
    }

    override fun requestData() {
        loadTasks()
    }

    override fun getLayoutId(): Int {
        return R.layout.listview_recyclerview
    }
}
