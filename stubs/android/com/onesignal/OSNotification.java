// Stand-in for the OneSignal 4.x class com.onesignal.OSNotification (not the vendor's code; only the
// members this app calls). The public constructor is the stand-in's own, for tests that hand a
// notification to OneSignal.simulateNotificationReceived / simulateNotificationOpened.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    private final String notificationId;
    private final String title;
    private final String body;
    private final JSONObject additionalData;

    public OSNotification(String notificationId, String title, String body, JSONObject additionalData) {
        this.notificationId = notificationId;
        this.title = title;
        this.body = body;
        this.additionalData = additionalData;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }

    public OSMutableNotification mutableCopy() {
        return new OSMutableNotification(this);
    }

    @Override
    public String toString() {
        return "OSNotification{notificationId='" + notificationId + "', title='" + title + "', body='" + body
                + "', additionalData=" + additionalData + "}";
    }
}
