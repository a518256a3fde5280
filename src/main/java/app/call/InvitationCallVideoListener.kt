/*
 * Plays a parsed SVGA gift animation in one of two views of an invitation call. Caller animations
 * use the top view and are skipped while the activity's inCall flag is set. The other side sets
 * inCall, stops the top animation and plays once in the bottom view, and VideoCallbackResetter
 * clears the flag when that run finishes. The flag therefore keeps caller animations from starting
 * over a running bottom animation.
 */
package app.call

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import net.mirinor.ui.match.InvitationCallActivity

class InvitationCallVideoListener(
    private val isCaller: Boolean,
    private val activity: InvitationCallActivity
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        if (isCaller) {
            if (activity.inCall) {
                return
            }
            activity.svgaViewTop?.setImageDrawable(drawable)
            activity.svgaViewTop?.setLoops(1)
            activity.svgaViewTop?.startAnimation()
        } else {
            // The flag is set before playback starts, so a caller animation parsed in the meantime
            // sees it and returns.
            activity.inCall = true
            activity.svgaViewTop?.let { it.stopAnimation(it.clearsAfterStop) }
            activity.svgaViewBottom?.setImageDrawable(drawable)
            activity.svgaViewBottom?.setLoops(1)
            activity.svgaViewBottom?.startAnimation()
            activity.svgaViewBottom?.setCallback(VideoCallbackResetter(activity))
        }
    }

    /**
     * Parse failures are ignored and leave inCall unchanged.
     */
    override fun onError() {
    }

    class VideoCallbackResetter(private val activity: InvitationCallActivity) :
        SVGACallback {
        /**
         * Runs once the single loop ends, which lets top-view animations play again.
         */
        override fun onFinished() {
            activity.inCall = false
        }

        override fun onStep(i: Int, v: Double) {

        }

        override fun onRepeat() {

        }
    }

}
