package net.mirinor.common.bean.event

import app.model.event.BaseEvent

//通知刷新页面事件
open class RefreshEvent(var activityClass: Class<*>? = null) : BaseEvent()
