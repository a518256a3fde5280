/*
 * Shows the floating circle banner once FoundFragment.onVisible has finished parsing its SVGA
 * file. It makes the banner container visible, puts the parsed entity on the banner image as an
 * SVGADrawable and starts playback, in that order, so the animation runs on the new content.
 */
package app.found.home

import android.view.View
import android.widget.RelativeLayout
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import net.mirinor.R

class CircleBannerCallback : SVGAParser.ParseCompletion {

    val fragment : FoundFragment

    constructor(foundFragment: FoundFragment) {
        fragment = foundFragment
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // The check covers a parse that finishes after the fragment's view is gone or no longer
        // holds the banner; in that case nothing is touched.
        if(fragment.view?.findViewById<RelativeLayout>(R.id.ll_circle_banner) != null){
            fragment.apply {
                (view?.findViewById<View>(R.id.ll_circle_banner) as RelativeLayout).visibility =View.VISIBLE
            }
            fragment.apply {
                (view?.findViewById<View>(R.id.sv_circle_banner) as SVGAImageView).setImageDrawable(SVGADrawable(videoItem))
            }
            fragment.apply {
                (view?.findViewById<View>(R.id.sv_circle_banner) as SVGAImageView).startAnimation()
            }
        }
    }

    /**
     * A failed parse leaves the banner views as they were.
     */
    override fun onError() {
    }
}
