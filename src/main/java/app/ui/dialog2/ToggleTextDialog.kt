/*
 * Shows a full-width sheet whose heading string is picked by useAltText, above three rows whose
 * click listener objects each receive this dialog. newArgs packs a "type" argument under the key
 * getBundle reads, though the value read there does not affect the view.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.ViewGroup
import app.R
import app.databinding.LinearLayoutsBinding
import app.util.GuideEvents
import app.mvvm.BaseBindingLazyFragment
import app.mvvm.BaseViewModel
import app.util2.AppUtils

class ToggleTextDialog : BaseBindingLazyFragment<LinearLayoutsBinding, BaseViewModel<*>>() {

    /**
     * Read once in initOwner, so it must be set before the dialog initialises. False selects the
     * gender heading.
     */
    var useAltText: Boolean = false

    companion object {

        const val DEFAULT_TYPE = 0
        @JvmStatic
        fun newArgs(type: Int): Bundle {
            return GuideEvents.newIntBundle("type", type)
        }
    }

    interface ItemClickListener {
        fun onItemClick(i: Int)
    }

    @JvmField
    var listener: ItemClickListener? = null

    /**
     * 获取Bundle数据
     */
    override fun getBundle() {
        bundle?.getInt("type", DEFAULT_TYPE)
    }

    /**
     * dialog显示的一些参数设置
     */
    override fun initDialog() {
        isFullScreen = false
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        peekHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        useDefaultTheme = true
        setTouchOutsideCancel(true)
    }

    /**
     * 初始化必须监听的东东,例如 观察者等
     */
    override fun initViewModelBinding() {

    }

    /**
     * 需要在数据变化时进行刷新UI的业务
     */
    override fun observeForRefreshUI() {

    }

    /**
     * 进行的一些业务处理（多用于fragment）
     */
    override fun initOwner() {
        super.initOwner()
        binding?.let { binding ->


            if (useAltText) {
                binding.labelView.text = AppUtils.getString(R.string.how_search_age)

            } else {
                binding.labelView.text = AppUtils.getString(R.string.how_search_gender)
            }
            // The zero listener sits on thirdLayout, while firstLayout and secondLayout get the
            // one and two listeners, so option numbers do not follow layout names.
            binding.thirdLayout.setOnClickListener(OptionZeroClickListener(this))

            binding.firstLayout.setOnClickListener(OptionOneClickListener(this))

            binding.secondLayout.setOnClickListener(OptionTwoClickListener(this))

        }
    }

    /**
     * 请求网络数据
     */
    override fun requestData() {

    }

    /**
     * 设置layout布局
     */
    override fun getLayoutId(): Int {
        return R.layout.linear_layouts
    }
}
