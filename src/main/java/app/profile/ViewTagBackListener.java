/*
 * Finishes the ViewTagActivity captured at construction whenever its action bar item is clicked,
 * regardless of the view or position passed in.
 */
package app.profile;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.ui.mine.ViewTagActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTagBackListener implements CommonActionBar.OnItemClickListener {
    public final ViewTagActivity activity;

    public ViewTagBackListener(ViewTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        ViewTagActivity this$0 = activity;
        int i = ViewTagActivity.DEFAULT_TAG_STATE_FLAG;
        // Throws at this check if the listener was built without an activity.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
