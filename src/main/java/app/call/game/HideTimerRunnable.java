/*
 * Hides the call fragment's title text (GONE, 8) when run. It acts only while the fragment has a
 * context and is resumed, so a run arriving after the fragment is paused or detached leaves the
 * view untouched.
 */
package app.call.game;

import android.widget.TextView;

import app.databinding.BaseDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HideTimerRunnable implements Runnable {
    public HideTimerRunnable(CallFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CallFragment owner = this.owner;
        int i = CallFragment.ZERO;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (owner.getContext() != null && owner.isResumed()) {
            BaseDetailBinding baseDetailBinding = owner.getBinding();
            // A missing binding or title view is skipped without error.
            TextView textView = baseDetailBinding == null ? null : baseDetailBinding.titleText;
            if (textView != null) {
                textView.setVisibility(8);
            }
        }
    }

    public final CallFragment owner;
}
