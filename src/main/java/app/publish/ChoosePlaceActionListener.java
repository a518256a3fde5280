/*
 * Closes the place-choosing screen when an action bar item is clicked; the clicked view and
 * position are ignored, so every item acts the same.
 */
package app.publish;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import app.core.BaseActivity;

import net.mirinor.ui.publish.ChoosePlaceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChoosePlaceActionListener implements CommonActionBar.OnItemClickListener {
    public final ChoosePlaceActivity activity;

    public ChoosePlaceActionListener(ChoosePlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        BaseActivity activity = this.activity;
        int defaultIndex = ChoosePlaceActivity.DEFAULT_INDEX;
        // Throws if the captured activity is null, so finish is never called on a missing screen.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
