/*
 * Click handler that flips the clicked view's selected state, then shows the binding's first list
 * when the view is selected and hides it otherwise.
 */
package app.ui.action;

import android.view.View;
import android.view.ViewGroup;

import app.databinding.RecyclerPairBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleVisibilityListener implements View.OnClickListener {
    public final RecyclerPairBinding binding;

    public ToggleVisibilityListener(RecyclerPairBinding recyclerPairBinding) {
        this.binding = recyclerPairBinding;
    }

    @Override
    public final void onClick(View view) {
        RecyclerPairBinding recyclerPairBinding = this.binding;
        boolean selected = false;
        if (!view.isSelected()) {
            selected = true;
        }
        view.setSelected(selected);
        // Visibility 0 is View.VISIBLE and 8 below is View.GONE, so a second click removes the
        // list from layout rather than leaving blank space.
        if (view.isSelected()) {
            ViewGroup viewGroup = recyclerPairBinding.firstList;
            Intrinsics.checkNotNull(viewGroup);
            viewGroup.setVisibility(0);
            return;
        }
        ViewGroup viewGroup2 = recyclerPairBinding.firstList;
        Intrinsics.checkNotNull(viewGroup2);
        viewGroup2.setVisibility(8);
    }
}
