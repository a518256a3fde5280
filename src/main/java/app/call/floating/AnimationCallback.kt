/*
 * Plays a parsed SVGA animation once on a FloatCallView, either as a preview on giftSvgaView or as
 * the full gift on giftReceiverSvgaView. The isRunning flag is shared with the nested SvaCallback,
 * which clears it when the full gift finishes.
 */
package app.call.floating

import com.opensource.svgaplayer.SVGAParser

class AnimationCallback(
    private val isPreview: Boolean,
    private val callActivity: FloatCallView
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: com.opensource.svgaplayer.SVGAVideoEntity) {
        val drawable = com.opensource.svgaplayer.SVGADrawable(videoItem)
        if (isPreview) {
            // A preview never replaces a full gift that is still playing.
            if (callActivity.isRunning) return
            callActivity.giftSvgaView?.setImageDrawable(drawable)
            callActivity.giftSvgaView?.loops = 1
            callActivity.giftSvgaView?.startAnimation()
        } else {
            callActivity.apply {
                isRunning = true
                giftSvgaView?.let { it.stopAnimation(it.clearsAfterStop) }
                giftReceiverSvgaView?.setImageDrawable(drawable)
                giftReceiverSvgaView?.loops = 1
                giftReceiverSvgaView?.startAnimation()
                // Without this callback isRunning would stay true, and every later preview would
                // be skipped.
                giftReceiverSvgaView?.callback = SvaCallback(this)
            }
        }
    }

    override fun onError() {
    }

    class SvaCallback(private val callActivity: FloatCallView) : com.opensource.svgaplayer.SVGACallback {
        override fun onFinished() {
            callActivity.isRunning = false
        }

        override fun onStep(i: Int, d: Double) {
        }

        override fun onRepeat() {
        }
    }
}
