/*
 * A stateless click handler, shared through INSTANCE, that only posts a ShowExitMatchEvent on the
 * default EventBus; the event's subscribers decide what follows.
 */
package app.call.game;

import android.view.View;

import net.mirinor.common.bean.event.ShowExitMatchEvent;
import org.greenrobot.eventbus.EventBus;

public final class ExitMatchClickListener implements View.OnClickListener {
    public static final ExitMatchClickListener INSTANCE = new ExitMatchClickListener();

    @Override
    public final void onClick(View view) {
        int i = CallFragment.ZERO;
        EventBus.getDefault().post(new ShowExitMatchEvent());
    }
}
