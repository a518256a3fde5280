/*
 * Handles a tap by reading the fragment's activity and discarding the result, so the click changes
 * nothing on screen. A view carrying this listener is clickable and therefore still consumes the
 * touch.
 */
package app.call.game;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class NoopClickListener implements View.OnClickListener {
    public final CallFragment fragment;

    public NoopClickListener(CallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int i = CallFragment.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getActivity();
    }
}
