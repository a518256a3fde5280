/*
 * Shows a 331 dp bottom sheet that lists gifts in a wrapping grid and reports the chosen gift to a
 * GiftSelectListener. The list starts empty and is filled from a sticky GiftListEvent.
 * GiftItemClickListener handles item taps, storing selectionMode and selectedPosition on this
 * dialog and enabling labelText. Tapping labelText reports those two values and closes the dialog
 * only when selectionMode is 0, and iconImage opens a ConfirmDialog as a child.
 */
package app.ui.dialog2

import android.view.Gravity
import android.view.View
import app.R
import app.databinding.RecyclerBinding4
import app.media2.DisplayUtils
import app.media2.ForbidClickListener
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.ui.adapter.GiftAdapter
import app.ui.adapter.decoration.SpaceItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import net.mirinor.common.bean.event.GiftListEvent
import net.mirinor.common.bean.result.GiftItemRt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftDialog : BaseBindingDialogFragment<RecyclerBinding4, BaseViewModel<*>?>() {

    /**
     * The adapter is built over this list, so onGiftListEvent refills it in place instead of
     * replacing it.
     */
    var gifts: MutableList<GiftItemRt> = mutableListOf()
    private var adapter: GiftAdapter? = null
    var selectionMode = 0
    var selectedPosition = -1 // 表示没有选择项
    var listener: GiftSelectListener? = null

    override fun getLayoutId(): Int {
        return R.layout.recycler4
    }

    override fun initViewModelBinding() {

    }

    override fun requestData() {

    }

    override fun observeForRefreshUI() {

    }

    override fun initDialog() {
        setFullScreen(false)
        setWidth(-1)
        setHeight(DisplayUtils.dp2px(mContext, 331f))
        setGravity(Gravity.BOTTOM)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    override fun initOwner() {
        super.initOwner()
        adapter = GiftAdapter(mContext, gifts)
        val flexboxLayoutManager = FlexboxLayoutManager(mContext)
        // Wrap, row direction and start alignment: items run across the row and break onto new
        // lines.
        flexboxLayoutManager.flexWrap = 1
        flexboxLayoutManager.flexDirection = 0
        flexboxLayoutManager.justifyContent = 0
        mBinding?.apply {
            itemList.layoutManager = flexboxLayoutManager
            itemList.addItemDecoration(SpaceItemDecoration(DisplayUtils.dp2px(mContext, 2f), 0, DisplayUtils.dp2px(mContext, 2f), DisplayUtils.dp2px(mContext, 4f)))
            adapter!!.itemClickListener = GiftItemClickListener(this@GiftDialog, this)
            itemList.adapter = adapter
        }
        mBinding?.apply {
            iconImage.setOnClickListener(object : ForbidClickListener() {
                override fun forbidClick(v: View?) {
                    ConfirmDialog().show(childFragmentManager)
                }
            })
            labelText.setOnClickListener(object : ForbidClickListener() {
                override fun forbidClick(v: View?) {
                    v?.apply {
                        if (selectionMode == 0) {
                            // If no item has been tapped yet, this reports mode 0 with position
                            // -1.
                            listener?.onItemClick(this, selectionMode, selectedPosition)
                            try {
                                // Dismisses only while showing; any exception thrown by dismiss is
                                // swallowed.
                                if (isShow) {
                                    dismiss()
                                }
                            } catch (e: Exception) {
                                // ignore
                            }
                        }
                    }
                }
            })
        }
    }

    interface GiftSelectListener {
        fun onItemClick(view: View, mode: Int, position: Int)
    }

    /**
     * 接收消息
     * 礼物列表事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGiftListEvent(reqEvent: GiftListEvent) {
        // Removing the sticky event consumes it, so a later subscriber doesn't receive this list
        // again.
        EventBus.getDefault().removeStickyEvent(reqEvent)
        val dataList = reqEvent.dataList
        // A null or empty list keeps the gifts already shown.
        if (dataList?.isNotEmpty() == true) {
            "传递过来的礼物列表" + reqEvent.dataList
            gifts.clear()
            gifts.addAll(dataList)
            adapter?.notifyDataSetChanged()
        }
    }

}
