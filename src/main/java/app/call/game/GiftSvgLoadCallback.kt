/*
 * Plays a parsed gift animation once in svgaRight and keeps the drawable after playback stops. It
 * makes the view clickable through HideVideoClickListener and hands completion to
 * GiftSvgPlayCallback.
 */
package app.call.game

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity

class GiftSvgLoadCallback(private val fragment: CallFragment) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable: SVGADrawable = SVGADrawable(videoItem)
        fragment.svgaRight?.setImageDrawable(drawable)
        fragment.svgaRight?.setLoops(1)
        fragment.svgaRight?.startAnimation()
        fragment.svgaRight?.setClearsAfterStop(false)
        fragment.svgaRight?.setOnClickListener(HideVideoClickListener(fragment))
        fragment.svgaRight?.setCallback(GiftSvgPlayCallback(fragment))
    }

    override fun onError() {}
}
