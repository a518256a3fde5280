/*
 * Toggles the clicked view's selected state and shows the picker's directory list while selected,
 * hiding it with GONE when deselected. A null dirRecycler throws in either branch.
 */
package app.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import net.mirinor.common.widget.PhotoPickView;

public final class ToggleContentOnClickListener implements View.OnClickListener {
    public final PhotoPickView pickView;

    @Override
    public final void onClick(android.view.View it) {
        int flag = PhotoPickView.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this.pickView, "this$0");
        // The state is flipped first, so the branch below reads the new value: an unselected view
        // becomes selected and opens the list.
        it.setSelected(!it.isSelected());
        ViewGroup dirRecycler;
        if (it.isSelected()) {
            dirRecycler = this.pickView.dirRecycler;
            Intrinsics.checkNotNull(dirRecycler);
            dirRecycler.setVisibility(View.VISIBLE);
        } else {
            dirRecycler = this.pickView.dirRecycler;
            Intrinsics.checkNotNull(dirRecycler);
            dirRecycler.setVisibility(View.GONE);
        }

    }

    public ToggleContentOnClickListener(PhotoPickView pickView) {
        this.pickView = pickView;
    }
}
