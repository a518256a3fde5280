/*
 * Lets the user pick conditions for a turntable game and reports the picked ones when a later
 * response carrying a PrepareGameRt succeeds. getBundle loads gameId, matchedUserId and any
 * preselected ids. requestData asks for the game's conditions with this dialog as the callback,
 * and onCallBack fills the list. initOwner shows the selection count against 6 and enables
 * bottomButton at 6 or more, while ToggleSelectListener and SubmitInviteClickListener handle
 * toggling and submitting. On success the selected conditions go to resultListener in id order and
 * the dialog closes.
 */
package app.ui.dialog2

import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.databinding.ButtonListBinding
import app.media2.DisplayUtils
import app.media2.ToastUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.ui.adapter.TurntableConditionAdapter
import app.ui.adapter.decoration.SpaceItemDecoration
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.adapter.TurntableConditionBean
import net.mirinor.common.bean.result.GameConditionRt
import net.mirinor.common.bean.result.PrepareGameRt

class TurntableDialog : BaseBindingDialogFragment<ButtonListBinding, BaseViewModel<*>?>(), RequestHeaders.ResponseCallback {

    /**
     * Set from the PrepareGameRt response; it keeps its previous value, initially 0, if no
     * gameRecord comes back.
     */
    private var recordId: Long = 0L
    @JvmField var gameId: Long = 0L         // 游戏项id
    @JvmField var matchedUserId: Long = 0L  // 匹配到的用户id
    var conditionAdapter: TurntableConditionAdapter? = null
    private var conditions: MutableList<TurntableConditionBean> = mutableListOf()
    @JvmField var selectedIds: MutableList<Int> = mutableListOf()
    var resultListener: TurntableResultListener? = null

    override fun getLayoutId(): Int {
        return R.layout.list7
    }

    override fun getBundle() {
        super.getBundle()
        mBundle?.apply {
            gameId = getLong("gameId", 0L)
            matchedUserId = getLong("matchedUserId", 0L)
            // A missing or empty list leaves selectedIds as it was.
            getIntegerArrayList("defaultSelected")?.also {
                "传过去的是否为空12" + it
                if (it.isNotEmpty()) {
                    selectedIds.clear()
                    selectedIds.addAll(it)
                }
            }
        }
    }

    override fun initViewModelBinding() {

    }

    override fun observeForRefreshUI() {

    }

    override fun requestData() {
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        // Creates the shared InstantApi instance on first use.
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        InstantApi.instance!!.reportRequest.fetchCondition(params, this)
    }

    override fun initDialog() {
        setFullScreen(false)
        // The back button does not close this sheet, but a tap outside does.
        setAllowBackPressDismiss(false)
        setWidth(-1)
        setHeight(DisplayUtils.dp2px(mContext, 449f))
        setGravity(Gravity.BOTTOM)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    override fun initOwner() {
        super.initOwner()
        mBinding?.apply {
            conditionAdapter = TurntableConditionAdapter(mContext, conditions)
            // The counter shows the selection against 6, e.g. "(4/6)". bottomButton is enabled only once 6 or
            // more are selected.
            mBinding?.subtitleText?.text = "(${selectedIds.size}/6)"
            "初始化的转盘选择列表$selectedIds"
            conditionAdapter?.selectedIds = selectedIds
            conditionAdapter?.notifyDataSetChanged()
            mBinding?.bottomButton?.isEnabled = selectedIds.size >= 6
            conditionAdapter?.listener = ToggleSelectListener(this@TurntableDialog)
            val manager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            mBinding?.apply {
                recyclerView.layoutManager = manager
                recyclerView.addItemDecoration(SpaceItemDecoration(0, 0, 0, 0))
                recyclerView.adapter = conditionAdapter
            }
        }
        mBinding?.bottomButton?.setOnClickListener(SubmitInviteClickListener(this))
    }

    override fun onCallBack(tag: RequestTag, success: Boolean, data: Any?) {
        // Branches are chosen by RequestTag ordinal, so reordering that enum changes which branch
        // runs.
        when (tag.ordinal) {
            // A successful response here is cast to GameConditionRt; a null or empty option list
            // keeps the current conditions.
            71 -> {
                if (success) {
                    val rt = data as GameConditionRt
                    rt.gameOptions?.also {
                        if (it.isNotEmpty()) {
                            conditions.clear()
                            conditions.addAll(it)
                            conditionAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            72 -> {
                if (success) {
                    val rt = data as PrepareGameRt
                    rt.gameRecord?.also { recordId = it.id }
                    val results: MutableList<TurntableConditionBean> = mutableListOf()
                    val s = conditions.size
                    if (s > 0) {
                        // Keeps the conditions whose id appears in selectedIds, and an id listed
                        // twice adds its condition twice. E.g. conditions with ids 5, 2, 9 and
                        // selected ids 9, 2 give 2, 9 after the sort below.
                        for (i in 0 until s) {
                            selectedIds.forEach {
                                if (conditions[i].id == it) {
                                    results.add(conditions[i])
                                }
                            }
                        }
                    }
                    if (results.size > 1) {
                        results.sortWith(Comparator { a, b -> compareValues(a.id, b.id) })
                    }
                    // The listener gets the list and recordId before the dialog is dismissed.
                    resultListener?.onSelected(recordId, results)
                    dismiss()
                } else {
                    // On failure, data is cast to LocalResult and its msg is shown as a toast.
                    val rt = data as LocalResult<*>
                    ToastUtils.getInstance().showToast(rt.msg)
                }
            }
            else -> {

            }
        }
    }

    interface TurntableResultListener {
        fun onSelected(recordId: Long, list: MutableList<TurntableConditionBean>)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
