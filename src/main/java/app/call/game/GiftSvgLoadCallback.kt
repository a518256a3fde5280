package app.call.game

import i.t.a.f_2
import i.t.a.o_2

class GiftSvgLoadCallback(private val fragment: CallFragment) : i.t.a.j_2.d {
    override fun onComplete(videoItem: o_2) {
        val drawable: f_2 = f_2(videoItem)
        // Every call is skipped while svgaRight is null.
        fragment.svgaRight?.setImageDrawable(drawable)
        // Plays once. With clearsAfterStop false, the last frame stays visible after playback
        // ends.
        fragment.svgaRight?.setLoops(1)
        fragment.svgaRight?.e()
        fragment.svgaRight?.setClearsAfterStop(false)
        fragment.svgaRight?.setOnClickListener(HideVideoClickListener(fragment))
        fragment.svgaRight?.setCallback(GiftSvgPlayCallback(fragment))
    }

    /**
     * On a load failure svgaRight is left untouched.
     */
    override fun onError() {}
}
