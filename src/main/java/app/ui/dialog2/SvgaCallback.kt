package app.ui.dialog2

import i.t.a.f_2
import i.t.a.j_2
import i.t.a.o_2

/**
 * Fills the dialog's animationView once the parse completes. The view is re-checked before each
 * step because it may be null.
 */
class SvgaCallback(val dialog: GiftAnimationDialog) :
    j_2.d {
    override fun onComplete(videoItem: o_2) {
        val drawable = f_2(videoItem)
        if (this.dialog.animationView != null) {
            this.dialog.animationView!!.setImageDrawable(drawable)
        }
        if (this.dialog.animationView != null) {
            // Play once, and keep the last frame after stopping. Both are set before e() is
            // called.
            this.dialog.animationView!!.loops = 1
        }
        if (this.dialog.animationView != null) {
            this.dialog.animationView!!.clearsAfterStop = false
        }
        if (this.dialog.animationView != null) {
            this.dialog.animationView!!.e()
        }
    }

    /**
     * On error the view stays empty.
     */
    override fun onError() {
    }
}
