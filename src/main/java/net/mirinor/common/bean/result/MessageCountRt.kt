/*
 * Carries four reminder counters, each an Int that defaults to zero, and lists all four in
 * toString.
 */
package net.mirinor.common.bean.result

/*
 * 各种计数
 */
class MessageCountRt {
    var dealMyInstantRemindCount: Int = 0
    var focusRemindCount: Int = 0
    var newinstantRemindCount: Int = 0
    var weekTaskRemindCount: Int = 0

    override fun toString(): String {
        return "MessageCountRt(dealMyInstantRemindCount=$dealMyInstantRemindCount, focusRemindCount=$focusRemindCount" +
                ", newinstantRemindCount=$newinstantRemindCount, weekTaskRemindCount=$weekTaskRemindCount)"
    }
}
