/*
 * Submits the input dialog's text. Blank input, as judged by AppUtils.isBlankString, shows the
 * tip_input_empty string as a toast and stops there. Otherwise the text goes to the dialog's input
 * listener with type 0. This listener never dismisses the dialog on either path.
 */
package app.ui.dialog2;

import android.view.View;

import app.databinding.EditBinding;
import app.global.AppGlobals;
import app.media2.ToastUtils;
import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.R;

public final class SearchClickListener implements View.OnClickListener {

    public final EditBinding binding;
    public final InputDialog dialog;

    @Override
    public final void onClick(View view) {
        EditBinding binding = this.binding;
        InputDialog dialog = this.dialog;
        int defaultId = InputDialog.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (AppUtils.isBlankString(binding.inputText.getText().toString())) {
            ToastUtils instance = ToastUtils.getInstance();
            // The toast text is looked up through the app-wide context held in AppGlobals, not
            // through the dialog.
            String string = AppGlobals.context.getResources().getString(R.string.tip_input_empty);
            Intrinsics.checkNotNullExpressionValue(string, "CONTEXT.resources.getString(resId)");
            instance.show(string);
        } else {
            InputDialog.InputListener inputListener = dialog.listener;
            if (inputListener != null) {
                Intrinsics.checkNotNull(inputListener);
                // The type is fixed at 0 here. The text is sent exactly as the field holds it,
                // with no trimming.
                inputListener.onInput(0, binding.inputText.getText().toString());
            }
        }
    }

    public SearchClickListener(EditBinding editBinding, InputDialog inputDialog) {
        this.binding = editBinding;
        this.dialog = inputDialog;
    }
}
