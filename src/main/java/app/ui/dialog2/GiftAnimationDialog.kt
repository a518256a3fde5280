/*
 * Shows a full-size dialog that holds an SVGA image view above a description, and closes itself
 * when a getTaskObtain response arrives. getBundle fills taskId, giftAnimal, desc and type from
 * the arguments that newArguments builds. initOwner then shows desc, creates the view and
 * schedules BoxAnimationRunnable, so it depends on getBundle having run first. SvgaCallback plays
 * parsed animations into animationView, and doDestroy stops them.
 */
package app.ui.dialog2

import android.net.http.HttpResponseCache
import android.os.Bundle
import android.view.View
import app.R
import app.api.RequestHeaders
import app.api.RequestTag
import app.databinding.FrameTextBinding
import app.global.AppGlobals
import app.location.BadgeCountManager
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.utils.log.SVGALogger
import java.io.File
import net.mirinor.common.bean.event.WeekTaskRedPointEvent
import org.greenrobot.eventbus.EventBus

class GiftAnimationDialog : BaseBindingDialogFragment<FrameTextBinding, BaseViewModel<*>>(), RequestHeaders.ResponseCallback {
    /**
     * Called from onCallBack with this dialog's root view, position 0 and an empty string once a
     * getTaskObtain response arrives.
     */
    interface GiftClickListener {
        fun onItemClick(view: View?, i: Int, str: String?)
    }

    /**
     * Created in initOwner and shared with SvgaCallback, which sets its drawable; it stays null
     * until initOwner runs, hence the null checks in doDestroy and SvgaCallback.
     */
    var animationView: SVGAImageView? = null

    @JvmField var extra: String = ""
    var desc: String = ""
    var giftAnimal: String = ""
    var listener: GiftClickListener? = null
    @JvmField var svgaParser: SVGAParser
    /**
     * Taken from SVGAParser.shareParser() in init and prepared with the application context in initOwner.
     */
    @JvmField var taskId: Long = 0
    @JvmField var type: Int = 0

    init {
        this.svgaParser = SVGAParser.shareParser()
    }

    override fun doDestroy() {
        super.doDestroy()
        // The null check covers a dialog destroyed before initOwner created the view.
        if (this.animationView != null) {
            this.animationView!!.stopAnimation(true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_git_animation
    }

    override fun getBundle() {
        super.getBundle()
        val bundle: Bundle? = this.mBundle
        if (bundle != null) {
            this.taskId = bundle.getLong("taskId", 0L)
            this.giftAnimal = bundle.getString("giftAnimal", "")
            this.desc = bundle.getString("desc", "")
            this.type = bundle.getInt("type", 0)
        }
    }

    override fun initDialog() {
        setFullScreen(false)
        setWidth(-1)
        setHeight(-1)
        setHasDefaultLayer(true)
    }

    override fun initOwner() {
        super.initOwner()
        val cacheDir: File = this.mContext.getApplicationContext().getCacheDir()
        val httpCacheDir = File(cacheDir, "http")
        // Installs the process-wide HTTP response cache under cacheDir/http with a limit of
        // 134217728 bytes, that is 128 × 1024 × 1024 = 128 MiB.
        HttpResponseCache.install(httpCacheDir, 134217728L)
        this.svgaParser.init(AppGlobals.CONTEXT)
        this.animationView = SVGAImageView(this.mContext)
        SVGALogger.setLogEnabled(true)
        val viewBinding: FrameTextBinding? = mBinding
        val imageView: SVGAImageView? = this.animationView
        if (viewBinding != null && imageView != null) {
            // Clearing the frame first keeps exactly one animation view in it, even if initOwner
            // runs again on the same binding.
            viewBinding.frameLayout.removeAllViews()
            viewBinding.frameLayout.addView(imageView)
        }
        val currDes: String = this.desc
        val viewBinding2: FrameTextBinding? = mBinding
        if (viewBinding2 != null) {
            viewBinding2.subtitleView.setText(currDes)
            // The runnable is scheduled 100 ms later on the UI handler, and only when the binding
            // exists.
            this.mUiHandler.postDelayed(BoxAnimationRunnable(this), 100)
        }
        val viewBinding3: FrameTextBinding? = mBinding
        viewBinding3?.titleView?.setOnClickListener(WeekTaskClaimClickListener(this))
    }

    override fun initViewModelBinding() {
    }

    override fun observeForRefreshUI() {
    }

    override fun onCallBack(tag: RequestTag, succeed: Boolean, `object`: Any?) {
        if (tag == RequestTag.getTaskObtain) {
            if (this.listener != null) {
                this.listener!!.onItemClick(this.mView, 0, "")
            }
            // The remind count is lowered only while hasWeekTaskRemind reports one pending, and
            // then WeekTaskRedPointEvent is posted on the default EventBus.
            if (BadgeCountManager.getInstance().hasWeekTaskRemind()) {
                BadgeCountManager.getInstance()
                BadgeCountManager.weekTaskRemindCount--
                EventBus.getDefault().post(WeekTaskRedPointEvent())
            }
            dismissAllowingStateLoss()
        }
    }

    override fun requestData() {
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0

        /**
         * Keys must match those read in getBundle, where a missing key falls back to 0 or an empty
         * string.
         */
        @JvmStatic
        fun newArguments(taskId: Long, giftAnimal: String, desc: String, type: Int): Bundle {
            val bundle = Bundle()
            bundle.putLong("taskId", taskId)
            bundle.putString("giftAnimal", giftAnimal)
            bundle.putString("desc", desc)
            bundle.putInt("type", type)
            return bundle
        }
    }
}
