/*
 * Sends each event to MobclickAgent with a one-entry attribute map built from the given key and
 * value.
 */
package app.analytics2;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

// 友盟事件追踪
public class UmengEventTracker implements EventTracker {

    /**
     * Filled in by AnalyticsHolder.getInstance(); null before that.
     */
    public static UmengEventTracker instance;

    @Override
    public void trackEvent(Context context, String eventCode, String dynamicKeyName, String dynamicValue) {
        HashMap<String, String> param = new HashMap<>();
        param.put(dynamicKeyName, dynamicValue);
        MobclickAgent.onEvent(context, eventCode, param);

    }
}
