/*
 * Holds one message: ids, a nullable InfoRt user, time stamps and text as nullable strings, and
 * Int type and state codes.
 */
package net.mirinor.common.bean.result

/*
 * 返回值-系统消息
 */
class MessageRt {
    var id: Long = 0
    var instantId: Long = 0
    var commentId: Long = 0
    /**
     * Null until assigned; toString prints it through InfoRt's own toString, or as "null".
     */
    var user: InfoRt? = null
    var createTime: String? = null
    var updateTime: String? = null
    var content: String? = null
    var receivedUserId: String? = null
    var sendUserId: String? = null
    var sendUserName: String? = null
    /**
     * Defaults to 0, so an unset value cannot be told apart from an explicit 0.
     */
    var messageType: Int = 0
    var contents: String? = null
    var messageState: Int = 0
    var commentContent: String? = null


    override fun toString(): String {
        return "MessageRt(id=$id, instantId=$instantId, commentId=$commentId, user=$user" +
                ", createTime=$createTime, updateTime=$updateTime, content=$content" +
                ", receivedUserId=$receivedUserId, sendUserId=$sendUserId, sendUserName=$sendUserName" +
                ", messageType=$messageType, contents=$contents, messageState=$messageState" +
                ", commentContent=$commentContent" +
                ")"
    }
}
