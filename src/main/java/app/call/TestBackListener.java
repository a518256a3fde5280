/*
 * Action bar handler for the character test screen. It finishes the activity whatever view or
 * index is tapped.
 */
package app.call;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import app.core.BaseActivity;

import net.mirinor.ui.match.CharacterTestActivity;

public final class TestBackListener implements CommonActionBar.OnItemClickListener {
    public final CharacterTestActivity activity;
    @Override public final void onItemClick(View view, int index) {
        BaseActivity activity = this.activity;
        activity.finish();
    }
    public TestBackListener(CharacterTestActivity activity) {
        this.activity = activity;
    }
}
