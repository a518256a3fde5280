/*
 * Stateless click handler, shared through its single static instance, that posts the guide page
 * event for page 3 on the default EventBus.
 */
package app.ui.guide;

import android.view.View;

import org.greenrobot.eventbus.EventBus;
import app.util.GuideEvents;

public final class GuidePage3AltClickListener implements View.OnClickListener {
    public static final GuidePage3AltClickListener instance = new GuidePage3AltClickListener();

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(GuideEvents.newPageEvent(3));
    }
}
