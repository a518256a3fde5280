/*
 * Shows a WideDialog on PlanetFragment's child fragment manager when run, but only if the fragment
 * reports itself visible at that moment.
 */
package app.found.home;

import app.ui.dialog2.WideDialog;

public final class ShowTipsTask implements Runnable {
    public final PlanetFragment host;

    public ShowTipsTask(PlanetFragment planetFragment) {
        this.host = planetFragment;
    }

    @Override
    public final void run() {
        PlanetFragment host = this.host;
        if (host.isFragmentVisible()) {
            new WideDialog().show(host.getChildFragmentManager());
        }
    }
}
