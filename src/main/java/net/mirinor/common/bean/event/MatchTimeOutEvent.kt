package net.mirinor.common.bean.event

//语聊匹配超时挂断当前的匹配进程
class MatchTimeOutEvent {
}
