/*
 * Carries one flag saying whether the refresh indicator should be shown.
 */
package net.mirinor.common.bean.event

//告诉数据正在加载中
class MomentShowRefreshEvent {
    var showRefresh: Boolean = false
}
