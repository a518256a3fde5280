/*
 * On the back key, calls hide() on the BaseDialogFragment passed to the constructor and returns
 * true, which marks the event as handled; every other key returns false and gets the dialog's
 * normal handling.
 */
package app.core;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final BaseDialogFragment dialogFragment;

    public BackKeyListener(BaseDialogFragment baseDialogFragment) {
        this.dialogFragment = baseDialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        BaseDialogFragment baseDialogFragment = this.dialogFragment;
        int defaultValue = BaseDialogFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseDialogFragment, "this$0");
        // 4 is the back key: hide the dialog instead of dismissing it
        if (keyCode == 4) {
            baseDialogFragment.hide();
            return true;
        }
        return false;
    }
}
