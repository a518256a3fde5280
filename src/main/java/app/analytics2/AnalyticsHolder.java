/*
 * Hands out one shared EventTracker, creating a UmengEventTracker on first use and storing it in
 * both ActivityNavigator.instance and UmengEventTracker.instance; get() and getTracker() just call
 * getInstance().
 */
package app.analytics2;

import app.navigation.ActivityNavigator;

// 事件持有者
public class AnalyticsHolder {

    // 获取埋点实现的单例，首次调用时创建友盟实现
    public static EventTracker getInstance() {
        if (ActivityNavigator.instance == null && UmengEventTracker.instance == null) {
            synchronized (UmengEventTracker.class) {
                // The second check, made under the lock, stops two racing threads from each
                // creating a tracker.
                if (UmengEventTracker.instance == null) {
                    ActivityNavigator.instance = new UmengEventTracker();
                    UmengEventTracker.instance = (UmengEventTracker) ActivityNavigator.instance;
                }
            }
        }
        return ActivityNavigator.instance;
    }

    // Other names the callers use for getInstance().
    public static EventTracker get() {
        return getInstance();
    }

    public static EventTracker getTracker() {
        return getInstance();
    }
}
