/*
 * Action bar handler for the invitation record screen. It finishes the activity whatever view or
 * index is tapped.
 */
package app.invite;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import app.core.BaseActivity;

import net.mirinor.ui.invite.InvitationRecordActivity;

public final class RecordBackListener implements CommonActionBar.OnItemClickListener {
    public final InvitationRecordActivity activity;
    @Override public final void onItemClick(View view, int index) {
        BaseActivity activity = this.activity;
        activity.finish();
    }
    public RecordBackListener(InvitationRecordActivity activity) {
        this.activity = activity;
    }
}
