package net.mirinor.common.bean.event

/**
 * 周任务红点状态改变事件
 */
class WeekTaskRedPointEvent {}
