/*
 * Shows a 200 dp bottom sheet that closes itself after a countdown. initOwner wires the two text
 * buttons and starts a Timer that runs CountdownTask every second on a shared counter. The task
 * updates the display and, on reaching 0, cancels the timer, calls listener with mode 0 and
 * dismisses. doDestroy cancels the timer and task so no further tick posts to a destroyed dialog.
 */
package app.ui.dialog2

import android.view.Gravity
import android.view.View
import app.R
import app.api.RequestHeaders
import app.api.RequestTag
import app.databinding.TwoTextBinding
import app.media2.DisplayUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import kotlin.jvm.internal.Ref
import java.util.Timer
import java.util.TimerTask

class CountdownDialog : BaseBindingDialogFragment<TwoTextBinding, BaseViewModel<*>?>(), RequestHeaders.ResponseCallback {

    /**
     * Public fields because CountdownTask reads and cancels them from the timer thread.
     */
    @JvmField
    var timer: Timer? = null
    @JvmField
    var countdownTask: TimerTask? = null
    @JvmField
    var listener: CountdownListener? = null

    override fun getLayoutId(): Int {
        return R.layout.three_text2
    }

    override fun initViewModelBinding() {
    }

    override fun observeForRefreshUI() {
    }

    override fun requestData() {

    }

    override fun initDialog() {
        setFullScreen(false)
        setWidth(-1)
        setHeight(DisplayUtils.dp2px(mContext, 200f))
        setGravity(Gravity.BOTTOM)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(false)
    }

    override fun initOwner() {
        super.initOwner()
        mBinding?.apply {
            firstText.setOnClickListener(CancelListener(this@CountdownDialog, this))
            secondText.setOnClickListener(ConfirmListener(this@CountdownDialog, this))
        }
        // Cancel any earlier timer first; a cancelled Timer can't be rescheduled, so a new one is
        // made each time.
        timer?.cancel()
        countdownTask?.cancel()
        val i = Ref.IntRef()
        // The task decrements before posting, so the first run at 0 ms shows 9, and the tenth run,
        // about 9 seconds in, reaches 0 and ends the dialog.
        i.element = 10
        timer = Timer()
        countdownTask = CountdownTask(i, this@CountdownDialog)
        timer?.schedule(countdownTask, 0, 1000)
    }

    override fun onCallBack(tag: RequestTag, success: Boolean, data: Any?) {

    }

    override fun doDestroy() {
        super.doDestroy()
        timer?.cancel()
        countdownTask?.cancel()
    }

    interface CountdownListener {
        fun onItemClick(view: View, mode: Int, position: Int)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
