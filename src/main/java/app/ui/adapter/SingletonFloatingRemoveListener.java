/*
 * Shared floating-remove listener: on removal, it pauses and then stops the single EventBusHelper
 * player, and reads no adapter state.
 */
package app.ui.adapter;

import app.ui.overlay.BaseFloatView;
import app.media2.EventBusHelper;

public final class SingletonFloatingRemoveListener implements BaseFloatView.OnFloatingRemoveListener {
    public static final SingletonFloatingRemoveListener INSTANCE = new SingletonFloatingRemoveListener();

    @Override
    public final void onRemove() {
        EventBusHelper.getInstance().pause();
        EventBusHelper.getInstance().stop();
    }
}
