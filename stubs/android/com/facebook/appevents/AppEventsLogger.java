// Stand-in for the Facebook Android SDK class com.facebook.appevents.AppEventsLogger (not the vendor's
// code; only the members this app calls). Events are not sent anywhere: they are recorded in memory,
// in order, and recordedEvents() (stand-in only) returns them as name -> parameters (null when none).
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppEventsLogger {
    private static final List<Map.Entry<String, Bundle>> EVENTS = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        FacebookSdk.sdkInitialize(context);
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        synchronized (EVENTS) {
            EVENTS.add(new AbstractMap.SimpleImmutableEntry<>(eventName,
                    parameters == null ? null : new Bundle(parameters)));
        }
    }

    public static List<Map.Entry<String, Bundle>> recordedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
