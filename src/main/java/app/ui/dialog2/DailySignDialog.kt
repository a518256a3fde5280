/*
 * Shows the daily sign-in board as a fixed-size, centred dialog laid out as a three-column grid.
 * initOwner builds the adapter over signList and wires the title and subtitle clicks. requestData
 * asks the server for the board and passes this dialog as the callback. onCallBack clears and
 * refills signList in place rather than reassigning it, copies the server position into the dialog
 * and the adapter, then refreshes the grid. A successful postSignDaily response sets a preference
 * flag, posts an update runnable, and schedules a second runnable two seconds later.
 */
package app.ui.dialog2

import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.databinding.BaseRecyclerBinding
import app.media2.DisplayUtils
import app.media2.SpUtils
import app.media2.ToastUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.ui.adapter.DailySignAdapter
import app.ui.adapter.decoration.SpaceItemDecoration
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.adapter.DailySignBean
import net.mirinor.common.bean.result.DailySignRt

class DailySignDialog : BaseBindingDialogFragment<BaseRecyclerBinding, BaseViewModel<*>>(), RequestHeaders.ResponseCallback {

    /**
     * Starts empty; requestData clears it, and only a successful getSignBoard response with a
     * non-empty list puts entries back.
     */
    @JvmField var signList: MutableList<DailySignBean>? = mutableListOf()
    /**
     * Stays at -1 until the first successful getSignBoard response arrives.
     */
    @JvmField var selectedPosition = -1

    companion object {
        const val INITIAL_INDEX = 0
    }

    @JvmField var adapter: DailySignAdapter? = null

    override
    fun getLayoutId(): Int = R.layout.dialog_fragment_daily_sign

    override
    fun initViewModelBinding() {
    }

    override
    fun observeForRefreshUI() {
    }

    override
    fun initDialog() {
        setFullScreen(false)
        // The dialog is a fixed 300 by 507 dp box, converted to pixels for the current screen
        // density.
        setWidth(DisplayUtils.dp2px(mContext, 300f))
        setHeight(DisplayUtils.dp2px(mContext, 507f))
        setGravity(Gravity.CENTER)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    override
    fun initOwner() {
        super.initOwner()
        val context: Context = mContext
        adapter = DailySignAdapter(context, signList)
        // Three vertical columns; GridSpanSizeLookup decides how many of them each item takes.
        val layoutManager = GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = GridSpanSizeLookup()
        mBinding?.let {
            it.recyclerView.adapter = adapter
            // Adds 5 dp of spacing on each of the four sides of every item.
            it.recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    DisplayUtils.dp2px(mContext, 5f),
                    DisplayUtils.dp2px(mContext, 5f),
                    DisplayUtils.dp2px(mContext, 5f),
                    DisplayUtils.dp2px(mContext, 5f)
                )
            )
            it.recyclerView.layoutManager = layoutManager
        }

        mBinding?.let {
            it.titleText.paint.setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线

            // Both click listeners get this dialog so they can act on it.
            it.subtitleText.setOnClickListener(SignBoardClickListener(this))

            it.titleText.setOnClickListener(StoreJumpClickListener(this))
        }
    }

    /**
     * 获取签到的详情
     */
    override
    fun requestData() {
        val paramsMap: HashMap<String, Any> = HashMap()
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val instance = InstantApi.instance
        // The shared instance is created just above if it is missing, so the non-null assertion
        // holds here.
        instance!!.friendRequest.getSignBoard(paramsMap, this)
        // Old entries are dropped as soon as the request goes out, so a failed response leaves the
        // list empty.
        signList?.clear()
    }

    override
    fun onCallBack(
        requestTag: RequestTag,
        success: Boolean,
        rt: Any?
    ) {
        // Tags are compared by identity, so only the exact shared constants match.
        if (requestTag === RequestTag.getSignBoard) {
            if (success) {
                val signRt: DailySignRt = rt as DailySignRt
                selectedPosition = signRt.position
                // The position is applied even when the returned list is empty or null.
                adapter?.selectedPosition = signRt.position
                // A null or empty list leaves signList as it is, which is empty after requestData.
                if (signRt.list != null && !signRt.list!!.isEmpty()) {
                    signList?.clear()
                    signList?.addAll(signRt.list!!)
                    adapter?.notifyDataSetChanged()
                }
            } else {
                // On failure, rt is expected to be a LocalResult whose message is shown as a
                // toast.
                ToastUtils.getInstance().show((rt as LocalResult<*>).msg)
            }
        } else if (requestTag === RequestTag.postSignDaily) {
            if (success) {
                val localResult: LocalResult<*> = rt as LocalResult<*>
                // Sets this flag only after a successful sign-in response.
                SpUtils.putBoolean("sp_show_shopping_cart_point", true)
                mUiHandler.post(
                    SignDailyUpdateRunnable(this, localResult)
                )
                // Runs 2000 ms after the update runnable posted just before it.
                mUiHandler.postDelayed(
                    DismissAllowingStateLossRunnable(this),
                    2000L
                )
            } else {
                ToastUtils.getInstance().show((rt as LocalResult<*>).msg)
            }
        }
    }
}
