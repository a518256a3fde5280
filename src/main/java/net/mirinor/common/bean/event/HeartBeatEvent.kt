package net.mirinor.common.bean.event

//拨打视频后在回调结果前对方就挂断  超过时间没有收到结果也给出挂断 避免引入直接给出挂断结论的情况
class HeartBeatEvent {
}
