/*
 * Carries the elapsed call seconds in count, starting at 0.
 */
package net.mirinor.common.bean.event

//匹配通话已进行的秒数,每秒发一次
class TalkCountDownEvent {
    var count = 0
}
