/*
 * Joins the match queue from the match opportunity dialog. It refreshes the dialog's gender filter
 * from stored preferences, builds the request parameters from that filter and the dialog's
 * delayMillis, and posts them through the shared InstantApi instance with the dialog as the
 * callback.
 */
package app.ui.dialog2;

import android.view.View;

import app.api.InstantApi;
import app.common.config.GlobalState;
import app.media2.SpUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FilterSubmitClickListener implements View.OnClickListener {

    public final MatchOpportunityDialog dialog;

    @Override
    public final void onClick(View view) {
        MatchOpportunityDialog dialog = this.dialog;
        int defaultId = MatchOpportunityDialog.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        GlobalState globalState = GlobalState.INSTANCE;
        // Re-reads the stored "sp_filter" value, falling back to GlobalState.genderCode. The
        // stored value replaces whatever the dialog held.
        dialog.selectedFilter = SpUtils.get("sp_filter", GlobalState.genderCode);
        // On this path tags is always sent empty and isBuyOpportunity is fixed at 1.
        HashMap<String, Object> params = new HashMap<>();
        params.put("gender", dialog.selectedFilter);
        params.put("tags", "");
        params.put("duration", dialog.delayMillis);
        params.put("isBuyOpportunity", Integer.valueOf(1));
        // InstantApi is created here on first use, and later calls share that one instance.
        if (InstantApi.instance == null) {
            InstantApi.instance = new InstantApi();
        }
        InstantApi api = InstantApi.instance;
        Intrinsics.checkNotNull(api);
        api.postJoinMatchQueue(params, dialog);
    }

    public FilterSubmitClickListener(MatchOpportunityDialog matchOpportunityDialog) {
        this.dialog = matchOpportunityDialog;
    }
}
