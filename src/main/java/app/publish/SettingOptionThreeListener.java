/*
 * Reports option 3 chosen on the publish settings screen by posting a SettingEvent with setting 3
 * on the default EventBus, then closes the screen.
 */
package app.publish;

import android.view.View;

import app.core.BaseActivity;

import net.mirinor.common.bean.event.SettingEvent;
import net.mirinor.ui.publish.PublishSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingOptionThreeListener implements View.OnClickListener {
    public final PublishSettingActivity activity;

    public SettingOptionThreeListener(PublishSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity baseActivity = this.activity;
        int defaultIndex = PublishSettingActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        SettingEvent settingEvent = new SettingEvent();
        settingEvent.setSetting(3);
        // The event is posted before finish; the setting number is the only thing that differs
        // among the four option listeners.
        org.greenrobot.eventbus.EventBus.getDefault().post(settingEvent);
        this.activity.finish();
    }
}
