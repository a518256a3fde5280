/*
 * Shows a centered 300 by 422 dp update notice that a tap outside can't close. The version name
 * from the arguments fills subtitleText, and the update tips fill a vertical list.
 * FirstOptionClickListener handles taps on titleText. A sticky DownloadAPKEvent makes the dialog
 * post a BindingCheckRunnable to the UI thread, and doDestroy removes any sticky DownloadAPKEvent
 * so it is not delivered again to a later subscriber.
 */
package app.ui.dialog2

import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ImageListBinding
import app.media2.DisplayUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.ui.adapter.TextAdapter
import app.ui.adapter.decoration.SpaceItemDecoration
import net.mirinor.common.bean.event.DownloadAPKEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpdateDialog : BaseBindingDialogFragment<ImageListBinding, BaseViewModel<*>?>() {

    private var versionName = ""   // 标题
    private var updateTips: ArrayList<String>? = null  //版本更新说明
    private var adapter: TextAdapter? = null
    @JvmField
    var listener: OnItemClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.form
    }

    override fun initViewModelBinding() {

    }

    override fun observeForRefreshUI() {

    }

    override fun doDestroy() {
        super.doDestroy()
        EventBus.getDefault().removeStickyEvent(DownloadAPKEvent::class.java)
    }

    override fun getBundle() {
        super.getBundle()
        mBundle?.apply {
            // Defaults to an empty string, which shows as "V "; updateTips stays null when the key
            // is absent.
            versionName = getString("versionName", "")
            updateTips = getStringArrayList("updateTips")
        }
    }

    override fun requestData() {

    }

    override fun initDialog() {
        setFullScreen(false)
        setGravity(Gravity.CENTER)
        setWidth(DisplayUtils.dp2px(mContext, 300f))
        setHeight(DisplayUtils.dp2px(mContext, 422f))
        setHasDefaultLayer(true)
        setTouchOutsideCancel(false)
    }

    override fun initOwner() {
        super.initOwner()
        mBinding?.apply {
            adapter = TextAdapter(mContext, updateTips)
            recyclerView.addItemDecoration(SpaceItemDecoration(0, 0, 0, DisplayUtils.dp2px(mContext, 11f)))
            recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
        }
        mBinding?.apply {
            subtitleText.text = "V $versionName"
            titleText.setOnClickListener(FirstOptionClickListener(this@UpdateDialog))
        }
    }

    /**
     * 接收消息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDownloadAPKEvent(reqEvent: DownloadAPKEvent) {
        "收到的事件$reqEvent"
        // Nothing is posted when the dialog is not attached to an activity; the event itself is
        // left for doDestroy to remove.
        activity?.runOnUiThread(BindingCheckRunnable(this))
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    interface OnItemClickListener {
        fun onItemClick(index: Int)
    }

}
