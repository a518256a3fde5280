/*
 * Gives the publish screen's text input keyboard focus, then marks the screen's view model as
 * loading and stores false under the "sp_show_keyboard" preference key. It works on the binding
 * and activity captured at construction and reads the view model through the activity each time it
 * is needed.
 */
package app.publish;

import app.databinding.EditFormBinding;

import app.mvvm.BaseBindingActivity;

import app.media2.SpUtils;

import app.publish.view.PublishFragment;

import androidx.lifecycle.MutableLiveData;

import net.mirinor.ui.publish.PublishActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FocusInputRunnable implements Runnable {
    public final EditFormBinding binding;
    public final PublishActivity activity;

    public FocusInputRunnable(EditFormBinding binding, PublishActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void run() {
        EditFormBinding binding = this.binding;
        BaseBindingActivity activity = this.activity;
        int reserved = PublishActivity.reserved;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The field is made focusable first because a view that is not focusable cannot take
        // focus, so requestFocus would have no effect.
        binding.inputEdit.setFocusable(true);
        binding.inputEdit.requestFocus();
        PublishFragment publishFragment = (PublishFragment) activity.getViewModel();
        // Each view-model read is null-checked, so a missing view model throws here rather than
        // when loading is used.
        Intrinsics.checkNotNull(publishFragment);
        publishFragment.loading.postValue(Boolean.TRUE);
        PublishFragment publishFragment2 = (PublishFragment) activity.getViewModel();
        Intrinsics.checkNotNull(publishFragment2);
        MutableLiveData<Boolean> loading = publishFragment2.loading;
        PublishFragment publishFragment3 = (PublishFragment) activity.getViewModel();
        Intrinsics.checkNotNull(publishFragment3);
        // LiveData.setValue must run on the main thread, so this runnable has to be run there.
        loading.setValue(publishFragment3.loading.getValue());
        SpUtils.putBoolean("sp_show_keyboard", false);
    }
}
