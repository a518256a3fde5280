/*
 * Opens the turntable condition picker from the turntable dialog. It creates a new TurntableDialog
 * and stores it as the dialog's itemPicker. It then passes the game id, the matched user id and
 * the ids selected so far in a Bundle, wires a ConditionLoadCallback for the result, and shows the
 * picker as a child fragment. Each tap replaces the previous itemPicker reference.
 */
package app.ui.dialog2;

import android.os.Bundle;
import android.view.View;

import app.databinding.TurntableDialogBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OpenFilterClickListener implements View.OnClickListener {

    public final TurntableDialog2 dialog;
    public final TurntableDialogBinding binding;

    @Override
    public final void onClick(View view) {
        TurntableDialog2 dialog = this.dialog;
        TurntableDialogBinding binding = this.binding;
        int id = TurntableDialog2.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        TurntableDialog it = new TurntableDialog();
        dialog.itemPicker = it;
        long gameId = dialog.gameId;
        long userId = dialog.matchedUserId;
        ArrayList<Integer> defaultSelected = dialog.selectedIds;
        Intrinsics.checkNotNullParameter(defaultSelected, "defaultSelected");
        Bundle bundle = new Bundle();
        bundle.putLong("gameId", gameId);
        bundle.putLong("matchedUserId", userId);
        // The selected id list is passed as given, so the picker opens with the ids already
        // chosen.
        bundle.putIntegerArrayList("defaultSelected", defaultSelected);
        Intrinsics.stringPlus("\u4f20\u8fc7\u53bb\u7684\u662f\u5426\u4e3a\u7a7a12", defaultSelected);
        it.setArguments(bundle);
        // The picker is read back from the field rather than the local variable, so the result
        // listener and show both act on whatever itemPicker holds at this point.
        TurntableDialog mTurntableDialog = dialog.itemPicker;
        if (mTurntableDialog != null) {
            mTurntableDialog.setResultListener(new ConditionLoadCallback(dialog, binding));
        }
        if (mTurntableDialog != null) {
            mTurntableDialog.show(dialog.getChildFragmentManager());
        }
    }

    public OpenFilterClickListener(TurntableDialog2 turntableDialog2, TurntableDialogBinding turntableDialogBinding) {
        this.dialog = turntableDialog2;
        this.binding = turntableDialogBinding;
    }
}
