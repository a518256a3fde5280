package net.mirinor.common.bean.event

import app.model.event.BaseEvent

//是否展示语音匹配弹窗
data class SoulMatchDialogEvent(
    val position: Int
) : BaseEvent()
