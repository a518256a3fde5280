/*
 * Closes the publish settings screen when an action bar item is clicked; unlike the option
 * listeners, it posts no SettingEvent, so no choice is reported.
 */
package app.publish;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import app.core.BaseActivity;

import net.mirinor.ui.publish.PublishSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PublishSettingBackListener implements CommonActionBar.OnItemClickListener {
    public final PublishSettingActivity activity;

    public PublishSettingBackListener(PublishSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        BaseActivity activity = this.activity;
        int defaultIndex = PublishSettingActivity.DEFAULT_INDEX;
        // Throws if the captured activity is null before finish is attempted.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
