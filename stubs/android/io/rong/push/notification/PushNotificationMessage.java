// Stand-in for RongCloud push 5.x io.rong.push.notification.PushNotificationMessage.
package io.rong.push.notification;

/**
 * Holds three fields only; IMLib's class also has title, sender and more.
 */
public class PushNotificationMessage {
    public enum PushSourceType {
        LOCAL_MESSAGE, FROM_OFFLINE_MESSAGE, FROM_ADMIN, UNKNOWN
    }

    private PushSourceType sourceType = PushSourceType.UNKNOWN;
    private String targetId;
    private String pushContent;

    public PushSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(PushSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }
}
