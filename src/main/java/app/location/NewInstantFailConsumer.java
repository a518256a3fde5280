package app.location;

public final class NewInstantFailConsumer implements k.b.r.b_2 {

    public final BadgeCountManager.BadgeCountListener callback;

    public NewInstantFailConsumer(BadgeCountManager.BadgeCountListener callback) {
        this.callback = callback;
    }

    /**
     * Any error ends in onFail with no details, and a null listener ignores it.
     */
    @Override
    public final void a(Object it) {
        BadgeCountManager.BadgeCountListener callback = this.callback;
        if (callback != null) {
            callback.onFail();
        }
    }
}
