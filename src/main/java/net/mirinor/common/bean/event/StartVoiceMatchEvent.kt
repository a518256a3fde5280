package net.mirinor.common.bean.event

//开始等待语聊组队匹配
class StartVoiceMatchEvent {
}
