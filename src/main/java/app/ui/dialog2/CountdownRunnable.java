/*
 * Writes the seconds left into the countdown dialog's first text view as "Refuse(Ns)". The count
 * is read from the shared Ref.IntRef each time the runnable runs, not when it is built, so every
 * run shows the value the ref holds at that moment.
 */
package app.ui.dialog2;

import android.widget.TextView;

import app.databinding.TwoTextBinding;
import app.mvvm.BaseBindingDialogFragment;
import app.util.GuideEvents;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CountdownRunnable implements Runnable {

    public final CountdownDialog dialog;
    public final Ref.IntRef countTime;

    @Override
    public final void run() {
        BaseBindingDialogFragment dialog = this.dialog;
        Ref.IntRef countTime = this.countTime;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(countTime, "$countTime");
        int defaultId = CountdownDialog.DEFAULT_VALUE;
        TwoTextBinding twoTextBinding = (TwoTextBinding) dialog.getMBinding();
        TextView textView;
        // If the dialog has no binding, the text view stays null and nothing is written.
        if (twoTextBinding == null) {
            textView = null;
        } else {
            textView = twoTextBinding.firstText;
        }
        if (textView != null) {
            // For example, an element of 5 gives "Refuse(5s)".
            textView.setText(GuideEvents.newBuilder("Refuse(").append(countTime.element).append("s)").toString());
        }
    }

    public CountdownRunnable(CountdownDialog countdownDialog, Ref.IntRef intRef) {
        this.dialog = countdownDialog;
        this.countTime = intRef;
    }
}
