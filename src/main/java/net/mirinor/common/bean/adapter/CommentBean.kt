/*
 * Holds one comment's data: ids for the author, the replied-to user and the item, plus counts, int
 * flags, text, time and names.
 */
package net.mirinor.common.bean.adapter

class CommentBean {
    var commentId: Long = 0
    var userId: Int = 0
    var toCommentUserId: Int = 0
    var instantId: Int = 0
    var toInstantUserId: Int = 0
    var score: Int = 0
    var isHot: Int = 0
    var praiseCount: Int = 0
    var praise: Boolean = false
    var isHidden: Int = 0
    var content: String = ""
    var createTime: Long = 0
    var nickName: String = ""
    var toCommentUserName: String = ""
}
