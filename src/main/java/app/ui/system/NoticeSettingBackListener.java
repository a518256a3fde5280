/*
 * Ends NoticeSettingActivity from its action bar; any item click calls finish(), since neither the
 * clicked view nor the position is checked.
 */
package app.ui.system;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.ui.system.NoticeSettingActivity;

public final class NoticeSettingBackListener implements CommonActionBar.OnItemClickListener {
    public final NoticeSettingActivity activity;

    @Override
    public final void onItemClick(View view, int position) {
        this.activity.finish();
    }

    public NoticeSettingBackListener(NoticeSettingActivity noticeSettingActivity) {
        this.activity = noticeSettingActivity;
    }
}
