/*
 * Clears CallFragment.isCountdownStarted when the centre animation ends, letting left-slot
 * animations play again.
 */
package app.call.game

class ConditionalSvgPlayCallback(private val fragment: CallFragment) : com.opensource.svgaplayer.SVGACallback {
    override fun onFinished() {
        fragment.isCountdownStarted = false
    }

    override fun onRepeat() {}
    override fun onStep(frame: Int, percentage: Double) {}
}
