/*
 * Makes sure the shared sound manager exists and is initialized under the class lock, then plays
 * its disconnected sound. Callers share the single stateless INSTANCE.
 */
package app.call;

import app.location.SoundManager;

public final class CallManagerInitTask implements Runnable {
    public static final CallManagerInitTask INSTANCE = new CallManagerInitTask();
    @Override public final void run() {
        // Lazily creates the shared sound manager
        synchronized (SoundManager.class) {
            if (SoundManager.instance == null) {
                SoundManager.instance = new SoundManager();
                SoundManager.init(SoundManager.instance);
            }
        }
        SoundManager soundManager = SoundManager.instance;
        soundManager.playDisconnected();
    }
}
