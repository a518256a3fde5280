package app.common.data.repository.db.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * The signed-in user's cached row.
 */
@Dao
interface UserDao {
    @Query("DELETE FROM User")
    fun deleteAll()
}
