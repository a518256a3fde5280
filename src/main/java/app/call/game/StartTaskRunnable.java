/*
 * When run while the fragment still has a context, makes sure the shared SoundManager exists and
 * calls its stopEffectC. Creating the instance and calling init both happen in one block
 * synchronized on SoundManager.class. Callers on this path therefore create and initialise it
 * once, and none sees it before init has run.
 */
package app.call.game;

import androidx.fragment.app.Fragment;

import app.location.SoundManager;
import kotlin.jvm.internal.Intrinsics;

public final class StartTaskRunnable implements Runnable {
    public final CallFragment fragment;

    public StartTaskRunnable(CallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        int i = CallFragment.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Without a context the run does nothing, and the sound manager is neither created nor
        // touched.
        if (fragment.getContext() != null) {
            synchronized (SoundManager.class) {
                if (SoundManager.instance == null) {
                    SoundManager.instance = new SoundManager();
                    SoundManager soundManager = SoundManager.instance;
                    Intrinsics.checkNotNull(soundManager);
                    SoundManager.init(soundManager);
                }
            }
            // The stop call runs outside the lock, after the instance is known to exist.
            SoundManager soundManager2 = SoundManager.instance;
            Intrinsics.checkNotNull(soundManager2);
            soundManager2.stopEffectC();
        }
    }
}
