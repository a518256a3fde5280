// Stand-in for RongCloud push 5.x io.rong.push.RongPushClient. The local stand-in has no push
// service: the listener is kept and hears nothing.
package io.rong.push;

public class RongPushClient {
    private static volatile PushEventListener pushEventListener;

    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }

    public static PushEventListener getPushEventListener() {
        return pushEventListener;
    }
}
