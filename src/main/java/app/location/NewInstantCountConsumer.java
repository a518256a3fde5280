package app.location;

import java.util.List;

public final class NewInstantCountConsumer implements k.b.r.b_2 {

    public final BadgeCountManager.BadgeCountListener callback;

    public NewInstantCountConsumer(BadgeCountManager.BadgeCountListener callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object it) {
        BadgeCountManager.BadgeCountListener callback = this.callback;
        List list = (List) it;
        // Reports the number of rows returned. Nothing happens when either the listener or the
        // list is null.
        if (callback != null && list != null) {
            callback.onCount(list.size());
        }
    }
}
