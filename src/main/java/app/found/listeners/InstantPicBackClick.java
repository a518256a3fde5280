/*
 * Click listener that sends a click on the picture detail screen to the activity's back handling,
 * so it acts like the system back button.
 */
package app.found.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.InstantPicDetailActivity;

public final class InstantPicBackClick implements View.OnClickListener {
    public final InstantPicDetailActivity activity;

    public InstantPicBackClick(InstantPicDetailActivity instantPicDetailActivity) {
        this.activity = instantPicDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        InstantPicDetailActivity instantPicDetailActivity = this.activity;
        int i = InstantPicDetailActivity.TYPE_PIC;
        Intrinsics.checkNotNullParameter(instantPicDetailActivity, "this$0");
        // This calls onBackPressed() rather than finish(), so any back behaviour the activity
        // overrides still applies.
        instantPicDetailActivity.onBackPressed();
    }
}
