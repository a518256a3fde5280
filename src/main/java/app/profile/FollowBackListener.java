/*
 * Finishes the FollowActivity given at construction whenever its CommonActionBar item is clicked;
 * the clicked view and position are ignored.
 */
package app.profile;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.ui.mine.FollowActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FollowBackListener implements CommonActionBar.OnItemClickListener {
    public final FollowActivity activity;

    public FollowBackListener(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        FollowActivity this$0 = activity;
        // This check fails fast if the listener was built with a null activity, before finish is
        // reached.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
