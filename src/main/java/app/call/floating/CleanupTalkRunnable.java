/*
 * Plays the disconnect sound through the shared SoundManager, creating and initialising it first
 * under its class lock if it does not exist yet. One stateless instance is shared, so it can be
 * posted repeatedly without allocating.
 */
package app.call.floating;

import app.location.SoundManager;
import kotlin.jvm.internal.Intrinsics;

public final class CleanupTalkRunnable implements Runnable {
    public static final CleanupTalkRunnable instance = new CleanupTalkRunnable();

    @Override
    public final void run() {
        int flag = FloatCallView.DEFAULT_FLAG;
        synchronized (SoundManager.class) {
            if (SoundManager.instance == null) {
                SoundManager.instance = new SoundManager();
                SoundManager created = SoundManager.instance;
                Intrinsics.checkNotNull(created);
                SoundManager.init(created);
            }
        }

        SoundManager soundManager = SoundManager.instance;
        Intrinsics.checkNotNull(soundManager);
        soundManager.playDisconnected();
    }
}
