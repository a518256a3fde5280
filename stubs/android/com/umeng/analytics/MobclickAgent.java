// Stand-in for Umeng analytics com.umeng.analytics.MobclickAgent (not the vendor's code; only the
// members this app calls). Nothing is sent: events are recorded in memory, in order;
// recordedEvents() (stand-in only) returns them as event id -> attributes (a copy; for
// onEvent(ctx, id, label) the single entry "label"; for onEventValue also "__ct__" = the value).
package com.umeng.analytics;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    private static final List<Map.Entry<String, Map<String, String>>> EVENTS = new ArrayList<>();

    public static void onEvent(Context context, String eventId) {
        record(eventId, Collections.<String, String>emptyMap());
    }

    public static void onEvent(Context context, String eventId, String label) {
        record(eventId, Collections.singletonMap("label", label));
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        record(eventId, map);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int du) {
        Map<String, String> attributes = map == null ? new HashMap<String, String>() : new HashMap<>(map);
        attributes.put("__ct__", String.valueOf(du));
        record(eventId, attributes);
    }

    private static void record(String eventId, Map<String, String> attributes) {
        Map<String, String> copy = attributes == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(attributes));
        synchronized (EVENTS) {
            EVENTS.add(new AbstractMap.SimpleImmutableEntry<>(eventId, copy));
        }
    }

    public static List<Map.Entry<String, Map<String, String>>> recordedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
