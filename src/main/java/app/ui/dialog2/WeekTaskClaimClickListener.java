/*
 * Claims a weekly task reward from a GiftAnimationDialog. It records an analytics event for the
 * click, then asks InstantApi's friend request to obtain the task by the dialog's taskId, with the
 * dialog as callback.
 */
package app.ui.dialog2;

import android.content.Context;
import android.view.View;

import app.analytics2.AnalyticsHolder;
import app.analytics2.EventTracker;
import app.analytics2.UmengEventTracker;
import app.api.InstantApi;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class WeekTaskClaimClickListener implements View.OnClickListener {
    public final GiftAnimationDialog dialog;

    public WeekTaskClaimClickListener(GiftAnimationDialog giftAnimationDialog) {
        this.dialog = giftAnimationDialog;
    }

    @Override
    public final void onClick(View view) {
        GiftAnimationDialog dialog = this.dialog;
        int i = GiftAnimationDialog.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        EventTracker tracker = AnalyticsHolder.getInstance();
        Context mContext = dialog.mContext;
        // The tracker must be a UmengEventTracker; any other type throws ClassCastException here,
        // and neither the event nor the claim request is sent.
        Objects.requireNonNull((UmengEventTracker) tracker);
        MobclickAgent.onEvent(mContext, "WeekTask_get_click");
        // taskId is sent whatever its value; unlike TaskClaimClickListener, there is no check that
        // a task is present.
        long taskId = dialog.taskId;
        HashMap hashMap = new HashMap();
        hashMap.put("taskId", Long.valueOf(taskId));
        if (InstantApi.instance == null) {
            InstantApi.instance = new InstantApi();
        }
        InstantApi instantApi = InstantApi.instance;
        Intrinsics.checkNotNull(instantApi);
        instantApi.friendRequest.getTaskObtain(hashMap, dialog);
    }
}
