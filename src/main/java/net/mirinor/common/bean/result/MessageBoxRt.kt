/*
 * Holds a message box result: three reminder counters that default to zero, a nullable list of
 * MessageRt entries, and a nested open MessageItem type for per-message data.
 */
package net.mirinor.common.bean.result

/*
 * 消息盒子
 */
class MessageBoxRt {
    var collectRemindCount: Int = 0
    /**
     * Stays null rather than empty until assigned, so callers must check for null before
     * iterating.
     */
    var messageList: List<MessageRt>? = null
    var commentRemindCount: Int = 0
    var likeRemindCount: Int = 0

    /**
     * Open so it can be subclassed; its fields match MessageRt's, except that it has no
     * commentContent.
     */
    open class MessageItem {
        var id: Long = 0
        var instantId: Long = 0
        var commentId: Long = 0
        var user: InfoRt? = null
        var createTime: String? = null
        var updateTime: String? = null
        var content: String? = null
        var receivedUserId: String? = null
        var sendUserId: String? = null
        var sendUserName: String? = null
        var messageType: Int = 0
        var contents: String? = null
        var messageState: Int = 0

        override fun toString(): String {
            return "MessageItem(id=$id, instantId=$instantId, commentId=$commentId, user=$user" +
                    ", createTime=$createTime, updateTime=$updateTime, content=$content, receivedUserId=$receivedUserId" +
                    ", sendUserId=$sendUserId, sendUserName=$sendUserName, messageType=$messageType, contents=$contents" +
                    ", messageState=$messageState" +
                    ")"
        }
    }
}
