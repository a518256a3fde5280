// Stand-in for Umeng APM's launch tracer com.efs.sdk.launch.LaunchManager (not the vendor's code;
// only the members this app calls). Nothing is sent: each trace point is recorded in memory as
// "app:<name>:<start|end>" or "page:<name>:<start|end>" with the time it was reached;
// recordedTraces() (stand-in only) returns them in order.
package com.efs.sdk.launch;

import android.app.Activity;
import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LaunchManager {
    private static final List<Map.Entry<String, Long>> TRACES = new ArrayList<>();

    public static void onTraceApp(Context context, String name, boolean isStart) {
        record("app:" + name + (isStart ? ":start" : ":end"));
    }

    public static void onTracePage(Activity activity, String name, boolean isStart) {
        record("page:" + name + (isStart ? ":start" : ":end"));
    }

    private static void record(String point) {
        synchronized (TRACES) {
            TRACES.add(new AbstractMap.SimpleImmutableEntry<>(point, System.currentTimeMillis()));
        }
    }

    public static List<Map.Entry<String, Long>> recordedTraces() {
        synchronized (TRACES) {
            return new ArrayList<>(TRACES);
        }
    }
}
