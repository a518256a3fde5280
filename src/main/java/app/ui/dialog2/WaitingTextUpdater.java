/*
 * Runnable that writes the waiting countdown into a TurntableDialog2's result text, reading the
 * seconds from an IntRef.
 */
package app.ui.dialog2;

import android.widget.TextView;

import app.mvvm.BaseBindingDialogFragment;
import app.databinding.TurntableDialogBinding;
import app.util.GuideEvents;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class WaitingTextUpdater implements Runnable {
    public final TurntableDialog2 dialog;
    /**
     * Held by reference, so each run shows the element value as it stands at that moment, not a
     * value fixed when this runnable was built.
     */
    public final IntRef waitCount;

    public WaitingTextUpdater(TurntableDialog2 dialog, IntRef waitCount) {
        this.dialog = dialog;
        this.waitCount = waitCount;
    }

    @Override
    public final void run() {
        TextView textView;
        BaseBindingDialogFragment fragment = this.dialog;
        IntRef intRef = this.waitCount;
        int i = TurntableDialog2.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(intRef, "$waitCount");
        TurntableDialogBinding binding = (TurntableDialogBinding) fragment.getMBinding();
        if (binding != null) {
            textView = binding.resultText;
        } else {
            textView = null;
        }
        // With a waitCount of 12 the text ends "your turntable 12s"; when the binding or the view
        // is missing, nothing is written.
        if (textView != null) {
            StringBuilder text = GuideEvents.newStringBuilder("Waiting for the other party to accept your turntable ");
            text.append(intRef.element);
            text.append('s');
            textView.setText(text.toString());
        }
    }
}
