/*
 * Hides imageSecond and the fragment's svgaRight image on tap, but only while isInviteShown is
 * set; otherwise the click does nothing. ShowVideoRunnable makes imageSecond visible again, so the
 * two act on the same view.
 */
package app.call.game;

import android.view.View;
import android.widget.ImageView;

import app.databinding.BaseDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HideVideoClickListener implements View.OnClickListener {
    public final CallFragment owner;

    public HideVideoClickListener(CallFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CallFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (owner.isInviteShown) {
            BaseDetailBinding baseDetailBinding = owner.getBinding();
            // Inside this branch the binding must exist; checkNotNull throws if it does not.
            Intrinsics.checkNotNull(baseDetailBinding);
            baseDetailBinding.imageSecond.setVisibility(8);
            ImageView imageView = owner.svgaRight;
            // svgaRight may be null, in which case only imageSecond is hidden.
            if (imageView != null) {
                imageView.setVisibility(8);
            }
        }
    }
}
