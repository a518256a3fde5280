package net.mirinor.model.repository.db.entity

/**
 * Plain holder; every field starts at zero or null.
 */
class ReplyMsgStatusEntity {
    var id: Long = 0
    var targetId: String? = null
    var reply = 0
    var createTime: Long = 0
    override fun toString(): String {
        return "ReplyMsgStatusEntity(id=" + id + ", targerId=" + targetId +
                ", reply=" + reply + ", create_time=" + createTime +
                ')'
    }
}
