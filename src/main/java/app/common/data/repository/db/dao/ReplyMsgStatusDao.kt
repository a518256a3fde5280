package app.common.data.repository.db.dao

import androidx.room.Dao

/**
 * Reply status of conversations; nothing reads or writes it yet.
 */
@Dao
interface ReplyMsgStatusDao
