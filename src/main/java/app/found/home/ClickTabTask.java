/*
 * Taps the PlanetFragment's tab view in code when run, which fires that view's own click handling.
 */
package app.found.home;

import app.databinding.PlanetBinding;

public final class ClickTabTask implements Runnable {
    public final PlanetFragment host;

    public ClickTabTask(PlanetFragment planetFragment) {
        this.host = planetFragment;
    }

    @Override
    public final void run() {
        PlanetFragment host = this.host;
        // The tap is skipped unless the fragment reports itself visible and still has a binding,
        // because either may have changed by the time run() is called.
        if (host.isFragmentVisible()) {
            PlanetBinding binding = host.getBinding();
            if (binding != null) {
                binding.tabView.performClick();
            }
        }
    }
}
