/*
 * A single reusable Runnable with an empty run method, exposed as INSTANCE.
 */
package app.ui.voice;

public final class OpenCallIdleRunnable2 implements Runnable {
    public static final OpenCallIdleRunnable2 INSTANCE = new OpenCallIdleRunnable2();

    // Intentionally does nothing.
    @Override
    public final void run() {
    }
}
