/*
 * Shows a centred dialog with the stats_row layout, 83 percent of the screen width and as tall as
 * its content, that a touch outside closes. It reads no arguments and attaches no listeners.
 */
package app.ui.dialog2

import android.view.Gravity
import android.view.ViewGroup
import app.R
import app.databinding.StatsRowBinding
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel

class WideDialog:

    BaseBindingDialogFragment<StatsRowBinding, BaseViewModel<*>>() {


    /**
     * 获取Bundle数据
     */
    override fun getBundle() {
        super.getBundle()
        mBundle?.let { bundle ->

        }
    }

    /**
     * dialog显示的一些参数设置
     */
    override fun initDialog() {
        setFullScreen(false)
        // Truncates the fraction of the screen width, so a screen 1080 px wide gives 896 px.
        setWidth(
            (app.media2.DisplayUtils.getScreenWidth(mContext) * 0.83).toInt()
        )
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)
        setHasDefaultLayer(true)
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
        mBinding?.let { binding ->
        }
    }

    /**
     * 请求网络数据
     */
    override fun requestData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.stats_row
    }
}
