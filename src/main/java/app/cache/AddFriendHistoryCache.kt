/*
 * Lazily loads every add-friend history row from the Room database into an in-memory list, then
 * returns that same list on each later call. The first call to getHistories runs the query on the
 * calling thread. After that the table is not read again unless list is set back to null.
 */
package app.cache

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.db.dao.AddFriendHistoryDaoImpl
import net.mirinor.model.repository.db.AppDatabase
import net.mirinor.model.repository.db.entity.AddFriendHistoryEntity
import java.util.ArrayList

class AddFriendHistoryCache {
    var list: MutableList<AddFriendHistoryEntity>? = null

    fun getHistories(): MutableList<AddFriendHistoryEntity> {
        if (list == null) {
            val database = AppDatabase.getInstance()
            val dao = database.addFriendHistoryDao() as AddFriendHistoryDaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT * FROM AddFriendHistoryEntity ORDER BY id ASC", 0)
            dao.db.assertNotSuspendingTransaction()
            // Column indexes are looked up by name, so a missing id or str column throws before
            // any row is read; the finally block still closes the cursor and releases the query.
            val cursor = DBUtil.query(dao.db, query, false, null)
            val entities: MutableList<AddFriendHistoryEntity> = try {
                val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                val strIndex = CursorUtil.getColumnIndexOrThrow(cursor, "str")
                val list = ArrayList<AddFriendHistoryEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    val entity = AddFriendHistoryEntity()
                    entity.id = cursor.getLong(idIndex)
                    entity.str = cursor.getString(strIndex)
                    list.add(entity)
                }
                list
            } finally {
                cursor.close()
                query.release()
            }
            list = entities
        }
        if (list == null) {
            list = ArrayList()
        }
        return list!!
    }
}
