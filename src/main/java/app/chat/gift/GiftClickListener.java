/*
 * Passes a tap on a gift message's layout to the message list's provider listener, with the value
 * -11 and the message the view was bound to. When no listener was given, the tap does nothing.
 */
package app.chat.gift;

import android.view.View;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;

public class GiftClickListener implements View.OnClickListener {

    public final IViewProviderListener listener;
    public final UiMessage message;

    public GiftClickListener(GiftMessageItemProvider provider, IViewProviderListener listener, UiMessage message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onViewClick(-11, message);
        }

    }
}
