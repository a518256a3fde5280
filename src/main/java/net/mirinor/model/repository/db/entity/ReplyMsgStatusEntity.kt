/*
 * Room row storing a reply value and a creation time against a target id; Room assigns the id on
 * insert when it is 0.
 */
package net.mirinor.model.repository.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ReplyMsgStatusEntity {
    @PrimaryKey(autoGenerate = true)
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
