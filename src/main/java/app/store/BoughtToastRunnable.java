/*
 * Shows a fixed toast saying the item was already bought; since it holds no state, one shared
 * INSTANCE can serve every call.
 */
package app.store;

import app.media2.ToastUtils;

public final class BoughtToastRunnable implements Runnable {
    public static final BoughtToastRunnable INSTANCE = new BoughtToastRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        ToastUtils.getInstance().show("You have bought it");
    }
}
