/*
 * Sends the turntable condition picker's choice. The picker's selected option ids are joined into
 * a comma list, the invited user id and game id are added, and setTurntableCondition is called
 * through the shared InstantApi's report request with the picker as the callback.
 */
package app.ui.dialog2;

import android.view.View;

import app.api.InstantApi;
import app.util.GuideEvents;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitInviteClickListener implements View.OnClickListener {

    public final TurntableDialog dialog;

    @Override
    public final void onClick(View view) {
        TurntableDialog fragment = this.dialog;
        int id = TurntableDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int size = fragment.selectedIds.size();
        String optionIds = "";
        if (size >= 0) {
            int i = 0;
            optionIds = "";
            // i runs from 0 to size inclusive, and the last pass appends nothing and only breaks.
            // For example, ids [4, 9] give "4" and then "4,9". An empty list breaks at i 0 and
            // leaves "". With eight ids, passes 6 and 7 append nothing.
            while (true) {
                int next = i + 1;
                // joins at most the first six ids, comma separated
                if (i < 6 && i < size) {
                    if (i == 0) {
                        optionIds = Intrinsics.stringPlus("", fragment.selectedIds.get(i));
                    } else {
                        optionIds = optionIds + "," + ((Number) fragment.selectedIds.get(i)).intValue();
                    }
                }
                if (i == size) {
                    break;
                }
                i = next;
            }
        }
        HashMap newParams = GuideEvents.newParams("gameOptionIds", optionIds);
        newParams.put("byInviteUserId", fragment.matchedUserId);
        newParams.put("gameId", fragment.gameId);
        // InstantApi is created on first use here, and later calls share the same instance.
        if (InstantApi.instance == null) {
            InstantApi.instance = new InstantApi();
        }
        InstantApi api = InstantApi.instance;
        Intrinsics.checkNotNull(api);
        api.reportRequest.setTurntableCondition(newParams, fragment);
    }

    public SubmitInviteClickListener(TurntableDialog turntableDialog) {
        this.dialog = turntableDialog;
    }
}
