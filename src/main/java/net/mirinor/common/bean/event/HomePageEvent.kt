package net.mirinor.common.bean.event

import app.model.event.BaseEvent

//切换底部的tab栏
data class HomePageEvent(
    val position: Int,
) : BaseEvent()
