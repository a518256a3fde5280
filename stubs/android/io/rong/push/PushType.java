// Stand-in for RongCloud push 5.x io.rong.push.PushType (push channel kinds).
package io.rong.push;

public enum PushType {
    UNKNOWN, RONG, HUAWEI, XIAOMI, GOOGLE_FCM, MEIZU, VIVO, OPPO
}
