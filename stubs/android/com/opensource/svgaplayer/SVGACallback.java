// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGACallback (not the vendor's code; only the
// members this app calls): playback events of an SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
