package app.found.listeners;

import app.util.t_2;

import n.m.c.g_2;

import net.mirinor.common.bean.event.HomePageEvent;
import net.mirinor.ui.found.BlockDetailActivity;

public final class FinishHomeObserver implements t_2 {
    public final BlockDetailActivity activity;

    public FinishHomeObserver(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BlockDetailActivity blockDetailActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = BlockDetailActivity.TYPE_DETAIL;
        g_2.e(blockDetailActivity, "this$0");
        g_2.d(bool, "it");
        if (bool.booleanValue()) {
            blockDetailActivity.finish();
            // finish() does not end this method, so HomePageEvent(4) is still sent right after the
            // screen is marked to close.
            q.a.a.c.b().j(new HomePageEvent(4));
        }
    }
}
