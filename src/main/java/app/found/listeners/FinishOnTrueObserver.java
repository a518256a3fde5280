package app.found.listeners;

import app.util.t_2;

import n.m.c.g_2;

import net.mirinor.ui.found.BlockDetailActivity;

/**
 * Closes the detail screen when true arrives. False leaves it open, and a null value is not
 * accepted.
 */
public final class FinishOnTrueObserver implements t_2 {
    public final BlockDetailActivity activity;

    public FinishOnTrueObserver(BlockDetailActivity blockDetailActivity) {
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
        }
    }
}
