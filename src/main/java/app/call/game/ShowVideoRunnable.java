/*
 * Makes imageSecond in the call fragment's binding visible (0) when run, undoing what
 * HideVideoClickListener hides. The binding is read at run time, and checkNotNull throws if it is
 * null by then.
 */
package app.call.game;

import app.databinding.BaseDetailBinding;
import app.mvvm.BaseBindingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShowVideoRunnable implements Runnable {
    public final CallFragment owner;

    public ShowVideoRunnable(CallFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BaseBindingFragment fragment = this.owner;
        int i = CallFragment.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BaseDetailBinding baseDetailBinding = (BaseDetailBinding) fragment.getBinding();
        Intrinsics.checkNotNull(baseDetailBinding);
        baseDetailBinding.imageSecond.setVisibility(0);
    }
}
