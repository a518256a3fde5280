/*
 * A shared Runnable whose run does nothing. Callers use INSTANCE instead of creating new objects.
 */
package app.call;

public final class NoopTask implements Runnable {
    public static final NoopTask INSTANCE = new NoopTask();
    @Override public final void run() {
        // Intentionally does nothing
    }
}
