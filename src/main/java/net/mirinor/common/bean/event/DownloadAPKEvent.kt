package net.mirinor.common.bean.event

//APK 下载事件：更新弹窗收到后刷新界面
class DownloadAPKEvent {
}
