/*
 * Plays a one-shot SVGA animation over the whole window, downloaded from the URL passed in the
 * bundle under "boxStr". getBundle must set svgaUrl before initOwner runs. initOwner installs an
 * HTTP response cache, initialises the shared parser, puts a new SVGAImageView into the frame
 * layout and starts decoding. When decoding completes, the result is wrapped in a drawable and
 * played once, holding its last frame. doDestroy stops the animation before the base class cleans
 * up.
 */
package app.ui.dialog2

import android.net.http.HttpResponseCache
import android.view.Gravity
import android.view.View
import app.R
import app.databinding.FrameBinding2
import app.global.AppGlobals
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.utils.log.SVGALogger
import com.opensource.svgaplayer.SVGAVideoEntity
import net.mirinor.common.bean.result.RandomGiftRt
import java.io.File
import java.net.URL

class GiftSvgaDialog : BaseBindingDialogFragment<FrameBinding2, BaseViewModel<*>>() {

    /**
     * A shared parser from shareParser, not one owned by this dialog.
     */
    var svgaParser: SVGAParser = SVGAParser.shareParser()
    @JvmField var listener: OnGiftClickListener? = null

    var svgaView: SVGAImageView? = null

    /**
     * Stays empty until getBundle runs; an empty or malformed value makes the URL constructor
     * throw, and the catch below handles it.
     */
    var svgaUrl = ""

    override fun doDestroy() {
        // Passes the view's own clearsAfterStop flag, which onComplete sets to false, so stopping
        // keeps the current frame.
        svgaView?.let { it.stopAnimation(it.clearsAfterStop) }
        super.doDestroy()
    }

    override fun getBundle() {
        super.getBundle()
        mBundle?.let {
            // Falls back to an empty string when the key is absent.
            svgaUrl = it.getString("boxStr", "")
            it.getString("code", "")
        }
    }

    override
    fun getLayoutId(): Int = R.layout.frame_binding2

    override
    fun initViewModelBinding() {
    }

    override
    fun observeForRefreshUI() {
    }

    override
    fun initDialog() {
        setFullScreen(false)
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the dialog fills both width and
        // height.
        setWidth(-1)
        setHeight(-1)
        setGravity(Gravity.CENTER)
        setHasDefaultLayer(false)
        // There is no dim layer, and touching outside does not cancel the dialog.
        setTouchOutsideCancel(false)
    }

    override fun initOwner() {
        super.initOwner()

        mContext.applicationContext.let {
            // The cache holds 1024 * 1024 * 128 = 134,217,728 bytes under cacheDir/http and serves
            // HttpURLConnection requests across the process.
            HttpResponseCache.install(
                    File(it.cacheDir, "http"), 1024 * 1024 * 128L
            )
        }
        svgaParser.init(AppGlobals.CONTEXT)
        svgaView = SVGAImageView(mContext)
        SVGALogger.setLogEnabled(true)
        mBinding?.let {
            // Clearing the frame first leaves the new SVGAImageView as its only child.
            it.frameLayout.removeAllViews()
            it.frameLayout.addView(svgaView)
        }

        mBinding?.let { binding ->
            binding.rootLayout.setOnClickListener(DialogConfirmListener(this))
            "svga的图片" + svgaUrl
            try {
                // Decoding runs asynchronously and reports through the callbacks; only exceptions
                // thrown while building the URL or starting the call reach the catch.
                svgaParser.decodeFromURL(URL(svgaUrl), object : SVGAParser.ParseCompletion {
                    override
                    fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)
                        svgaView?.let {
                            it.setImageDrawable(drawable)
                            // One loop with Forward fill mode and no clearing leaves the final
                            // frame on screen after playback.
                            it.loops = 1
                            it.clearsAfterStop = false
                            it.setFillMode(SVGAImageView.FillMode.Forward)
                            it.startAnimation()
                        }
                        svgaView?.setCallback(object :
                                SVGACallback {

                            override
                            fun onFinished() {
                            }

                            override
                            fun onStep(i: Int, d: Double) {
                            }

                            override
                            fun onRepeat() {
                            }
                        })
                    }

                    override
                    // A decode failure sets no drawable, so the frame stays blank.
                    fun onError() {
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    override
    fun requestData() {
    }

    interface OnGiftClickListener {
        fun onGiftClick(
            avatar: View,
            position: Int,
            result: RandomGiftRt?
        )
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
