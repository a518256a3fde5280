// Stand-in for the OneSignal 4.x class com.onesignal.OSNotificationOpenedResult (not the vendor's
// code; only the members this app calls).
package com.onesignal;

public class OSNotificationOpenedResult {
    private final OSNotification notification;

    OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    @Override
    public String toString() {
        return "OSNotificationOpenedResult{notification=" + notification + "}";
    }
}
