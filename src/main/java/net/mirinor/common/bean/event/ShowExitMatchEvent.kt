package net.mirinor.common.bean.event

//弹出退出匹配提示
class ShowExitMatchEvent {
}
