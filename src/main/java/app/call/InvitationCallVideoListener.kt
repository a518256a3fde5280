package app.call

import i.t.a.d
import i.t.a.f_2
import i.t.a.j_2
import i.t.a.o_2
import net.mirinor.ui.match.InvitationCallActivity

class InvitationCallVideoListener(
    private val isCaller: Boolean,
    private val activity: InvitationCallActivity
) : j_2.d {
    /**
     * The caller plays the animation once on the top view unless inCall is set. The callee sets
     * inCall, plays once on the bottom view and attaches a resetter that clears inCall from its
     * callback.
     */
    override fun onComplete(videoItem: o_2) {
        val drawable = f_2(videoItem)
        if (isCaller) {
            if (activity.inCall) {
                return
            }
            activity.svgaViewTop?.setImageDrawable(drawable)
            activity.svgaViewTop?.setLoops(1)
            activity.svgaViewTop?.e()
        } else {
            activity.inCall = true
            activity.svgaViewTop?.let { it.f(it.d) }
            activity.svgaViewBottom?.setImageDrawable(drawable)
            activity.svgaViewBottom?.setLoops(1)
            activity.svgaViewBottom?.e()
            activity.svgaViewBottom?.setCallback(VideoCallbackResetter(activity))
        }
    }

    override fun onError() {
    }

    class VideoCallbackResetter(private val activity: InvitationCallActivity) :
        d {
        override fun a() {
            activity.inCall = false
        }

        override fun b(i: Int, v: Double) {

        }

        override fun c() {

        }
    }

}
