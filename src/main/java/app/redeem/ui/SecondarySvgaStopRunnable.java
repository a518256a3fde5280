/*
 * Starts the SVGA animation of the fragment's stateView3 when run, and does nothing while that
 * view is still null.
 */
package app.redeem.ui;

import com.opensource.svgaplayer.SVGAImageView;

public final class SecondarySvgaStopRunnable implements Runnable {
    public final WeekTaskFragment fragment;

    public SecondarySvgaStopRunnable(WeekTaskFragment weekTaskFragment) {
        this.fragment = weekTaskFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WeekTaskFragment weekTaskFragment = this.fragment;
        SVGAImageView stateView = weekTaskFragment.stateView3;
        // The field is read at run time, so a view assigned after this runnable was built is still
        // used.
        if (stateView == null) {
            return;
        }
        stateView.startAnimation();
    }
}
