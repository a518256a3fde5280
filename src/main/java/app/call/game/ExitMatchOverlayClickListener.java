/*
 * A singleton click handler that posts ShowExitMatchEvent on the default EventBus; it holds no
 * state, so one INSTANCE can serve every view it is attached to.
 */
package app.call.game;

import android.view.View;

import net.mirinor.common.bean.event.ShowExitMatchEvent;
import org.greenrobot.eventbus.EventBus;

public final class ExitMatchOverlayClickListener implements View.OnClickListener {
    public static final ExitMatchOverlayClickListener INSTANCE = new ExitMatchOverlayClickListener();

    @Override
    public final void onClick(View view) {
        int i = ChatTipFragment.defaultValue;
        EventBus.getDefault().post(new ShowExitMatchEvent());
    }
}
