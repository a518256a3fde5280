/*
 * Action bar handler for the invitation code screen. It finishes the activity whatever view or
 * index is tapped.
 */
package app.invite;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import app.core.BaseActivity;

import net.mirinor.ui.invite.MyInvitationCodeActivity;

public final class CodeBackListener implements CommonActionBar.OnItemClickListener {
    public final MyInvitationCodeActivity activity;
    @Override public final void onItemClick(View view, int index) {
        BaseActivity activity = this.activity;
        activity.finish();
    }
    public CodeBackListener(MyInvitationCodeActivity activity) {
        this.activity = activity;
    }
}
