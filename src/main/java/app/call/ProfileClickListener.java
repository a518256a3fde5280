/*
 * Opens the inviter's profile when a view on the invitation call screen is tapped. onClick reads
 * the inviter's id and name from the activity and packs them into a Bundle with type 1 and the
 * activity's simple class name as sourcePage. It then starts OthersInfoActivity through
 * ActivityNavigator.
 */
package app.call;

import android.os.Bundle;
import android.view.View;

import app.navigation.ActivityNavigator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import net.mirinor.ui.match.InvitationCallActivity;
import net.mirinor.ui.mine.OthersInfoActivity;

public final class ProfileClickListener implements View.OnClickListener {
    public final InvitationCallActivity activity;

    public ProfileClickListener(InvitationCallActivity owner) {
        this.activity = owner;
    }

    @Override
    public final void onClick(View view) {
        InvitationCallActivity owner = activity;
        int defaultValue = InvitationCallActivity.NO_REQUEST;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The empty-string prefix turns null fields into the text "null", so the two not-null
        // checks below cannot fail.
        String str = Intrinsics.stringPlus("", owner.inviterId);
        String str2 = Intrinsics.stringPlus("", owner.inviterName);
        // Resolves to "InvitationCallActivity" and is stored as the sourcePage argument.
        String simpleName = Reflection.getOrCreateKotlinClass(InvitationCallActivity.class).getSimpleName();
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "name");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("userId", Intrinsics.stringPlus("", str));
        bundle.putString("userName", Intrinsics.stringPlus("", str2));
        bundle.putString("sourcePage", simpleName);
        ActivityNavigator.startActivity(OthersInfoActivity.class, bundle);
    }
}
