/*
 * Builds and shows a small loading dialog over the turntable dialog using the dialog's mContext.
 * The new dialog is stored in the turntable dialog's resultDialog field. Its window has no dim and
 * uses the trans_color resource as its background, and it is sized 120 by 80 dp and centred.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import app.media2.DisplayUtils;
import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.R;

public final class ShowLoadingRunnable implements Runnable {

    public final TurntableDialog2 dialog;

    @Override
    public final void run() {
        TurntableDialog2 dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        int i = TurntableDialog2.DEFAULT_ID;
        Context context = dialog.mContext;
        Intrinsics.checkNotNullExpressionValue(context, "mContext");
        Intrinsics.checkNotNullParameter(context, "context");
        Dialog loadingDialog = new Dialog(context);
        loadingDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.mdialog_layout_loading, null));
        // Because it is not cancelable, the back key and outside taps do not close it, so it has
        // to be dismissed in code.
        loadingDialog.setCancelable(false);
        Window dialogWindow = loadingDialog.getWindow();
        // getWindow is null-checked for the dim and background settings but asserted for the size
        // settings, which need the attributes object.
        if (dialogWindow != null) {
            dialogWindow.setDimAmount(0.0f);
        }
        dialogWindow = loadingDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(AppUtils.getColor2(R.color.trans_color)));
        }
        dialogWindow = loadingDialog.getWindow();
        Intrinsics.checkNotNull(dialogWindow);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.height = DisplayUtils.dp2px(context, 80.0f);
        params.width = DisplayUtils.dp2px(context, 120.0f);
        // 17 is Gravity.CENTER, that is CENTER_VERTICAL (16) combined with CENTER_HORIZONTAL (1).
        params.gravity = 17;
        dialog.resultDialog = loadingDialog;
        loadingDialog.show();
    }

    public ShowLoadingRunnable(TurntableDialog2 turntableDialog2) {
        this.dialog = turntableDialog2;
    }
}
