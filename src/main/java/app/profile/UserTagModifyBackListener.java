/*
 * Action-bar click handler for UserTagModifyActivity that finishes the activity directly, with no
 * check for pending changes.
 */
package app.profile;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.ui.mine.UserTagModifyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UserTagModifyBackListener implements CommonActionBar.OnItemClickListener {
    public final UserTagModifyActivity activity;

    public UserTagModifyBackListener(UserTagModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        UserTagModifyActivity this$0 = activity;
        int i = UserTagModifyActivity.DEFAULT_TAG_STATE_FLAG;
        // A null captured activity fails here, so finish is only reached on a real instance.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
