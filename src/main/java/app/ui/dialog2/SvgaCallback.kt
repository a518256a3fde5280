/*
 * Plays a parsed SVGA animation once in a GiftAnimationDialog's animationView by wrapping it in an
 * SVGADrawable and starting it.
 */
package app.ui.dialog2

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaCallback(val dialog: GiftAnimationDialog) :
    SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        // Each step re-reads animationView and skips when it is null, for example when initOwner
        // has not yet created it.
        if (this.dialog.animationView != null) {
            this.dialog.animationView!!.setImageDrawable(drawable)
        }
        if (this.dialog.animationView != null) {
            // Play once, and keep the last frame after stopping. Both are set before startAnimation() is
            // called.
            this.dialog.animationView!!.loops = 1
        }
        if (this.dialog.animationView != null) {
            this.dialog.animationView!!.clearsAfterStop = false
        }
        if (this.dialog.animationView != null) {
            this.dialog.animationView!!.startAnimation()
        }
    }

    /**
     * Parse errors are ignored, and the view is left as it was.
     */
    override fun onError() {
    }
}
