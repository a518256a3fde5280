/*
 * Closes BlackNameActivity when any action-bar item is clicked, because onItemClick ignores both
 * the clicked view and its position.
 */
package app.ui.system;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.ui.system.BlackNameActivity;

public final class BlackNameBackListener implements CommonActionBar.OnItemClickListener {
    public final BlackNameActivity activity;

    @Override
    public final void onItemClick(View view, int position) {
        this.activity.finish();
    }

    public BlackNameBackListener(BlackNameActivity blackNameActivity) {
        this.activity = blackNameActivity;
    }
}
