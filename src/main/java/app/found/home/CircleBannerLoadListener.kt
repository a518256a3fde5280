/*
 * Receives the result of an SVGA parse started by the fragment. On success it shows the circle
 * banner container and plays the decoded animation in it, and a failed parse leaves the banner
 * untouched.
 */
package app.found.home

import android.view.View
import android.widget.RelativeLayout
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import net.mirinor.R

class CircleBannerLoadListener(val fragment: PlanetFragment) : SVGAParser.ParseCompletion {
    override fun onError() {
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // The fragment's view may be gone by the time parsing finishes, so this null check guards
        // the requireView calls that follow.
        if (fragment.view?.findViewById<RelativeLayout>(R.id.ll_circle_banner) != null) {
            fragment.requireView().findViewById<RelativeLayout>(R.id.ll_circle_banner)!!.visibility = View.VISIBLE
            fragment.requireView().findViewById<SVGAImageView>(R.id.sv_circle_banner)!!.setImageDrawable(
                SVGADrawable(videoItem))
            fragment.requireView().findViewById<SVGAImageView>(R.id.sv_circle_banner)!!.startAnimation()
        }
    }
}
