/*
 * Carries the home tab index to switch to, 0 unless set.
 */
package net.mirinor.common.bean.event

//切换首页的页签
class MainPageEvent {
    var pos = 0
}
