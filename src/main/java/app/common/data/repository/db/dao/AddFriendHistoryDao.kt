package app.common.data.repository.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.mirinor.model.repository.db.entity.AddFriendHistoryEntity

/**
 * Add-friend search history; reads are written out at the call sites against AddFriendHistoryDaoImpl.
 */
@Dao
interface AddFriendHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: AddFriendHistoryEntity)

    @Query("DELETE FROM AddFriendHistoryEntity")
    fun deleteAll()
}
