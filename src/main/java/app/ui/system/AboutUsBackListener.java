/*
 * Action-bar listener for the about-us screen; the view and position are ignored, so a click on
 * any item finishes AboutUsActivity.
 */
package app.ui.system;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.ui.system.AboutUsActivity;

public final class AboutUsBackListener implements CommonActionBar.OnItemClickListener {
    public final AboutUsActivity activity;

    @Override
    public final void onItemClick(View view, int position) {
        this.activity.finish();
    }

    public AboutUsBackListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }
}
