/*
 * Provides one shared Runnable instance whose run method has an empty body.
 */
package app.ui.voice;

public final class OpenCallIdleRunnable implements Runnable {
    public static final OpenCallIdleRunnable INSTANCE = new OpenCallIdleRunnable();

    // Intentionally does nothing.
    @Override
    public final void run() {
    }
}
