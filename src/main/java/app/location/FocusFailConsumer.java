/*
 * Error handler for the message_type 5 query in loadDealCount. The Throwable is dropped, and the
 * listener, when one was given, only receives onFail.
 */
package app.location;

import io.reactivex.functions.Consumer;

public final class FocusFailConsumer implements Consumer<Throwable> {

    public final BadgeCountManager.BadgeCountListener callback;

    public FocusFailConsumer(BadgeCountManager.BadgeCountListener callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable it) {
        BadgeCountManager.BadgeCountListener callback = this.callback;
        if (callback != null) {
            callback.onFail();
        }
    }
}
