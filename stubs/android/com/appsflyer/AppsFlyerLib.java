// Stand-in for the AppsFlyer SDK class com.appsflyer.AppsFlyerLib (not the vendor's code; only the
// members this app calls). Nothing is sent: in-app events are recorded in memory, in order;
// recordedEvents() (stand-in only) returns them as event name -> values.
package com.appsflyer;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static final List<Map.Entry<String, Map<String, Object>>> EVENTS = new ArrayList<>();

    private volatile String devKey;
    private volatile boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context) {
        started = true;
    }

    public void start(Context context, String devKey) {
        if (devKey != null) {
            this.devKey = devKey;
        }
        started = true;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Map<String, Object> copy = eventValues == null ? Collections.<String, Object>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(eventValues));
        synchronized (EVENTS) {
            EVENTS.add(new AbstractMap.SimpleImmutableEntry<>(eventName, copy));
        }
    }

    public static List<Map.Entry<String, Map<String, Object>>> recordedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
