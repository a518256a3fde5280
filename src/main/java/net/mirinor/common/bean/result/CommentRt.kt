/*
 * Holds one comment on an instant, with its ids, text, creation time, hidden and hot flags, praise
 * state and count, score, reply target and author.
 */
package net.mirinor.common.bean.result

import net.mirinor.model.repository.db.entity.UserBase

class CommentRt {

    var commentId: String = ""
    var content: String = ""
    var createTime: Long = 0
    var instantId: String = ""
    var isHidden: Int = 0
    var isHot: Int = 0
    var nickName: String = ""
    var praise: Boolean = false
    /**
     * Kept as a String, so it has to be parsed before any arithmetic.
     */
    var praiseCount: String = ""
    var score: Int = 0
    var toCommentUserId: String = ""
    var toCommentUserName: String = ""
    var toInstantUserId: String = ""

    /**
     * Nullable author details; the only field that toString leaves out.
     */
    var user: UserBase? = null


    override fun toString(): String {
        return "CommentRt(commentId='$commentId', content='$content', " +
                "createTime='$createTime', instantId='$instantId', " +
                "isHidden='$isHidden', isHot='$isHot', nickName=$nickName, " +
                "praise=$praise, praiseCount=$praiseCount, " +
                "score=$score, " +
                "toCommentUserId=$toCommentUserId, toCommentUserName=$toCommentUserName, " +
                "toInstantUserId=$toInstantUserId)"
    }


}
