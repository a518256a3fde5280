/*
 * Shows a bottom-anchored, full-width choice of two images that a touch outside does not cancel.
 * The left image reports 0 and the right image reports 1 to listener, then the dialog dismisses.
 * On destroy it makes sure a SoundManager exists and stops its effect before the base teardown.
 */
package app.ui.dialog2

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.ImagePairBinding
import app.media2.ForbidClickListener
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel

class TwoButtonDialog : BaseBindingDialogFragment<ImagePairBinding, BaseViewModel<*>>() {
    interface ClickListener {
        fun onItemClick(position: Int)
    }

    var listener: ClickListener? = null

/**
     * 获取Bundle数据
     */
    override fun getBundle() {
        super.getBundle()
        mBundle?.let { bundle ->
            bundle.getInt("type", 0)
        }
    }

    /**
     * dialog显示的一些参数设置
     */
    override fun initDialog() {
        setFullScreen(false)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.BOTTOM)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(false)
    }

    /**
     * 初始化必须监听的东东,例如 观察者等
     */
    override fun initViewModelBinding() {

    }

    override fun doDestroy() {
        // Creating and initialising the shared instance under the class lock gives stopEffectC
        // below an instance to call and keeps two threads from both creating one.
        synchronized(app.location.SoundManager::class.java) {
            if (app.location.SoundManager.instance == null) {
                app.location.SoundManager.instance = app.location.SoundManager()
                app.location.SoundManager.instance?.let {
                    app.location.SoundManager.init(it)
                }
            }
        }
        app.location.SoundManager.instance?.stopEffectC()
        // The effect is stopped before the base teardown runs.
        super.doDestroy()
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
            binding.leftImage.setOnClickListener(object : ForbidClickListener() {
                // ForbidClickListener passes the click to forbidClick. The listener is told before
                // dismiss.
                override fun forbidClick(v: View?) {
                    listener?.onItemClick(0)
                    dismiss()
                }
            })
            binding.rightImage.setOnClickListener(object : ForbidClickListener() {
                override fun forbidClick(v: View?) {
                    listener?.onItemClick(1)
                    dismiss()
                }
            })
        }
    }

    /**
     * 请求网络数据
     */
    override fun requestData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.image_pair
    }
}
