/*
 * Stateless click handler, shared through its single static instance, that posts the guide page
 * event for page 1 on the default EventBus.
 */
package app.ui.guide;

import android.view.View;

import org.greenrobot.eventbus.EventBus;
import app.util.GuideEvents;

public final class GuidePage1AltClickListener implements View.OnClickListener {
    public static final GuidePage1AltClickListener instance = new GuidePage1AltClickListener();

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(GuideEvents.newPageEvent(1));
    }
}
