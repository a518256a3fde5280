package net.mirinor.common.bean.event

// 引导页切换: tag is the page (or step) to go to
class GuidePageEvent(var tag: Int = 0)
