/*
 * Carries the timeout count given when joining a match queue, and toString prints it.
 */
package net.mirinor.common.bean.result

class JoinMatchQueueRt {

    var timeoutCount: Int = 0

    override fun toString(): String {
        return "JoinMatchQueueRt(timeoutCount=$timeoutCount)"
    }

}
