// Stand-in for the OneSignal 4.x class com.onesignal.OSMutableNotification (not the vendor's code;
// only the members this app calls).
package com.onesignal;

import androidx.core.app.NotificationCompat;

public class OSMutableNotification extends OSNotification {
    private NotificationCompat.Extender extender;

    OSMutableNotification(OSNotification notification) {
        super(notification.getNotificationId(), notification.getTitle(), notification.getBody(),
                notification.getAdditionalData());
    }

    public void setExtender(NotificationCompat.Extender extender) {
        this.extender = extender;
    }

    public NotificationCompat.Extender getExtender() {
        return extender;
    }
}
