package app.common.data.repository.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.mirinor.model.repository.db.entity.SearchHistory

/**
 * Search history; reads are written out at the call sites against SearchHistoryDaoImpl.
 */
@Dao
interface SearchHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun replace(history: SearchHistory)

    @Query("DELETE FROM SearchHistory")
    fun deleteAll()
}
