package app.common.data.repository.db.dao

import androidx.room.Dao

/**
 * Nearby places; their callers read and write through PlaceBeanDaoImpl's statements.
 */
@Dao
interface PlaceBeanDao
