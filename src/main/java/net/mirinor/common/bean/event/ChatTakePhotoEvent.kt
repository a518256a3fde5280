package net.mirinor.common.bean.event

/**
 * 拍照
 */
class ChatTakePhotoEvent
