package net.mirinor.common.bean.event

//语聊延长匹配时间
class ReMatchEvent {

}
