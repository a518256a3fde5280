package app.call.floating

import com.opensource.svgaplayer.SVGAParser

class AnimationCallback(
    private val isPreview: Boolean,
    private val callActivity: FloatCallView
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: com.opensource.svgaplayer.SVGAVideoEntity) {
        val drawable = com.opensource.svgaplayer.SVGADrawable(videoItem)
        if (isPreview) {
            // A preview is skipped while the full animation runs, so it never replaces the running
            // drawable.
            if (callActivity.isRunning) return
            callActivity.giftSender?.setImageDrawable(drawable)
            callActivity.giftSender?.loops = 1
            callActivity.giftSender?.startAnimation()
        } else {
            callActivity.apply {
                // isRunning stays true until SvaCallback.a() sets it back to false.
                isRunning = true
                giftSender?.let { it.stopAnimation(it.clearsAfterStop) }
                requestData?.setImageDrawable(drawable)
                requestData?.loops = 1
                requestData?.startAnimation()
                requestData?.callback = SvaCallback(this)
            }
        }
    }

    override fun onError() {
    }

    class SvaCallback(private val callActivity: FloatCallView) : com.opensource.svgaplayer.SVGACallback {
        override fun onFinished() {
            callActivity.isRunning = false
        }

        override fun b(i: Int, d: Double) {
        }

        override fun onRepeat() {
        }
    }
}
