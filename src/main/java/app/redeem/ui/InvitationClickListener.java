/*
 * Opens a web page about invitation codes in WebViewActivity when the bound view is clicked, using
 * the owning fragment's context and a title taken from an app string resource.
 */
package app.redeem.ui;

import android.content.Context;
import android.view.View;

import app.global.AppGlobals;

import net.mirinor.ui.common.WebViewActivity;

public final class InvitationClickListener implements View.OnClickListener {
    public final InvitationCodeFragment fragment;

    public InvitationClickListener(InvitationCodeFragment invitationCodeFragment) {
        this.fragment = invitationCodeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InvitationCodeFragment invitationCodeFragment = this.fragment;
        int defaultIndex = InvitationCodeFragment.DEFAULT_INDEX;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Context context = invitationCodeFragment.context;
        // The title is resolved through AppGlobals.context, while the launch uses the fragment's
        // context field read at click time; the three trailing options are passed as false, false
        // and 0.
        companion.start(context, AppGlobals.context.getResources().getString(2131887181), "http://h5.webapp.example/web_h5/invationcode_qa.html", false, false, 0);
    }
}
