/*
 * Keeps a FeedbackDialog's form in step with its rating bar. Each change stores the new value in
 * maxRating, which FeedbackSubmitClickListener later sends as the score, and switches the form
 * between two layouts.
 */
package app.ui.dialog2;

import android.widget.RatingBar;

import app.databinding.FormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final FeedbackDialog dialog;
    public final FormBinding binding;

    public RatingChangeListener(FeedbackDialog feedbackDialog, FormBinding formBinding) {
        this.dialog = feedbackDialog;
        this.binding = formBinding;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        FeedbackDialog dialog = this.dialog;
        FormBinding binding = this.binding;
        int i = FeedbackDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        dialog.maxRating = f;
        // ratings below four ask for written advice
        if (f < 4.0d) {
            binding.titleView.setEnabled(true);
            binding.subtitleView.setEnabled(false);
            binding.inputField.setVisibility(0);
            binding.hintView.setVisibility(0);
            binding.valueView.setVisibility(4);
            return;
        }
        binding.titleView.setEnabled(false);
        binding.subtitleView.setEnabled(true);
        binding.inputField.setVisibility(8);
        binding.hintView.setVisibility(8);
        binding.valueView.setVisibility(0);
        // Clearing content means advice typed at a low rating is not submitted once the rating is
        // raised to 4 or more.
        dialog.content = "";
    }
}
