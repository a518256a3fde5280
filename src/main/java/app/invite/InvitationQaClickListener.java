/*
 * Opens the invitation code Q&A page in the in-app web view, started from the activity's context.
 * The title comes from a string resource read through the global application context's resources.
 * The flags false, false and 0 pass to the launcher unchanged.
 */
package app.invite;

import android.content.Context;
import android.view.View;

import app.global.AppGlobals;
import app.core.BaseActivity;

import net.mirinor.ui.common.WebViewActivity;
import net.mirinor.ui.invite.MyInvitationCodeActivity;

public final class InvitationQaClickListener implements View.OnClickListener {
    public final MyInvitationCodeActivity activity;
    @Override public final void onClick(View view) {
        BaseActivity activity = this.activity;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Context mContext = activity.activityContext;
        companion.start(mContext, AppGlobals.CONTEXT.getResources().getString(2131887181),
                "http://h5.app.example/h5/invationcode_qa.html", false, false, 0);
    }
    public InvitationQaClickListener(MyInvitationCodeActivity activity) {
        this.activity = activity;
    }
}
