// Stand-in for RongCloud IMKit 5.x io.rong.imkit.feature.destruct.DestructManager (burn-after-reading
// mode; the stand-in kit has no screen that turns it on).
package io.rong.imkit.feature.destruct;

public class DestructManager {
    private static volatile boolean active;

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean value) {
        active = value;
    }
}
