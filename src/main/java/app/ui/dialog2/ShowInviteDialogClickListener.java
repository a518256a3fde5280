/*
 * Click handler on a TurntableDialog3 that builds a plain Dialog from a layout, sizes and centers
 * it, and stores it in the turntable dialog's loadingDialog field before showing it. The cancel
 * request then goes through InstantApi's report request, with the turntable dialog passed as its
 * callback.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.api.InstantApi;
import app.media2.DisplayUtils;
import app.util2.AppUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the turntable: shows a small loading dialog, then sends cancelTurntable for the recorded
 * game.
 */
public final class ShowInviteDialogClickListener implements View.OnClickListener {
    public final TurntableDialog3 dialog;

    public ShowInviteDialogClickListener(TurntableDialog3 turntableDialog3) {
        this.dialog = turntableDialog3;
    }

    @Override
    public final void onClick(View view) {
        TurntableDialog3 turntableDialog = this.dialog;
        int i = TurntableDialog3.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(turntableDialog, "this$0");
        Context context = turntableDialog.mContext;
        Intrinsics.checkNotNullExpressionValue(context, "mContext");
        Intrinsics.checkNotNullParameter(context, "context");
        Dialog dialog = new Dialog(context);
        View inflate = LayoutInflater.from(context).inflate(2131493376, null);
        dialog.setContentView(inflate);
        // Not cancelable, so back presses and outside taps cannot close it; it stays until code
        // dismisses it, for example through the stored loadingDialog reference.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // A dim amount of 0 leaves the screen behind the loading box undimmed.
            window.setDimAmount(0.0f);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // The window background is replaced with a solid color taken from resources.
            window2.setBackgroundDrawable(new ColorDrawable(AppUtils.getColor2(2131100548)));
        }
        Window window3 = dialog.getWindow();
        // Unlike the two checks above, a missing window here throws instead of being skipped.
        Intrinsics.checkNotNull(window3);
        WindowManager.LayoutParams attributes = window3.getAttributes();
        // Height 80 and width 120 are converted with DisplayUtils.dp2px; gravity 17 is
        // Gravity.CENTER, which centers the box on screen.
        attributes.height = DisplayUtils.dp2px(context, 80.0f);
        attributes.width = DisplayUtils.dp2px(context, 120.0f);
        attributes.gravity = 17;
        // The reference is stored before show() and before the request is sent, so it is already
        // set when the request callback runs.
        turntableDialog.loadingDialog = dialog;
        dialog.show();
        HashMap hashMap = new HashMap();
        // The cancel carries gameRecordId and matchedUserId as the other party.
        hashMap.put("gameRecordId", Long.valueOf(turntableDialog.gameRecordId));
        hashMap.put("otherPartyUserId", Long.valueOf(turntableDialog.matchedUserId));
        // InstantApi is created lazily on first use and kept in its static instance field.
        if (InstantApi.instance == null) {
            InstantApi.instance = new InstantApi();
        }
        InstantApi instantApi = InstantApi.instance;
        Intrinsics.checkNotNull(instantApi);
        instantApi.reportRequest.cancelTurntable(hashMap, turntableDialog);
    }
}
