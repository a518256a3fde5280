package app.analytics2;

import android.content.Context;

// 埋点事件跟踪接口
public interface EventTracker {
    /**
     * Sends one event with a single key-value attribute.
     */
    void trackEvent(Context context, String eventCode, String dynamicKeyName, String dynamicValue);

    default void onEvent(Context context, String eventCode, String dynamicKeyName, String dynamicValue) {
        trackEvent(context, eventCode, dynamicKeyName, dynamicValue);
    }
}
