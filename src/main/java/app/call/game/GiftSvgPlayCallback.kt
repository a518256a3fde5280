package app.call.game

class GiftSvgPlayCallback(private val fragment: CallFragment) : i.t.a.d {
    /**
     * Only a() changes state; the other two callbacks do nothing.
     */
    override fun a() {
        fragment.isInviteShown = true
    }

    override fun c() {}
    override fun b(frame: Int, percentage: Double) {}
}
