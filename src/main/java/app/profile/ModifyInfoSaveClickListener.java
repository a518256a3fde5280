package app.profile;

import android.view.View;

import app.databinding.BaseFormBinding;
import app.util2.AppUtils;

import net.mirinor.ui.mine.ModifyUserInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyInfoSaveClickListener implements View.OnClickListener {
    public final BaseFormBinding binding;

    public final ModifyUserInfoActivity activity;

    public ModifyInfoSaveClickListener(BaseFormBinding binding, ModifyUserInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseFormBinding this_run = binding;
        ModifyUserInfoActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this_run, "$this_run");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The click only hands the form's mInput and the activity to
        // AppUtils.showKeyboard; binding and activity are both fixed at construction.
        AppUtils.showKeyboard(this_run.mInput, this$0);
    }
}
