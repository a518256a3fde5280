package app.publish;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import app.core.BaseActivity;

import net.mirinor.ui.publish.ChoosePlaceActivity;

import n.m.c.g_2;

/**
 * Action bar handler for the place picker. Any item closes the screen; the clicked view and
 * position are ignored.
 */
public final class ChoosePlaceActionListener implements CommonActionBar.OnItemClickListener {
    public final ChoosePlaceActivity activity;

    public ChoosePlaceActionListener(ChoosePlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        BaseActivity activity = this.activity;
        int defaultIndex = ChoosePlaceActivity.DEFAULT_INDEX;
        g_2.e(activity, "this$0");
        activity.finish();
    }
}
