package app.call.game

class ConditionalSvgPlayCallback(private val fragment: CallFragment) : i.t.a.d {
    /**
     * Clears the flag so that left animations can play again.
     */
    override fun a() {
        fragment.isCountdownStarted = false
    }

    override fun c() {}
    override fun b(frame: Int, percentage: Double) {}
}
