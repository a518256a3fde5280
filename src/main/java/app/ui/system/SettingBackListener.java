/*
 * Action-bar listener for the settings screen that finishes SettingActivity on any item click; the
 * view and position go unused.
 */
package app.ui.system;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.ui.system.SettingActivity;

public final class SettingBackListener implements CommonActionBar.OnItemClickListener {
    public final SettingActivity activity;

    @Override
    public final void onItemClick(View view, int position) {
        this.activity.finish();
    }

    public SettingBackListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
