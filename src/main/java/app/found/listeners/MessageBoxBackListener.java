/*
 * Action-bar item listener for the message box screen that finishes the activity for any clicked
 * item, without looking at the view or index passed in.
 */
package app.found.listeners;

import android.view.View;

import app.core.BaseActivity;

import com.example.baselibrary.widget.nav.CommonActionBar;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.MessageBoxActivity;

public final class MessageBoxBackListener implements CommonActionBar.OnItemClickListener {
    public final MessageBoxActivity activity;

    public MessageBoxBackListener(MessageBoxActivity messageBoxActivity) {
        this.activity = messageBoxActivity;
    }

    @Override
    public final void onItemClick(View view, int i) {
        BaseActivity baseActivity = this.activity;
        int i2 = MessageBoxActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // The activity is finished at once, with no result set and nothing saved first.
        baseActivity.finish();
    }
}
