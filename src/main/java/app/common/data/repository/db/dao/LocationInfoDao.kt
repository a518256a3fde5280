package app.common.data.repository.db.dao

import androidx.room.Dao

/**
 * Last known location; its callers read and write through LocationInfoDaoImpl's statements.
 */
@Dao
interface LocationInfoDao
