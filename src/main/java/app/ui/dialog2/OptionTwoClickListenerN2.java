/*
 * Reports choice 2 to the four option dialog's item listener, then dismisses the dialog whether or
 * not a listener is set. The sibling listeners send 0, 1 and 3, so the index names the tapped
 * option.
 */
package app.ui.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OptionTwoClickListenerN2 implements View.OnClickListener {

    public final FourOptionDialog dialog;

    @Override
    public final void onClick(View view) {
        FourOptionDialog dialog = this.dialog;
        int defaultId = FourOptionDialog.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        FourOptionDialog.ItemClickListener itemClickListener = dialog.listener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(2);
        }
        dialog.dismiss();
    }

    public OptionTwoClickListenerN2(FourOptionDialog fourOptionDialog) {
        this.dialog = fourOptionDialog;
    }
}
