/*
 * Holds an instant id, two user ids and the content text, all empty strings by default, and
 * toString quotes each value.
 */
package net.mirinor.common.bean.request

class CommentRq {
    var instantId = ""
    var toInstantUserId = ""
    var toCommentUserId = ""
    var content = ""
    override fun toString(): String {
        return "CommentRq(instantId='$instantId', toInstantUserId='$toInstantUserId', toCommentUserId='$toCommentUserId', content='$content')"
    }
}
