package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Ref;

import app.ui.adapter2.BaseAdapter;

/**
 * Reports a click to a ShareBlockAdapter3's item click listener as type 10, with the position held
 * in a shared Ref.IntRef.
 */
public final class RealPositionType10ClickListener implements View.OnClickListener {
    public final ShareBlockAdapter3 adapter;
    public final Ref.IntRef realPosition;

    public RealPositionType10ClickListener(ShareBlockAdapter3 adapter, Ref.IntRef realPosition) {
        this.adapter = adapter;
        this.realPosition = realPosition;
    }

    @Override
    public final void onClick(View view) {
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            // element is read at click time, so a value changed after the listener was created is
            // the one reported.
            listener.onItemClick(10, realPosition.element, view);
        }
    }
}
