package net.mirinor.common.bean.event

import app.model.event.BaseEvent

//切换广场页面
data class SquarePageEvent(
    val position:Int
):BaseEvent()
