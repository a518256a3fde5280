/*
 * Declares the Room database of ten entity tables and hands out one instance through getInstance.
 * Each abstract accessor returns the generated DAO for its queries. The companion builds the
 * database once with the two migrations, and every later call returns that same object.
 */
package net.mirinor.model.repository.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.common.data.repository.db.dao.AddFriendHistoryDao
import app.common.data.repository.db.dao.LocationInfoDao
import app.common.data.repository.db.dao.NotificationDao
import app.common.data.repository.db.dao.PlaceBeanDao
import app.common.data.repository.db.dao.PublishDao
import app.common.data.repository.db.dao.ReplyMsgStatusDao
import app.common.data.repository.db.dao.SearchHistoryDao
import app.common.data.repository.db.dao.UserDao
import app.global.AppGlobals
import app.user.db.DbMigrations
import net.mirinor.model.repository.db.entity.AddFriendHistoryEntity
import net.mirinor.model.repository.db.entity.LocationInfoEntity
import net.mirinor.model.repository.db.entity.NotificationEntity
import net.mirinor.model.repository.db.entity.PlaceBean
import net.mirinor.model.repository.db.entity.Publish
import net.mirinor.model.repository.db.entity.ReplyMsgStatusEntity
import net.mirinor.model.repository.db.entity.SearchHistory
import net.mirinor.model.repository.db.entity.TimelineEntity
import net.mirinor.model.repository.db.entity.UploadFile
import net.mirinor.model.repository.db.entity.User

/**
 * The app's local database. AppDatabase_Impl is its generated implementation, which Room finds by
 * name; callers read it synchronously, so queries are allowed on the main thread.
 */
@Database(
    entities = [NotificationEntity::class, TimelineEntity::class, PlaceBean::class, LocationInfoEntity::class,
        SearchHistory::class, User::class, AddFriendHistoryEntity::class, UploadFile::class, Publish::class,
        ReplyMsgStatusEntity::class],
    version = 6,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun notificationDao(): NotificationDao
    abstract fun placeBeanDao(): PlaceBeanDao
    abstract fun locationInfoDao(): LocationInfoDao
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun userDao(): UserDao
    abstract fun addFriendHistoryDao(): AddFriendHistoryDao
    abstract fun publishDao(): PublishDao
    abstract fun replyMsgStatusDao(): ReplyMsgStatusDao

    companion object {
        /**
         * The file's name under the app's databases folder; a different name opens a separate,
         * empty database.
         */
        private const val DB_NAME = "app_database.db"

        /**
         * Volatile so that a thread taking the fast path sees an instance that another thread
         * built.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Opens the database on first use with the application context that the start-up sets in
         * AppGlobals.context.
         */
        @JvmStatic
        fun getInstance(): AppDatabase {
            // Fast path without the lock once the database exists.
            instance?.let { return it }
            synchronized(AppDatabase::class.java) {
                // Checked again under the lock so that two threads which both saw null build only
                // one database.
                if (instance == null) {
                    // Only the steps 4 to 5 and 5 to 6 are given. A file at any other older
                    // version has no path to version 6, and since no destructive fallback is set,
                    // Room fails when it opens that file.
                    instance = Room.databaseBuilder(AppGlobals.context.applicationContext, AppDatabase::class.java, DB_NAME)
                        .addMigrations(DbMigrations.migration4To5, DbMigrations.migration5To6)
                        .allowMainThreadQueries()
                        .build()
                }
                // Not null here, because it was set above under the same lock.
                return instance!!
            }
        }
    }
}
