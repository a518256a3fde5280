/*
 * Refreshes the invitation record list by telling the record adapter that all its data changed. If
 * no adapter has been set on the activity yet, it does nothing.
 */
package app.invite;

import androidx.recyclerview.widget.RecyclerView;

import net.mirinor.ui.invite.InvitationRecordActivity;

public final class RecordRefreshTask implements Runnable {
    public final InvitationRecordActivity activity;
    @Override public final void run() {
        InvitationRecordActivity activity = this.activity;
        RecyclerView.Adapter<?> mRecordAdapter = activity.recordAdapter;
        if (mRecordAdapter != null){
            mRecordAdapter.notifyDataSetChanged();
        }
    }
    public RecordRefreshTask(InvitationRecordActivity activity) {
        this.activity = activity;
    }
}
