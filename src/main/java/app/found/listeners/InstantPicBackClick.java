package app.found.listeners;

import android.view.View;

import n.m.c.g_2;

import net.mirinor.ui.found.InstantPicDetailActivity;

/**
 * Uses onBackPressed rather than finish, so any back handling the activity defines also runs on
 * this click.
 */
public final class InstantPicBackClick implements View.OnClickListener {
    public final InstantPicDetailActivity activity;

    public InstantPicBackClick(InstantPicDetailActivity instantPicDetailActivity) {
        this.activity = instantPicDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        InstantPicDetailActivity instantPicDetailActivity = this.activity;
        int i = InstantPicDetailActivity.TYPE_PIC;
        g_2.e(instantPicDetailActivity, "this$0");
        instantPicDetailActivity.onBackPressed();
    }
}
