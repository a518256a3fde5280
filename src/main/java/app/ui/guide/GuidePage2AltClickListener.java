/*
 * Stateless click handler, shared through its single static instance, that posts the guide page
 * event for page 2 on the default EventBus.
 */
package app.ui.guide;

import android.view.View;

import org.greenrobot.eventbus.EventBus;
import app.util.GuideEvents;

public final class GuidePage2AltClickListener implements View.OnClickListener {
    public static final GuidePage2AltClickListener instance = new GuidePage2AltClickListener();

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(GuideEvents.newPageEvent(2));
    }
}
