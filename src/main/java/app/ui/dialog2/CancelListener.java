/*
 * Handles the cancel button of a CountdownDialog: it stops the dialog's countdown, reports the
 * click to the dialog's listener as the first text view at position 0, and then dismisses the
 * dialog.
 */
package app.ui.dialog2;

import android.view.View;
import android.widget.TextView;

import app.databinding.TwoTextBinding;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelListener implements View.OnClickListener {
    public final CountdownDialog dialog;
    public final TwoTextBinding binding;

    public CancelListener(CountdownDialog dialog, TwoTextBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Timer and task are each cancelled only when set, so either may be null.
        Timer timer = dialog.timer;
        if (timer != null) {
            timer.cancel();
        }
        TimerTask timerTask = dialog.countdownTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (dialog.listener != null) {
            TextView tvCancel = binding.firstText;
            dialog.listener.onItemClick(tvCancel, 0, 0);
        }
        dialog.dismiss();
    }
}
