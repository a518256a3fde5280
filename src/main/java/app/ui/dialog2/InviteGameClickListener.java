/*
 * Sends a turntable game invitation from a TurntableDialog2 to the matched user. If the dialog has
 * no valid gameOptionIds string yet, one is built from the selected ids. That string, the invited
 * user id and the game id then go to InstantApi's report request, with the dialog as callback.
 */
package app.ui.dialog2;

import android.view.View;

import app.api.InstantApi;
import app.util2.AppUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class InviteGameClickListener implements View.OnClickListener {
    public final TurntableDialog2 dialog;

    public InviteGameClickListener(TurntableDialog2 turntableDialog2) {
        this.dialog = turntableDialog2;
    }

    @Override
    public final void onClick(View view) {
        TurntableDialog2 dialog = this.dialog;
        int DEFAULT_ID = TurntableDialog2.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // An existing valid gameOptionIds is reused as it is, so ids selected after it was built
        // are not added.
        if (!app.util2.AppUtils.isValidString(dialog.gameOptionIds)) {
            int size = dialog.selectedIds.size();
            if (size > 0) {
                int i = 0;
                // The loop visits every selected id but appends only indices 0 to 5: ids [3, 8, 5]
                // give "3,8,5", and with eight ids the last two are skipped.
                while (true) {
                    int i2 = i + 1;
                    // at most the first six selected options are joined
                    if (i < 6) {
                        if (i == 0) {
                            // The first id starts the string afresh, replacing whatever invalid
                            // value was there before.
                            String firstId = Intrinsics.stringPlus("", dialog.selectedIds.get(i));
                            dialog.gameOptionIds = firstId;
                        } else {
                            dialog.gameOptionIds += "," + dialog.selectedIds.get(i).intValue();
                        }
                    }
                    if (i2 >= size) {
                        break;
                    }
                    i = i2;
                }
            }
        }
        Intrinsics.stringPlus("请求时的gameOptionIds", dialog.gameOptionIds);
        HashMap hashMap = new HashMap();
        String str = dialog.gameOptionIds;
        // When nothing is selected, gameOptionIds keeps its earlier value; if that is null, this
        // check throws NullPointerException and no request is sent.
        Intrinsics.checkNotNull(str);
        hashMap.put("gameOptionIds", str);
        hashMap.put("byInviteUserId", Long.valueOf(dialog.matchedUserId));
        hashMap.put("gameId", Long.valueOf(dialog.gameId));
        if (InstantApi.instance == null) {
            InstantApi.instance = new InstantApi();
        }
        InstantApi instantApi = InstantApi.instance;
        Intrinsics.checkNotNull(instantApi);
        instantApi.reportRequest.setTurntableCondition(hashMap, dialog);
    }
}
