/*
 * Opens the matched user's profile screen from the call screen. It builds a bundle with type 1,
 * the user id, the user name and, as source page, the simple class name of the call screen. The id
 * and name are turned into strings by concatenation, so a null field gives the text null. The
 * navigator then starts the profile activity with that bundle.
 */
package app.call;

import android.os.Bundle;
import android.view.View;

import app.util.GuideEvents;

import net.mirinor.ui.match.InvitationCallActivity;
import net.mirinor.ui.mine.OthersInfoActivity;

import app.navigation.ActivityNavigator;

public final class UserProfileClickListener implements View.OnClickListener {
    public final InvitationCallActivity activity;
    @Override public final void onClick(View view) {
        InvitationCallActivity activity = this.activity;
        String id = "" + activity.matchUserId;
        String name = "" + activity.userName;
        String sourcePage = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InvitationCallActivity.class).getSimpleName();
        Bundle bundle = GuideEvents.newIntBundle("type", 1);
        bundle.putString("userId", "" + id);
        bundle.putString("userName", "" + name);
        bundle.putString("sourcePage", sourcePage);
        ActivityNavigator.startActivity(OthersInfoActivity.class, bundle);
    }
    public UserProfileClickListener(InvitationCallActivity activity) {
        this.activity = activity;
    }
}
