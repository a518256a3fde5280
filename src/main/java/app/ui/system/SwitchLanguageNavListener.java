/*
 * Routes the language screen's action-bar clicks by position. Position 1 hands the action bar to
 * the view model's forbid-click listener, position 0 finishes the activity, and any other position
 * does nothing.
 */
package app.ui.system;

import android.view.View;

import app.databinding.RecyclerActionBarBinding;

import app.mine.settings.LanguageSelectViewModel;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.ui.system.SwitchLanguageActivity;

public final class SwitchLanguageNavListener implements CommonActionBar.OnItemClickListener {
    public final SwitchLanguageActivity activity;
    public final RecyclerActionBarBinding binding;

    @Override
    public final void onItemClick(View view, int position) {
        // Position 1 is the right-hand action, position 0 the back button.
        if (position == 1) {
            LanguageSelectViewModel viewModel = this.activity.getViewModel();
            // The bound action bar is passed here, not the clicked view argument, so the binding
            // given at construction must belong to this screen.
            viewModel.getForbidClickListener().forbidClick(this.binding.actionBar);
        }
        if (position == 0) {
            this.activity.finish();
        }
    }

    public SwitchLanguageNavListener(SwitchLanguageActivity switchLanguageActivity, RecyclerActionBarBinding recyclerActionBarBinding) {
        this.activity = switchLanguageActivity;
        this.binding = recyclerActionBarBinding;
    }
}
