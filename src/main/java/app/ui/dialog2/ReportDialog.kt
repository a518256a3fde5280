/*
 * Shows a bottom sheet where the user picks a report reason from a list passed in its arguments.
 * newInstance builds the bundle that getBundle reads back, and initOwner lays the reasons out as
 * wrapping tags in a flexbox list. Item taps go to a SelectableItemClickListener that holds this
 * dialog. Clicking emptyView hands the reason at the first entry of selectedIndexes to listener as
 * the view's tag, then closes the dialog.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.R
import app.databinding.ListFooterBinding
import app.media2.ForbidClickListener
import app.media2.dp2px
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.ui.adapter.ReportTagAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import net.mirinor.common.bean.result.ReportTagRt

class ReportDialog : BaseBindingDialogFragment<ListFooterBinding, BaseViewModel<*>>() {
    var reasonAdapter: ReportTagAdapter? = null
    var reasonList: MutableList<ReportTagRt>? = ArrayList()
    val selectedIndexes = mutableListOf<Int>()
    @JvmField var listener: ReportListener? = null

    public override fun getBundle() {
        super.getBundle()
        mBundle?.let {
            val type = it.getInt("type", 0)
            // If the bundle has no list, reasonList becomes null and ReportTagAdapter receives
            // null.
            reasonList = it.getParcelableArrayList("reasonList")
        }
    }

    override fun initDialog() {
        setFullScreen(false)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.BOTTOM)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    override fun initOwner() {
        super.initOwner()
        reasonAdapter = ReportTagAdapter(mContext, reasonList)
        val layoutManager = FlexboxLayoutManager(mContext)
        // Per FlexboxLayoutManager's constants, wrap 1 lets tags flow onto new lines, direction 0
        // lays them out in rows, and justify 0 packs them at the start.
        layoutManager.flexWrap = 1
        layoutManager.flexDirection = 0
        layoutManager.justifyContent = 0
        mBinding?.apply {
            listView.layoutManager = layoutManager
            listView.setPadding(12.dp2px, 6.dp2px, 12.dp2px, 6.dp2px)
            listView.adapter = reasonAdapter
            reasonAdapter!!.itemClickListener = SelectableItemClickListener(this@ReportDialog)
        }
        mBinding?.apply {
            emptyView.setOnClickListener(object : ForbidClickListener() {
                override fun forbidClick(v: View?) {
                    // With nothing selected the listener is not called, but the dialog still
                    // closes.
                    if (selectedIndexes.size > 0) {
                        // Only the first recorded index is reported, even if several are held; it
                        // travels as the view tag with positions 0 and 0.
                        v?.tag = reasonList?.get(selectedIndexes[0])
                        listener?.onItemClick(0, 0, v)
                    }
                    dismiss()
                }
            })
        }
    }

    override fun initViewModelBinding() {

    }

    override fun observeForRefreshUI() {
    }

    override fun requestData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.list_footer
    }

    interface ReportListener {
        fun onItemClick(groupPosition: Int, position: Int, view: View?)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int, list: List<ReportTagRt>): Bundle {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putParcelableArrayList("reasonList", ArrayList(list))
            return bundle
        }
    }
}
