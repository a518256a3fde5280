/*
 * Lazily loads all SearchHistory rows from Room in ascending id order into one shared mutable list
 * and returns that same list on every call.
 */
package app.cache

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.db.dao.SearchHistoryDaoImpl
import net.mirinor.model.repository.db.AppDatabase
import net.mirinor.model.repository.db.entity.SearchHistory

/**
 * Search history is read from Room on the first getCache call only. Later database changes are not
 * seen, because nothing here resets list.
 */
object SearchHistoryCache {
    /**
     * Public and mutable: callers receive this list itself, so their additions or removals are
     * what later getCache calls return.
     */
    var list: MutableList<SearchHistory>? = null

    fun getCache(): MutableList<SearchHistory> {
        if (list == null) {
            val searchHistoryDao = AppDatabase.getInstance().searchHistoryDao() as SearchHistoryDaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistory ORDER BY id ASC", 0)
            searchHistoryDao.db.assertNotSuspendingTransaction()
            val cursor = DBUtil.query(searchHistoryDao.db, query, false, null)
            list = try {
                val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                val strIndex = CursorUtil.getColumnIndexOrThrow(cursor, "str")
                // An empty table gives an empty list, which is not null, so the query does not run
                // again on later calls.
                val list = ArrayList<SearchHistory>(cursor.count)
                while (cursor.moveToNext()) {
                    val history = SearchHistory()
                    history.id = cursor.getLong(idIndex)
                    history.str = cursor.getString(strIndex)
                    list.add(history)
                }
                list
            } finally {
                cursor.close()
                query.release()
            }
        }
        if (list == null) {
            list = ArrayList()
        }
        return list!!
    }
}
