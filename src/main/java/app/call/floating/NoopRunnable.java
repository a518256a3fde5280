/*
 * Runnable whose run has no effect; one shared instance is exposed.
 */
package app.call.floating;

public final class NoopRunnable implements Runnable {
    public static final NoopRunnable instance = new NoopRunnable();

    @Override
    public final void run() {
        int flag = FloatCallView.DEFAULT_FLAG;
    }
}
