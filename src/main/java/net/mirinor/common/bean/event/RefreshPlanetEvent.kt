package net.mirinor.common.bean.event

//刷新星球ui
class RefreshPlanetEvent {
}
