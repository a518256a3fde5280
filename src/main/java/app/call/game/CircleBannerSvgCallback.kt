package app.call.game

import android.view.View
import android.widget.RelativeLayout
import com.opensource.svgaplayer.SVGAImageView
import i.t.a.f_2
import i.t.a.o_2
import net.mirinor.R

class CircleBannerSvgCallback(private val fragment: CallFragment) : i.t.a.j_2.d {

    override fun onComplete(videoItem: o_2) {
        // If the fragment has no view or no banner layout, the animation is not shown.
        if (fragment.view?.findViewById<RelativeLayout>(R.id.ll_circle_banner) != null) {
            fragment.view?.findViewById<RelativeLayout>(R.id.ll_circle_banner)!!
                .setVisibility(View.VISIBLE)
            // Assumes sv_circle_banner exists whenever ll_circle_banner does; otherwise the !!
            // throws.
            fragment.view?.findViewById<SVGAImageView>(R.id.sv_circle_banner)!!.setImageDrawable(
                f_2(videoItem)
            )
            fragment.view?.findViewById<SVGAImageView>(R.id.sv_circle_banner)!!.e()
        }
    }

    override fun onError() {}
}
