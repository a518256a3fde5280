package app.cache

import android.net.Uri
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import app.chat.im.RongImManager
import app.db.dao.UserDaoImpl
import net.mirinor.model.repository.db.AppDatabase
import net.mirinor.model.repository.db.entity.User

/**
 * Process-wide cache of the signed-in user. currentUser is loaded lazily from the User table and
 * is reset by clearCache.
 */
object UserCache {
    var userList: MutableList<User> = mutableListOf()
    private var currentUser: User? = null

    /**
     * 清除缓存
     */
    fun clearCache() {
        (AppDatabase.getInstance().userDao() as UserDaoImpl).deleteAll()
        currentUser = null
    }

    /**
     * Never returns null. With an empty table it returns a blank User() and keeps it, so later
     * calls skip the database until clearCache runs.
     */
    fun getCurrentUser(): User {
        if (currentUser == null) {
            val userDao = AppDatabase.getInstance().userDao() as UserDaoImpl
            // 按 id 升序读取所有用户
            val query = RoomSQLiteQuery.acquire("SELECT * FROM User ORDER BY id ASC", 0)
            // This is a blocking read, so Room's check throws if it is called inside a suspending
            // transaction.
            userDao.database.assertNotSuspendingTransaction()
            val cursor = DBUtil.query(userDao.database, query, false, null)
            // The finally block closes the cursor and releases the pooled query even when a column
            // lookup or a read throws.
            val users: MutableList<User> = try {
                val idIndex = h.v.u.b_2.i(cursor, "Id")
                val userIdIndex = h.v.u.b_2.i(cursor, "userId")
                val fbidIndex = h.v.u.b_2.i(cursor, "fbid")
                val nameIndex = h.v.u.b_2.i(cursor, "name")
                val avatarIndex = h.v.u.b_2.i(cursor, "avatar")
                val genderIndex = h.v.u.b_2.i(cursor, "gender")
                val birthdayIndex = h.v.u.b_2.i(cursor, "birthday")
                val phoneIndex = h.v.u.b_2.i(cursor, "phone")
                val onlineStateIndex = h.v.u.b_2.i(cursor, "onlineState")
                val descIndex = h.v.u.b_2.i(cursor, "desc")
                val tagIndex = h.v.u.b_2.i(cursor, "tag")
                val accountIdIndex = h.v.u.b_2.i(cursor, "accountId")
                val coinsIndex = h.v.u.b_2.i(cursor, "hipoCoins")
                val perfectInfoIndex = h.v.u.b_2.i(cursor, "perfectInfo")
                val list = ArrayList<User>(cursor.count)
                while (cursor.moveToNext()) {
                    val user = User()
                    user.id = cursor.getLong(idIndex)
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
                cursor.close()
                query.release()
            }
            // userList gets every row, but only the row with the lowest id becomes currentUser.
            userList = users
            if (userList.size > 0) {
                currentUser = userList[0]
            }
        }
        if (currentUser == null) {
            currentUser = User()
        }
        return currentUser!!
    }

    /**
     * 保存当前用户
     */
    fun saveUser(user: User?) {
        if (user == null){
            return
        }
        // All stored users are deleted first, so after the insert the table holds only this user.
        clearCache()

        currentUser = user
        val userDao = AppDatabase.getInstance().userDao() as UserDaoImpl
        // 在事务中写入用户
        userDao.database.assertNotSuspendingTransaction()
        userDao.database.beginTransaction()
        // The insert commits only if setTransactionSuccessful is reached. If it throws, the insert
        // rolls back, but currentUser already holds the new user.
        try {
            userDao.userInsertionAdapter.insertAndReturnId(user)
            userDao.database.setTransactionSuccessful()
        } finally {
            userDao.database.endTransaction()
        }

        // This runs after the insert has committed, and sends the user's id, name and avatar on.
        RongImManager.getInstance()
            .refreshUserInfo("${user.userId}", user.name, Uri.parse(user.avatar))
    }
}
