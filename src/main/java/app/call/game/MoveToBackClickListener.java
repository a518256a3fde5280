/*
 * Sends the whole task to the background when tapped, leaving its activities alive. Passing true
 * lets moveTaskToBack work from any activity in the task, not only its root. A fragment with no
 * activity ignores the tap.
 */
package app.call.game;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class MoveToBackClickListener implements View.OnClickListener {
    public final ChatTipFragment fragment;

    public MoveToBackClickListener(ChatTipFragment chatTipFragment) {
        this.fragment = chatTipFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int defaultValue = ChatTipFragment.defaultValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.moveTaskToBack(true);
        }
    }
}
