package app.call.floating

class AnimationCallback(
    private val isPreview: Boolean,
    private val callActivity: FloatCallView
) : i.t.a.j_2.d {

    override fun onComplete(videoItem: i.t.a.o_2) {
        val drawable = i.t.a.f_2(videoItem)
        if (isPreview) {
            // A preview is skipped while the full animation runs, so it never replaces the running
            // drawable.
            if (callActivity.isRunning) return
            callActivity.giftSender?.setImageDrawable(drawable)
            callActivity.giftSender?.loops = 1
            callActivity.giftSender?.e()
        } else {
            callActivity.apply {
                // isRunning stays true until SvaCallback.a() sets it back to false.
                isRunning = true
                giftSender?.let { it.f(it.d) }
                requestData?.setImageDrawable(drawable)
                requestData?.loops = 1
                requestData?.e()
                requestData?.callback = SvaCallback(this)
            }
        }
    }

    override fun onError() {
    }

    class SvaCallback(private val callActivity: FloatCallView) : i.t.a.d {
        override fun a() {
            callActivity.isRunning = false
        }

        override fun b(i: Int, d: Double) {
        }

        override fun c() {
        }
    }
}
