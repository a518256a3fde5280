package app.redeem.ui

import com.opensource.svgaplayer.SVGAImageView
import i.t.a.d
import i.t.a.f_2
import i.t.a.j_2
import i.t.a.o_2
import java.net.URL

/**
 * Puts a loaded item into the view picked by type. A type outside 0..2 is ignored.
 */
internal class SvgaLoadCallback(
    private val type: Int,
    private val fragment: WeekTaskFragment,
    private val url: URL
) : j_2.d {

    internal class RetryPlayCallback(
        private val fragment: WeekTaskFragment,
        private val type: Int,
        private val url: URL
    ) : d {
        /**
         * After 3000 ms the fragment's handler runs UrlLoadRunnable with the same type and URL.
         */
        override fun a() {
            fragment.handler.postDelayed(UrlLoadRunnable(fragment, type, url), 3000)
        }

        override fun b(frame: Int, percentage: Double) {
        }

        override fun c() {
        }
    }

    internal class ReplayCallback(private val fragment: WeekTaskFragment) : d {
        override fun a() {
            // After 3000 ms the fragment's handler runs SvgaStopRunnable.
            fragment.handler.postDelayed(SvgaStopRunnable(fragment), 3000)
        }

        override fun b(frame: Int, percentage: Double) {
        }

        override fun c() {
        }
    }

    internal class RepeatPlayCallback(private val fragment: WeekTaskFragment) : d {
        override fun a() {
            // After 3000 ms the fragment's handler runs SecondarySvgaStopRunnable.
            fragment.handler.postDelayed(SecondarySvgaStopRunnable(fragment), 3000)
        }

        override fun b(frame: Int, percentage: Double) {
        }

        override fun c() {
        }
    }

    override fun onComplete(videoItem: o_2) {
        val drawable = f_2(videoItem)
        when (type) {
            0 -> {
                fragment.stateView1?.setImageDrawable(drawable)
                // Only view 1 gets loops, clearsAfterStop and fillMode. Views 2 and 3 keep their
                // current settings.
                fragment.stateView1?.loops = 1
                fragment.stateView1?.e()
                fragment.stateView1?.clearsAfterStop = false
                fragment.stateView1?.fillMode = SVGAImageView.c.Forward
                fragment.stateView1?.callback = RetryPlayCallback(fragment, type, url)
            }
            1 -> {
                fragment.stateView2?.setImageDrawable(drawable)
                fragment.stateView2?.e()
                fragment.stateView2?.callback = ReplayCallback(fragment)
            }
            2 -> {
                fragment.stateView3?.setImageDrawable(drawable)
                fragment.stateView3?.e()
                fragment.stateView3?.callback = RepeatPlayCallback(fragment)
            }
        }
    }

    /**
     * A failed load leaves the slot's view unchanged.
     */
    override fun onError() {
    }

}
