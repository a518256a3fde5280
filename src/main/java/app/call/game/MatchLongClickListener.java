/*
 * Opens a report dialog for the current match partner on a long press. The listener builds a
 * MatcherReportDialog and passes the partner's id and the channel number as the string arguments
 * matcherId and channelId. It shows the dialog through the fragment's child fragment manager.
 */
package app.call.game;

import android.os.Bundle;
import android.view.View;

import app.ui.dialog2.MatcherReportDialog;
import kotlin.jvm.internal.Intrinsics;

public final class MatchLongClickListener implements View.OnLongClickListener {
    public final CallFragment owner;

    public MatchLongClickListener(CallFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        CallFragment owner = this.owner;
        int defaultValue = CallFragment.ZERO;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final MatcherReportDialog matcherReportDialog = new MatcherReportDialog();
        final String str = Intrinsics.stringPlus("", owner.matchUserId);
        // Both values go through an empty-string prefix, so null fields arrive as the text "null"
        // and the checks below pass.
        final String str2 = Intrinsics.stringPlus("", owner.channelNum);
        Intrinsics.checkNotNullParameter(str, "matcherId");
        Intrinsics.checkNotNullParameter(str2, "channelId");
        Bundle bundle = new Bundle();
        bundle.putString("matcherId", str);
        bundle.putString("channelId", str2);
        matcherReportDialog.setArguments(bundle);
        matcherReportDialog.show(owner.getChildFragmentManager());
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
