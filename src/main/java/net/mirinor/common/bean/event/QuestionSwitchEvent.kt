package net.mirinor.common.bean.event

import app.model.event.BaseEvent

//滚动选择题目
data class QuestionSwitchEvent(
    val position: Int,
    val which:String?,//which question
    val option:String?//which option
) : BaseEvent()
