/*
 * Forwards a click on one record row to the adapter's item click listener. It passes 0, the row
 * position captured when this listener was created, and the clicked view. If no listener is set,
 * the click is dropped.
 */
package app.invite;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

public final class StepItemClickListener implements View.OnClickListener {
    public final InvitationRecordAdapter adapter;
    public final int position;
    @Override public final void onClick(View view) {
        BaseAdapter adapter = this.adapter;
        int position = this.position;
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(0, position, view);
        }
    }
    public StepItemClickListener(InvitationRecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
