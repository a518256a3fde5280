/*
 * Sets CallFragment.isInviteShown once the gift animation in svgaRight finishes.
 */
package app.call.game

class GiftSvgPlayCallback(private val fragment: CallFragment) : com.opensource.svgaplayer.SVGACallback {
    override fun onFinished() {
        fragment.isInviteShown = true
    }

    override fun onRepeat() {}
    override fun onStep(frame: Int, percentage: Double) {}
}
