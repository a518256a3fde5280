package app.call.game

import i.t.a.f_2
import i.t.a.o_2

class ConditionalSvgLoadCallback(
    private val showFirst: Boolean,
    private val fragment: CallFragment
) : i.t.a.j_2.d {

    override fun onComplete(videoItem: o_2) {
        val drawable: f_2 = f_2(videoItem)
        if (showFirst) {
            // Once the centre animation has started, a late left animation is not drawn over it.
            if (fragment.isCountdownStarted) {
                return
            }
            fragment.svgaLeft?.setImageDrawable(drawable)
            fragment.svgaLeft?.setLoops(1)
            fragment.svgaLeft?.e()
        } else {
            // Set before playing so that any later showFirst load is skipped.
            // ConditionalSvgPlayCallback.a() clears the flag again.
            fragment.isCountdownStarted = true
            val svgaLeft = fragment.svgaLeft
            if (svgaLeft != null) {
                svgaLeft.f(svgaLeft.d)
            }
            fragment.svgaCenter?.setImageDrawable(drawable)
            fragment.svgaCenter?.setLoops(1)
            fragment.svgaCenter?.e()
            fragment.svgaCenter?.setCallback(ConditionalSvgPlayCallback(fragment))
        }
    }

    override fun onError() {}
}
