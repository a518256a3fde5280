/*
 * Finishes a publish by posting refresh events for the square and mine page fragments on the
 * default EventBus, then closing the publish activity.
 */
package app.publish;

import app.core.BaseActivity;

import app.found.home.MinePageFragment;

import app.message.view.SquareFragment;

import net.mirinor.common.bean.event.RefreshEvent;
import net.mirinor.ui.publish.PublishActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 动态刷新
 */
public final class PublishFinishRunnable implements Runnable {
    public final PublishActivity activity;

    public PublishFinishRunnable(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        int reserved = PublishActivity.reserved;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Each RefreshEvent carries a single fragment class, so one event is posted per screen,
        // before the activity is finished.
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent(SquareFragment.class));
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent(MinePageFragment.class));
        this.activity.finish();
    }
}
