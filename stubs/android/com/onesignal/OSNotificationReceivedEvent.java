// Stand-in for the OneSignal 4.x class com.onesignal.OSNotificationReceivedEvent (not the vendor's
// code; only the members this app calls): what a remote-notification handler gets; complete(n)
// tells whether (non-null) and what to display.
package com.onesignal;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;
    private boolean completed;
    private OSNotification displayed;

    OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public synchronized void complete(OSNotification notification) {
        if (completed) {
            return;
        }
        completed = true;
        displayed = notification;
    }

    synchronized OSNotification displayed() {
        return displayed;
    }
}
