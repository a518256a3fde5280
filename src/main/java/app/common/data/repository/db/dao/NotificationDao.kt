package app.common.data.repository.db.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * Pushed notifications behind the red dots, deleted by message type once seen.
 */
@Dao
interface NotificationDao {
    @Query("DELETE FROM NotificationEntity WHERE message_type = :messageType")
    fun deleteByMessageType(messageType: Int)
}
