/*
 * Shows a fixed-size centred update dialog that lists the bundle's updateTips lines vertically,
 * with versionName in the footer. The title and subtitle each get their own click listener object
 * holding this dialog. A sticky DownloadAPKEvent makes it post ShowBindingRunnable to the main
 * thread. doDestroy clears that sticky event so a later dialog does not react to an old download.
 */
package app.ui.dialog2

import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.TextListBinding
import app.media2.DisplayUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.ui.adapter.TextAdapter
import app.ui.adapter.decoration.SpaceItemDecoration
import net.mirinor.common.bean.event.DownloadAPKEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpdateDialog2 :
    BaseBindingDialogFragment<TextListBinding, BaseViewModel<*>>(){

    companion object {
        const val INITIAL_VALUE = 0
    }

    interface UpdateChoiceListener {
        fun onItemClick(position: Int)
    }

    @JvmField
    var listener: UpdateChoiceListener? = null
    var versionName: String = ""
    var updateTips: List<String>? = null
    var tipsAdapter: TextAdapter? = null

    override fun doDestroy() {
        super.doDestroy()
        EventBus.getDefault().removeStickyEvent(DownloadAPKEvent::class.java)
    }

    /**
     * 获取Bundle数据
     */
    override fun getBundle() {
        super.getBundle()
        mBundle?.let { bundle->
            versionName = bundle.getString("versionName", "")
            updateTips = bundle.getStringArrayList("updateTips")
        }
    }

    /**
     * dialog显示的一些参数设置
     */
    override fun initDialog() {
        setFullScreen(false)
        setGravity(Gravity.CENTER)
        // Sets the size to 300 by 422 dp, converted to pixels for the current screen density.
        setWidth(DisplayUtils.dp2px(mContext, 300f))
        setHeight(DisplayUtils.dp2px(mContext, 422f))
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
            tipsAdapter = TextAdapter(mContext,updateTips)
            // An 11 dp gap, passed as the last of the four SpaceItemDecoration values, separates
            // the tip rows.
            val mDivider = DisplayUtils.dp2px(mContext, 11f)

            binding.recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    0, 0, 0, mDivider
                )
            )

            binding.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter = tipsAdapter
        }
        mBinding?.let { binding ->
            binding.footerText.text = "V ".plus(versionName)
            binding.subtitleText.setOnClickListener(ThirdOptionClickListener(this))

            binding.titleText.setOnClickListener(FifthOptionClickListener(this))
        }
    }

    /**
     * 请求网络数据
     */
    override fun requestData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onDownloadAPKEvent(event: DownloadAPKEvent) {
        "收到的事件".plus(event)
        // With no activity attached nothing is posted. runOnUiThread runs the runnable at once
        // when called on the main thread, where this subscriber is delivered.
        activity?.runOnUiThread(ShowBindingRunnable(this))

    }

    override fun getLayoutId(): Int {
        return R.layout.text_list
    }
}
