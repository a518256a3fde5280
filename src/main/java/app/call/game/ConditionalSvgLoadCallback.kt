/*
 * Plays a parsed SVGA animation in one of two CallFragment slots, using isCountdownStarted as a
 * shared flag. With showFirst, it plays once in svgaLeft unless the flag is set. Otherwise it sets
 * the flag, stops svgaLeft, and plays once in svgaCenter.
 */
package app.call.game

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity

class ConditionalSvgLoadCallback(
    private val showFirst: Boolean,
    private val fragment: CallFragment
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable: SVGADrawable = SVGADrawable(videoItem)
        if (showFirst) {
            // While the centre animation runs, left animations are dropped rather than queued.
            if (fragment.isCountdownStarted) {
                return
            }
            fragment.svgaLeft?.setImageDrawable(drawable)
            fragment.svgaLeft?.setLoops(1)
            fragment.svgaLeft?.startAnimation()
        } else {
            fragment.isCountdownStarted = true
            val svgaLeft = fragment.svgaLeft
            if (svgaLeft != null) {
                svgaLeft.stopAnimation(svgaLeft.clearsAfterStop)
            }
            fragment.svgaCenter?.setImageDrawable(drawable)
            fragment.svgaCenter?.setLoops(1)
            fragment.svgaCenter?.startAnimation()
            // ConditionalSvgPlayCallback clears isCountdownStarted when this animation finishes.
            fragment.svgaCenter?.setCallback(ConditionalSvgPlayCallback(fragment))
        }
    }

    override fun onError() {}
}
