/*
 * Stateless Runnable singleton; calling run has no effect on any state.
 */
package app.ui.voice;

public final class OpenCallIdleRunnable3 implements Runnable {
    public static final OpenCallIdleRunnable3 INSTANCE = new OpenCallIdleRunnable3();

    // Intentionally does nothing.
    @Override
    public final void run() {
    }
}
