package net.mirinor.common.bean.event

//主动在语聊将对方挂断事件 发起l语聊的人挂断会收到此次的事件
class HangOutEvent {
}
