package app.common.data.repository.db.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * The publish draft, at most one row.
 */
@Dao
interface PublishDao {
    @Query("DELETE FROM Publish")
    fun deleteAll()
}
