/*
 * Holds the current user in memory and backs it with the Room User table. getCurrentUser loads
 * lazily: on the first call it reads every row ordered by id, stores them in userList and caches
 * the first row. saveUser empties the table through clearCache, caches and inserts the new user,
 * then pushes its id, name and avatar to RongImManager. Once cachedUser is set, reads come from
 * memory until clearCache resets it.
 */
package app.cache

import android.net.Uri
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.chat.im.RongImManager
import app.db.dao.UserDaoImpl
import net.mirinor.model.repository.db.AppDatabase
import net.mirinor.model.repository.db.entity.User

object UserCache {
    /**
     * Replaced by the result of each database load. clearCache does not empty it, so it can still
     * hold rows that were deleted.
     */
    var userList: MutableList<User> = mutableListOf()
    /**
     * null means the table has not been read since the last clear.
     */
    private var cachedUser: User? = null

    // The names other callers use for this cache and its user.
    @JvmField
    val instance: UserCache = this

    /**
     * A getter backed by getCurrentUser, so reading this property may run the database query.
     */
    val currentUser: User
        @JvmName("currentUserValue") get() = getCurrentUser()

    /**
     * Same as getCurrentUser; it exists for Java callers that use the static name getUser.
     */
    @JvmStatic
    fun getUser(): User = getCurrentUser()

    /**
     * 清除缓存
     */
    fun clearCache() {
        (AppDatabase.getInstance().userDao() as UserDaoImpl).deleteAll()
        // Resetting the cache makes the next getCurrentUser read the table again.
        cachedUser = null
    }

    @JvmStatic
    fun getCurrentUser(): User {
        // The query only runs when nothing is cached, so repeated calls do not touch the database.
        if (cachedUser == null) {
            val userDao = AppDatabase.getInstance().userDao() as UserDaoImpl
            // 按 id 升序读取所有用户
            val query = RoomSQLiteQuery.acquire("SELECT * FROM User ORDER BY id ASC", 0)
            // Room rejects this blocking read when it is made inside a suspending transaction.
            userDao.db.assertNotSuspendingTransaction()
            // The cursor must be closed and the query released in the finally block below, even if
            // reading fails.
            val cursor = DBUtil.query(userDao.db, query, false, null)
            val users: MutableList<User> = try {
                // Each lookup throws if the column is missing, which stops the load before any
                // rows are read.
                val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id")
                val userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId")
                val fbidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fbid")
                val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
                val avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar")
                val genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender")
                val birthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthday")
                val phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone")
                val onlineStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "onlineState")
                val descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "desc")
                val tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag")
                val accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountId")
                val coinsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hipoCoins")
                val perfectInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "perfectInfo")
                // Sized from the cursor's row count, so the list does not grow while rows are
                // added.
                val list = ArrayList<User>(cursor.count)
                while (cursor.moveToNext()) {
                    val user = User()
                    user.Id = cursor.getLong(idIndex)
                    user.userId = cursor.getLong(userIdIndex)
                    user.fbid = cursor.getLong(fbidIndex)
                    user.name = cursor.getString(nameIndex)
                    user.avatar = cursor.getString(avatarIndex)
                    user.gender = cursor.getInt(genderIndex)
                    user.birthday = cursor.getLong(birthdayIndex)
                    user.phone = cursor.getString(phoneIndex)
                    user.onlineState = cursor.getInt(onlineStateIndex)
                    user.desc = cursor.getString(descIndex)
                    user.tag = cursor.getString(tagIndex)
                    user.accountId = cursor.getInt(accountIdIndex)
                    user.hipoCoins = cursor.getDouble(coinsIndex)
                    user.perfectInfo = cursor.getInt(perfectInfoIndex)
                    list.add(user)
                }
                list
            } finally {
                // Closing the cursor and releasing the pooled query happen whether the loop
                // finishes or throws.
                cursor.close()
                query.release()
            }
            userList = users
            // With rows ordered by id ascending, the row with the smallest id becomes the current
            // user. An empty table leaves cachedUser null.
            if (userList.size > 0) {
                cachedUser = userList[0]
            }
        }
        if (cachedUser == null) {
            // For an empty table a blank User is cached. Later calls return it without querying
            // again until clearCache or saveUser runs.
            cachedUser = User()
        }
        // Never null at this point, because the step above fills any gap.
        return cachedUser!!
    }

    /**
     * 保存当前用户
     */
    fun saveUser(user: User?) {
        // A null user is ignored, and both the table and the cache stay as they were.
        if (user == null){
            return
        }
        // Deletes every existing row first, so after the save the table holds only this user.
        clearCache()

        // Cached before the insert, so if the insert throws, memory holds this user while the
        // table stays empty.
        cachedUser = user
        val userDao = AppDatabase.getInstance().userDao() as UserDaoImpl
        // 在事务中写入用户
        userDao.db.assertNotSuspendingTransaction()
        userDao.db.beginTransaction()
        try {
            // If this insert throws, setTransactionSuccessful is skipped and the write does not
            // commit.
            userDao.insertionAdapter.insertAndReturnId(user)
            userDao.db.setTransactionSuccessful()
        } finally {
            // Always ends the transaction; it commits only when setTransactionSuccessful was
            // reached.
            userDao.db.endTransaction()
        }

        // Gives RongImManager the user's id as a string, with the name and the avatar parsed as a
        // Uri.
        RongImManager.getInstance()
            .refreshUserInfo("${user.userId}", user.name, Uri.parse(user.avatar))
    }
}
