/*
 * When parsing completes, reveals the fragment's circle banner and plays the parsed SVGA animation
 * in sv_circle_banner. Parse errors are ignored.
 */
package app.call.game

import com.opensource.svgaplayer.SVGAParser
import android.view.View
import android.widget.RelativeLayout
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import net.mirinor.R

class CircleBannerSvgCallback(private val fragment: CallFragment) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // If the fragment has no view yet, or the banner layout is missing, nothing is shown.
        if (fragment.view?.findViewById<RelativeLayout>(R.id.ll_circle_banner) != null) {
            fragment.view?.findViewById<RelativeLayout>(R.id.ll_circle_banner)!!
                .setVisibility(View.VISIBLE)
            fragment.view?.findViewById<SVGAImageView>(R.id.sv_circle_banner)!!.setImageDrawable(
                SVGADrawable(videoItem)
            )
            fragment.view?.findViewById<SVGAImageView>(R.id.sv_circle_banner)!!.startAnimation()
        }
    }

    override fun onError() {}
}
