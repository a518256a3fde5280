/*
 * A stateless shared click handler that posts a ShowExitMatchEvent on the default EventBus, so any
 * tapped view reaches the same subscribers as the other exit-match listeners.
 */
package app.call.game;

import android.view.View;

import net.mirinor.common.bean.event.ShowExitMatchEvent;
import org.greenrobot.eventbus.EventBus;

public final class ExitMatchEventClickListener implements View.OnClickListener {
    public static final ExitMatchEventClickListener INSTANCE = new ExitMatchEventClickListener();

    @Override
    public final void onClick(View view) {
        int i = CallFragment.ZERO;
        EventBus.getDefault().post(new ShowExitMatchEvent());
    }
}
