/*
 * Success handler for the message_type 1 query in loadNewInstantCount. It casts the emitted value
 * to a list and reports its size, and makes no report when the listener or the list is null.
 */
package app.location;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class FocusCountConsumer implements Consumer<Object> {

    public final BadgeCountManager.BadgeCountListener callback;

    public FocusCountConsumer(BadgeCountManager.BadgeCountListener callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object it) {
        BadgeCountManager.BadgeCountListener callback = this.callback;
        List list = (List) it;
        if (callback != null && list != null) {
            callback.onCount(list.size());
        }
    }
}
