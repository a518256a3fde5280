/*
 * Stateless click handler, shared through its single static instance, that posts the guide page
 * event for page 4 on the default EventBus.
 */
package app.ui.guide;

import android.view.View;

import org.greenrobot.eventbus.EventBus;
import app.util.GuideEvents;

public final class GuidePage4AltClickListener implements View.OnClickListener {
    public static final GuidePage4AltClickListener instance = new GuidePage4AltClickListener();

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(GuideEvents.newPageEvent(4));
    }
}
