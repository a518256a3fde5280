package app.redeem.ui;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Calls e() on stateView2 when run.
 */
public final class SvgaStopRunnable implements Runnable {
    public final WeekTaskFragment fragment;

    public SvgaStopRunnable(WeekTaskFragment weekTaskFragment) {
        this.fragment = weekTaskFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WeekTaskFragment weekTaskFragment = this.fragment;
        SVGAImageView stateView = weekTaskFragment.stateView2;
        // Does nothing while stateView2 is null.
        if (stateView == null) {
            return;
        }
        stateView.startAnimation();
    }
}
