/*
 * Handles the back item of ModifyUserInfoActivity's action bar. It asks the activity to show its
 * discard dialog when the presenter reports unsaved changes, and finishes the activity otherwise.
 */
package app.profile;

import android.view.View;

import app.mine.home.EditUserInfoPresenter;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.ui.mine.ModifyUserInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyInfoBackListener implements CommonActionBar.OnItemClickListener {
    public final ModifyUserInfoActivity activity;

    public ModifyInfoBackListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view,int position) {
        ModifyUserInfoActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Boolean bool;
        EditUserInfoPresenter editUserInfoPresenter = this$0.getViewModel();
        if (editUserInfoPresenter == null) {
            bool = null;
        } else {
            bool = editUserInfoPresenter.hasUnsavedChanges() ? Boolean.TRUE : Boolean.FALSE;
        }
        // Only an explicit TRUE opens the dialog; a missing presenter leaves bool null, which
        // finishes the activity just as FALSE does.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            this$0.showDiscardDialog();
        } else {
            this$0.finish();
        }
    }
}
