/*
 * Restarts the SVGA animation on the binding's svgaView when run. The binding is captured at
 * construction, so a delayed run acts on that binding even if the fragment has since created a new
 * one.
 */
package app.call.game;

import app.databinding.BaseDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ResetViewRunnable implements Runnable {
    public final BaseDetailBinding binding;

    public ResetViewRunnable(BaseDetailBinding baseDetailBinding) {
        this.binding = baseDetailBinding;
    }

    @Override
    public final void run() {
        BaseDetailBinding baseDetailBinding = this.binding;
        Intrinsics.checkNotNullParameter(baseDetailBinding, "$this_run");
        baseDetailBinding.svgaView.startAnimation();
    }
}
