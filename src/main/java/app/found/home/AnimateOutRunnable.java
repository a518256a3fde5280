package app.found.home;

import app.databinding.TabPagerBinding;

public final class AnimateOutRunnable implements Runnable {
    public final TabPagerBinding $this_run;

    public AnimateOutRunnable(TabPagerBinding tabPagerBinding) {
        this.$this_run = tabPagerBinding;
    }

    @Override
    public final void run() {
        // Fades the warning text (titleText) to transparent at zero offset, then hands the binding to
        // HideAfterAnimationListener.
        this.$this_run.titleText.animate().translationY(0.0f).alpha(0.0f).setListener(new HideAfterAnimationListener(this.$this_run));
    }
}
