/*
 * Room migrations for the app database, covering versions 4 to 6. Each one runs raw SQL for a
 * single version step.
 */
package app.user.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DbMigrations {

    val migration4To5: Migration = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // NOT NULL with DEFAULT 0 gives every existing User row perfectInfo 0, which UserCache
            // reads with getInt.
            database.execSQL("ALTER TABLE User ADD COLUMN perfectInfo INTEGER NOT NULL DEFAULT 0")
        }
    }
    val migration5To6: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // id defaults to 0 and is the primary key, so this table keeps at most one row per id.
            database.execSQL("CREATE TABLE LocationInfoEntity (id INTEGER NOT NULL DEFAULT 0,hasLocation INTEGER NOT NULL DEFAULT 1, placeId TEXT ,likelyPlaceName TEXT ,likelyPlaceAddress TEXT ,likelyPlaceAttribution TEXT ,likelyPlaceLatLng TEXT ,PRIMARY KEY(id))")
            // This table gets an auto-incrementing primary key, so each reply status gets its own
            // id.
            database.execSQL("CREATE TABLE ReplyMsgStatusEntity (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0,targetId TEXT ,reply INTEGER NOT NULL DEFAULT 0, createTime INTEGER NOT NULL DEFAULT 0)")
        }
    }

}
