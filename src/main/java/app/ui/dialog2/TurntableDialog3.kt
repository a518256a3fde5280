/*
 * Shows a centred turntable dialog that neither a touch outside nor the back key can close, filled
 * from the bundle's gameOptions and driven by EventBus events. initOwner copies up to six options
 * into the fixed text and image arrays and hands the images to the turntable view. A
 * GameTurntableResultEvent sets the winning slot and spins the wheel. A GameCancelEvent, or a
 * postTurntableCancel response with reload true, closes the dialog. Both events are sticky, so one
 * posted before the dialog subscribes is still delivered, and each handler removes it afterwards.
 */
package app.ui.dialog2

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.R
import app.api.RequestHeaders
import app.api.RequestTag
import app.databinding.TurntableBaseBinding
import app.media2.ToastUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import net.mirinor.common.bean.adapter.TurntableConditionBean
import net.mirinor.common.bean.event.GameCancelEvent
import net.mirinor.common.bean.event.GameTurntableResultEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TurntableDialog3:

    BaseBindingDialogFragment<TurntableBaseBinding, BaseViewModel<*>>(),RequestHeaders.ResponseCallback {

    companion object {
        const val INITIAL_VALUE = 0
    }


    var gameOptions: List<TurntableConditionBean>?=null
    @JvmField var matchedUserId:Long=0
    @JvmField var gameRecordId:Long=0
    @JvmField var loadingDialog: Dialog? = null
    /**
     * Six slots, one per turntable segment; slots without a matching option stay empty strings.
     */
    val optionTexts = arrayOf(
        "", "", "", "", "", ""
    )
    val optionImages = arrayOf(
        "", "", "", "", "", ""
    )

    /**
     * 获取Bundle数据
     */
    override fun getBundle() {
        super.getBundle()
        mBundle?.let { bundle->
            gameOptions = bundle.getParcelableArrayList<TurntableConditionBean>("gameOptions")
            matchedUserId = bundle.getLong("matchedUserId")
            gameRecordId = bundle.getLong("gameRecordId")
        }
    }

    /**
     * dialog显示的一些参数设置
     */
    override fun initDialog() {
        setFullScreen(false)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(false)
        setAllowBackPressDismiss(false)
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
            binding.iconImage.setOnClickListener(ShowInviteDialogClickListener(this))
            // A null list leaves all six slots empty. A null option field becomes the text "null"
            // through the string template.
            gameOptions?.let { options ->
                val INITIAL_VALUE0: Int = 0
                val size = options.size
                if (size > INITIAL_VALUE0) {
                    var index1 = INITIAL_VALUE0
                    // The size check above keeps this do-while off an empty list, and options past
                    // the sixth are skipped. With eight options, slots 0 to 5 take options 0 to 5.
                    do {
                        val index2 = index1++
                        // 转盘最多6个选项
                        if (index2 < 6){
                            optionTexts.set(index2,"${options.get(index2).gameOption}")
                            optionImages.set(index2,"${options.get(index2).gameImg}")
                        }
                    } while (index1 < size)
                }
            }
            binding.turntableView.setItemImages(optionImages)
        }
    }

    /**
     * 请求网络数据
     */
    override fun requestData() {

    }

    /**
     * For a cancel response the loading dialog is hidden either way, but the dialog closes only
     * when reload is true. Other tags are ignored.
     */
    override fun onCallBack(tag: RequestTag, reload: Boolean, extrasArg: Any?) {
        when(tag){
            RequestTag.postTurntableCancel->{

                loadingDialog?.hide()
                if (reload){
                    dismiss()
                }
            }
            else -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGameCancelEvent(event: GameCancelEvent) {
        ToastUtils.getInstance().show("The game was cancel")
        dismiss()
        // Removing the sticky event stops it from being delivered again to a later subscriber,
        // such as the next turntable dialog.
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onTurntableResultEvent(event: GameTurntableResultEvent) {
        // A negative result is dropped without spinning, but it is still removed so it is not
        // delivered again.
        if (event.turntableResult>= app.ui.dialog2.TurntableDialog3.Companion.INITIAL_VALUE){
        }else{
            EventBus.getDefault().removeStickyEvent(event)
            return
        }

        mBinding?.let { binding ->
            binding?.iconImage?.visibility = View.GONE
        }
        mBinding?.let { binding ->
            binding.turntableView.setLuckNumber(event.turntableResult)
            // The end callback is set before spin so the end of this spin is reported.
            binding.turntableView.setAnimEndCallBack(TurntableCallback(this))
            binding.turntableView.spin()
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun getLayoutId(): Int {
        return R.layout.turntable_base
    }
}
