/*
 * Carries one non-nullable picture path, so readers never need a null check.
 */
package net.mirinor.common.bean.event

/**
 * 发送图片
 */
class ChatSendPictureEvent {
    var path: String = ""
}
