/*
 * A Room row for a stored notification tied to an accountId. It holds title, message, raw data,
 * creation time, message type, an opened flag kept as an Int, and optional web and picture URLs.
 * Room generates the id when it is passed as zero.
 */
package net.mirinor.model.repository.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NotificationEntity(@PrimaryKey(autoGenerate = true) val id: Long,
                               val accountId:Long,
                              val notification_id:String?,
                              val title:String?,
                              val message:String,
                              val full_data: String?,
                              val created_time: Long,
                              val message_type: Int,
                               val opened:Int,
                               val web_url: String?,
                               val big_pic_url: String?) {
}
