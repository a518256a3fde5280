/*
 * Finishes the RelationActivity it holds when the action bar item is clicked; the view and
 * position arguments are unused.
 */
package app.profile;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.ui.mine.RelationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RelationBackListener implements CommonActionBar.OnItemClickListener {
    public final RelationActivity activity;

    public RelationBackListener(RelationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        RelationActivity this$0 = activity;
        int i = RelationActivity.DEFAULT_TYPE;
        // Fails fast with an exception when the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
