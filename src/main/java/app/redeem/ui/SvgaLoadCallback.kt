/*
 * Receives the result of decoding an SVGA animation and plays it in one of WeekTaskFragment's
 * three slot views, picked by type 0, 1 or 2. WeekTaskFragment.loadStateImage creates one per
 * request with the slot index and URL. onComplete wraps the decoded entity in a drawable, starts
 * it and attaches one of the nested SVGACallbacks. When playback finishes, each nested callback
 * posts a follow-up runnable to the fragment's handler after 3000 ms. Only the slot-0 callback
 * carries the type and URL forward.
 */
package app.redeem.ui

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

internal class SvgaLoadCallback(
    private val type: Int,
    private val fragment: WeekTaskFragment,
    private val url: URL
) : SVGAParser.ParseCompletion {

    internal class RetryPlayCallback(
        private val fragment: WeekTaskFragment,
        private val type: Int,
        private val url: URL
    ) : SVGACallback {
        /**
         * Schedules a UrlLoadRunnable with the same fragment, type and URL 3000 ms after the
         * single loop ends.
         */
        override fun onFinished() {
            fragment.handler.postDelayed(UrlLoadRunnable(fragment, type, url), 3000)
        }

        override fun onStep(frame: Int, percentage: Double) {
        }

        override fun onRepeat() {
        }
    }

    internal class ReplayCallback(private val fragment: WeekTaskFragment) : SVGACallback {
        override fun onFinished() {
            fragment.handler.postDelayed(SvgaStopRunnable(fragment), 3000)
        }

        override fun onStep(frame: Int, percentage: Double) {
        }

        override fun onRepeat() {
        }
    }

    internal class RepeatPlayCallback(private val fragment: WeekTaskFragment) : SVGACallback {
        override fun onFinished() {
            fragment.handler.postDelayed(SecondarySvgaStopRunnable(fragment), 3000)
        }

        override fun onStep(frame: Int, percentage: Double) {
        }

        override fun onRepeat() {
        }
    }

    /**
     * A type outside 0..2 matches no branch, so the decoded animation is dropped. A null slot view
     * makes its branch do nothing.
     */
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        when (type) {
            0 -> {
                fragment.stateView1?.setImageDrawable(drawable)
                // Only slot 0 is limited to one loop, so only its finish callback fires after one
                // play. Forward fill with clearsAfterStop false keeps the last frame visible
                // during the 3000 ms wait.
                fragment.stateView1?.loops = 1
                fragment.stateView1?.startAnimation()
                fragment.stateView1?.clearsAfterStop = false
                fragment.stateView1?.fillMode = SVGAImageView.FillMode.Forward
                fragment.stateView1?.callback = RetryPlayCallback(fragment, type, url)
            }
            1 -> {
                fragment.stateView2?.setImageDrawable(drawable)
                fragment.stateView2?.startAnimation()
                fragment.stateView2?.callback = ReplayCallback(fragment)
            }
            2 -> {
                fragment.stateView3?.setImageDrawable(drawable)
                fragment.stateView3?.startAnimation()
                fragment.stateView3?.callback = RepeatPlayCallback(fragment)
            }
        }
    }

    /**
     * A failed decode is ignored, so the slot keeps whatever it showed before.
     */
    override fun onError() {
    }

}
