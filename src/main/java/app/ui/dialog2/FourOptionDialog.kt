/*
 * Shows a full-width sheet with four text options. In initOwner each option is wired to its own
 * click listener object, which receives this dialog. A touch outside cancels the sheet. The "type"
 * argument is read but does not change what is shown.
 */
package app.ui.dialog2

import android.view.ViewGroup
import app.R
import app.databinding.QuadTextBinding
import app.mvvm.BaseBindingLazyFragment
import app.mvvm.BaseViewModel

class FourOptionDialog :
    BaseBindingLazyFragment<QuadTextBinding, BaseViewModel<*>>() {

    companion object {


        const val DEFAULT_TYPE = 0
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
        // Without a binding none of the four options gets a click listener, so they stay inert.
        binding?.let { binding ->
            binding.text1.setOnClickListener(OptionZeroClickListenerN2(this))

            binding.text2.setOnClickListener(OptionOneClickListenerN2(this))

            binding.text3.setOnClickListener(OptionTwoClickListenerN2(this))

            binding.text4.setOnClickListener(OptionThreeClickListenerN2(this))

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
        return R.layout.quad_text
    }
}
