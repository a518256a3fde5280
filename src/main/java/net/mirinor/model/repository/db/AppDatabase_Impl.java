/*
 * Room database implementation for the app's local store: it defines ten SQLite tables, opens them
 * through a SupportSQLiteOpenHelper, and hands out one lazily built DAO per interface.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop, validate and open
 * the schema. onOpen stores the connection in mDatabase and starts the invalidation tracker that
 * createInvalidationTracker built over the same ten table names. clearAllTables empties every
 * table in one transaction and then compacts the file. The eight DAO accessors share a
 * double-checked, lock-on-this pattern over volatile fields, so each DAO is built at most once per
 * database instance.
 */
package net.mirinor.model.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.common.data.repository.db.dao.AddFriendHistoryDao;
import app.db.dao.AddFriendHistoryDaoImpl;
import app.common.data.repository.db.dao.LocationInfoDao;
import app.db.dao.LocationInfoDaoImpl;
import app.common.data.repository.db.dao.NotificationDao;
import app.db.dao.NotificationDaoImpl;
import app.common.data.repository.db.dao.PlaceBeanDao;
import app.db.dao.PlaceBeanDaoImpl;
import app.common.data.repository.db.dao.PublishDao;
import app.db.dao.PublishDaoImpl;
import app.common.data.repository.db.dao.ReplyMsgStatusDao;
import app.db.dao.ReplyMsgStatusDaoImpl;
import app.common.data.repository.db.dao.SearchHistoryDao;
import app.db.dao.SearchHistoryDaoImpl;
import app.common.data.repository.db.dao.UserDao;
import app.db.dao.UserDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Final subclass that fills in the hooks AppDatabase inherits from Room: schema creation and
 * checking, change tracking, table clearing and DAO creation.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO, null until notificationDao() first runs. volatile lets the unlocked null check in
   * the accessor see a fully constructed instance published by another thread; the seven fields
   * below follow the same rule with their own accessors.
   */
  public volatile NotificationDao notificationDao;

  public volatile PlaceBeanDao placeBeanDao;

  public volatile LocationInfoDao locationInfoDao;

  public volatile SearchHistoryDao searchHistoryDao;

  public volatile UserDao userDao;

  public volatile AddFriendHistoryDao addFriendHistoryDao;

  public volatile PublishDao publishDao;

  public volatile ReplyMsgStatusDao replyMsgStatusDao;

  /**
   * Called by the Room base class while the database is initialised; it returns a helper that has
   * not opened the file yet. On first open, the RoomOpenHelper callback decides whether to create,
   * migrate or validate, using the version and hashes given to it here.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 6 is the schema version passed to the delegate. The first hash after the delegate is
    // the identity hash that createAllTables stores in room_master_table; on a later open
    // RoomOpenHelper compares the stored value with it, and the second hash is the legacy form
    // accepted in its place.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs only when the file is new. Every statement uses IF NOT EXISTS, so a table or index
      // that already exists is left as it is rather than raising an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Of the text columns only message is NOT NULL, so an insert with a null message fails
        // while title, web_url and the others may be null; the INTEGER NOT NULL columns such as
        // opened and created_time need a value on every row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `notification_id` TEXT, `title` TEXT, `message` TEXT NOT NULL, `full_data` TEXT, `created_time` INTEGER NOT NULL, `message_type` INTEGER NOT NULL, `opened` INTEGER NOT NULL, `web_url` TEXT, `big_pic_url` TEXT)");
        // Twenty-eight columns; instantId is NOT NULL and indexed uniquely below, and praiseCount
        // and commentCount are stored as NOT NULL TEXT rather than numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TimelineEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timelineUserId` INTEGER NOT NULL, `instantId` TEXT NOT NULL, `content` TEXT, `favourited` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, `userBase` TEXT, `createTime` INTEGER NOT NULL, `latitude` INTEGER NOT NULL, `longitude` INTEGER NOT NULL, `shortLocation` TEXT NOT NULL, `targs` TEXT, `contentType` INTEGER NOT NULL, `imgsCount` INTEGER NOT NULL, `praiseCount` TEXT NOT NULL, `isPraise` INTEGER NOT NULL, `commentCount` TEXT NOT NULL, `isEnshrine` INTEGER NOT NULL, `isFocus` INTEGER NOT NULL, `isHide` INTEGER NOT NULL, `isExpanded` INTEGER NOT NULL, `isShowCheckAll` INTEGER NOT NULL, `voiceUrl` TEXT, `imagesUrl` TEXT, `playTime` INTEGER NOT NULL, `emojis` TEXT, `backup1` TEXT, `backup2` TEXT)");
        // Non-unique index, so many rows can share one timelineUserId while queries filtering on
        // that column can use the index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TimelineEntity_timelineUserId` ON `TimelineEntity` (`timelineUserId`)");
        // Unique index: a row whose instantId is already present is rejected by SQLite unless the
        // writing statement picks another conflict action. For example, two plain inserts with the
        // same instantId leave one row and make the second insert fail.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TimelineEntity_instantId` ON `TimelineEntity` (`instantId`)");
        // Same seven columns as LocationInfoEntity, kept in a separate table; id is AUTOINCREMENT,
        // so SQLite does not hand out an id again after its row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hasLocation` INTEGER NOT NULL, `placeId` TEXT, `likelyPlaceName` TEXT, `likelyPlaceAddress` TEXT, `likelyPlaceAttribution` TEXT, `likelyPlaceLatLng` TEXT)");
        // Columns and types match PlaceBean exactly, but a change to one table does not carry over
        // to the other, and onValidateSchema checks each separately.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationInfoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hasLocation` INTEGER NOT NULL, `placeId` TEXT, `likelyPlaceName` TEXT, `likelyPlaceAddress` TEXT, `likelyPlaceAttribution` TEXT, `likelyPlaceLatLng` TEXT)");
        // An autoincrement key plus one required string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `str` TEXT NOT NULL)");
        // Unique on str: each distinct string is stored at most once, so saving an existing term
        // again fails unless the writing statement replaces or ignores the conflict.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SearchHistory_str` ON `SearchHistory` (`str`)");
        // The primary key column is spelled Id, unlike the lower-case id of the other tables, and
        // every other column is NOT NULL, including the REAL hipoCoins.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `fbid` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `gender` INTEGER NOT NULL, `birthday` INTEGER NOT NULL, `phone` TEXT NOT NULL, `onlineState` INTEGER NOT NULL, `desc` TEXT NOT NULL, `tag` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `hipoCoins` REAL NOT NULL, `perfectInfo` INTEGER NOT NULL)");
        // Composite unique index: the same userId may appear once per accountId. For example, rows
        // (userId 7, accountId 1) and (7, 2) can coexist, but a second (7, 1) breaks the
        // constraint.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_User_userId_accountId` ON `User` (`userId`, `accountId`)");
        // Same shape as SearchHistory: an autoincrement id plus one required string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddFriendHistoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `str` TEXT NOT NULL)");
        // As with SearchHistory, str is unique, so each string is stored once.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AddFriendHistoryEntity_str` ON `AddFriendHistoryEntity` (`str`)");
        // Only uploadComplete is required; localPath and remoteUrl may both be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UploadFile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uploadComplete` INTEGER NOT NULL, `localPath` TEXT, `remoteUrl` TEXT)");
        // Nineteen columns; latitude and longitude are REAL here and must always be set, while the
        // location texts and upload JSON columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Publish` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentType` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, `imgCount` INTEGER NOT NULL, `content` TEXT, `hasLocation` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `location` TEXT, `shortLocation` TEXT, `tags` TEXT, `imgUrls` TEXT, `voiceUrl` TEXT, `playTime` INTEGER NOT NULL, `uploadedAllImg` INTEGER NOT NULL, `uploadAllVoice` INTEGER NOT NULL, `imgUploadJson` TEXT, `voiceUploadJson` TEXT, `hasSaveHistory` INTEGER NOT NULL)");
        // targetId may be null; reply and createTime are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReplyMsgStatusEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `targetId` TEXT, `reply` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        // Bookkeeping table Room reads on later opens to compare the stored identity hash with the
        // one given to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row, so running it again
        // overwrites the hash instead of adding a second row; the value written must stay equal to
        // the identity hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e69f43952193eee1dbe044dce5b7042')");
      }

      // Used by destructive migration: it drops the ten data tables, but not room_master_table,
      // and then tells each registered callback that data was lost. The helper then rebuilds the
      // schema through createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `NotificationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TimelineEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaceBean`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationInfoEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `AddFriendHistoryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UploadFile`");
        _db.execSQL("DROP TABLE IF EXISTS `Publish`");
        _db.execSQL("DROP TABLE IF EXISTS `ReplyMsgStatusEntity`");
        // mCallbacks holds the callbacks given to the database builder and may be null when none
        // were added; the index loop calls them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh file only, passing the new database to each
      // callback's onCreate; an existing file never reaches this hook.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before anything else so base-class calls made from the tracker or from callbacks
        // use this connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before the callback loop, so it is
        // ready before any callback code executes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run; it removes the triggers Room uses to keep FTS tables in
      // sync, so migration SQL can change the tables they reference.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // None of the ten tables is an FTS table, so there are no sync triggers to restore after
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Confirms the file matches the schema this class expects. For each table it builds the
      // expected TableInfo, reads the real one with TableInfo.read, and returns a failed result
      // naming the table that differs; tables are checked in a fixed order, so only the first
      // mismatch is reported.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 11 matches the number of columns this table declares.
        HashMap<String, TableInfo.Column> _columnsNotificationEntity = new HashMap<String, TableInfo.Column>(11);
        // Column arguments are name, type affinity, NOT NULL flag, primary-key position (1 for the
        // key, 0 for the rest), default value and origin. They must mirror the CREATE TABLE text:
        // id here is INTEGER, NOT NULL and key position 1.
        _columnsNotificationEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("notification_id", new TableInfo.Column("notification_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // message is the only text column whose NOT NULL flag is true, matching its DDL; changing
        // either side alone makes validation fail.
        _columnsNotificationEntity.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("full_data", new TableInfo.Column("full_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("created_time", new TableInfo.Column("created_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("message_type", new TableInfo.Column("message_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("opened", new TableInfo.Column("opened", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("web_url", new TableInfo.Column("web_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEntity.put("big_pic_url", new TableInfo.Column("big_pic_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected for this table.
        HashSet<TableInfo.ForeignKey> _foreignKeysNotificationEntity = new HashSet<TableInfo.ForeignKey>(0);
        // Empty index set, since createAllTables gives NotificationEntity no index.
        HashSet<TableInfo.Index> _indicesNotificationEntity = new HashSet<TableInfo.Index>(0);
        TableInfo _infoNotificationEntity = new TableInfo("NotificationEntity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity);
        TableInfo _existingNotificationEntity = TableInfo.read(_db, "NotificationEntity");
        // Equality compares the table name, the columns, the foreign keys and the indices.
        if (! _infoNotificationEntity.equals(_existingNotificationEntity)) {
          // The failure message carries both descriptions, so a mismatch shows exactly which
          // column or index differs.
          return new RoomOpenHelper.ValidationResult(false, "NotificationEntity(net.mirinor.model.repository.db.entity.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotificationEntity + "\n"
                  + " Found:\n" + _existingNotificationEntity);
        }
        // 28 slots for the 28 TimelineEntity columns.
        HashMap<String, TableInfo.Column> _columnsTimelineEntity = new HashMap<String, TableInfo.Column>(28);
        _columnsTimelineEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("timelineUserId", new TableInfo.Column("timelineUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("instantId", new TableInfo.Column("instantId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("favourited", new TableInfo.Column("favourited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("userBase", new TableInfo.Column("userBase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("latitude", new TableInfo.Column("latitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("longitude", new TableInfo.Column("longitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("shortLocation", new TableInfo.Column("shortLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("targs", new TableInfo.Column("targs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("imgsCount", new TableInfo.Column("imgsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("praiseCount", new TableInfo.Column("praiseCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("isPraise", new TableInfo.Column("isPraise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("commentCount", new TableInfo.Column("commentCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("isEnshrine", new TableInfo.Column("isEnshrine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("isFocus", new TableInfo.Column("isFocus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("isHide", new TableInfo.Column("isHide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("isExpanded", new TableInfo.Column("isExpanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("isShowCheckAll", new TableInfo.Column("isShowCheckAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("voiceUrl", new TableInfo.Column("voiceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("imagesUrl", new TableInfo.Column("imagesUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("playTime", new TableInfo.Column("playTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("emojis", new TableInfo.Column("emojis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("backup1", new TableInfo.Column("backup1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimelineEntity.put("backup2", new TableInfo.Column("backup2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysTimelineEntity = new HashSet<TableInfo.ForeignKey>(0);
        // Two expected indices, matching the two CREATE INDEX statements for this table.
        HashSet<TableInfo.Index> _indicesTimelineEntity = new HashSet<TableInfo.Index>(2);
        _indicesTimelineEntity.add(new TableInfo.Index("index_TimelineEntity_timelineUserId", false, Arrays.asList("timelineUserId")));
        // The true flag marks this index unique; it must agree with the UNIQUE keyword in its
        // CREATE INDEX.
        _indicesTimelineEntity.add(new TableInfo.Index("index_TimelineEntity_instantId", true, Arrays.asList("instantId")));
        TableInfo _infoTimelineEntity = new TableInfo("TimelineEntity", _columnsTimelineEntity, _foreignKeysTimelineEntity, _indicesTimelineEntity);
        TableInfo _existingTimelineEntity = TableInfo.read(_db, "TimelineEntity");
        if (! _infoTimelineEntity.equals(_existingTimelineEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TimelineEntity(net.mirinor.model.repository.db.entity.TimelineEntity).\n"
                  + " Expected:\n" + _infoTimelineEntity + "\n"
                  + " Found:\n" + _existingTimelineEntity);
        }
        // PlaceBean and LocationInfoEntity get identical expected columns but separate checks.
        HashMap<String, TableInfo.Column> _columnsPlaceBean = new HashMap<String, TableInfo.Column>(7);
        _columnsPlaceBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceBean.put("hasLocation", new TableInfo.Column("hasLocation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceBean.put("placeId", new TableInfo.Column("placeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceBean.put("likelyPlaceName", new TableInfo.Column("likelyPlaceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceBean.put("likelyPlaceAddress", new TableInfo.Column("likelyPlaceAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceBean.put("likelyPlaceAttribution", new TableInfo.Column("likelyPlaceAttribution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlaceBean.put("likelyPlaceLatLng", new TableInfo.Column("likelyPlaceLatLng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysPlaceBean = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesPlaceBean = new HashSet<TableInfo.Index>(0);
        TableInfo _infoPlaceBean = new TableInfo("PlaceBean", _columnsPlaceBean, _foreignKeysPlaceBean, _indicesPlaceBean);
        TableInfo _existingPlaceBean = TableInfo.read(_db, "PlaceBean");
        if (! _infoPlaceBean.equals(_existingPlaceBean)) {
          return new RoomOpenHelper.ValidationResult(false, "PlaceBean(net.mirinor.model.repository.db.entity.PlaceBean).\n"
                  + " Expected:\n" + _infoPlaceBean + "\n"
                  + " Found:\n" + _existingPlaceBean);
        }
        HashMap<String, TableInfo.Column> _columnsLocationInfoEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsLocationInfoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationInfoEntity.put("hasLocation", new TableInfo.Column("hasLocation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationInfoEntity.put("placeId", new TableInfo.Column("placeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationInfoEntity.put("likelyPlaceName", new TableInfo.Column("likelyPlaceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationInfoEntity.put("likelyPlaceAddress", new TableInfo.Column("likelyPlaceAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationInfoEntity.put("likelyPlaceAttribution", new TableInfo.Column("likelyPlaceAttribution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationInfoEntity.put("likelyPlaceLatLng", new TableInfo.Column("likelyPlaceLatLng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysLocationInfoEntity = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesLocationInfoEntity = new HashSet<TableInfo.Index>(0);
        TableInfo _infoLocationInfoEntity = new TableInfo("LocationInfoEntity", _columnsLocationInfoEntity, _foreignKeysLocationInfoEntity, _indicesLocationInfoEntity);
        TableInfo _existingLocationInfoEntity = TableInfo.read(_db, "LocationInfoEntity");
        if (! _infoLocationInfoEntity.equals(_existingLocationInfoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationInfoEntity(net.mirinor.model.repository.db.entity.LocationInfoEntity).\n"
                  + " Expected:\n" + _infoLocationInfoEntity + "\n"
                  + " Found:\n" + _existingLocationInfoEntity);
        }
        // Two columns: the key and the unique str.
        HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("str", new TableInfo.Column("str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(1);
        // Expected unique index; a file where str lacks this unique index fails validation.
        _indicesSearchHistory.add(new TableInfo.Index("index_SearchHistory_str", true, Arrays.asList("str")));
        TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistory(net.mirinor.model.repository.db.entity.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(14);
        // The map key Id must match the name SQLite reports for this column, keeping the capital
        // letter.
        _columnsUser.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fbid", new TableInfo.Column("fbid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthday", new TableInfo.Column("birthday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("onlineState", new TableInfo.Column("onlineState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL affinity for hipoCoins; the other numeric columns of User are INTEGER.
        _columnsUser.put("hipoCoins", new TableInfo.Column("hipoCoins", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("perfectInfo", new TableInfo.Column("perfectInfo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // Column order in the list matters: the index covers userId first, then accountId, as in
        // its CREATE INDEX.
        _indicesUser.add(new TableInfo.Index("index_User_userId_accountId", true, Arrays.asList("userId", "accountId")));
        TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(net.mirinor.model.repository.db.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        HashMap<String, TableInfo.Column> _columnsAddFriendHistoryEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsAddFriendHistoryEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddFriendHistoryEntity.put("str", new TableInfo.Column("str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysAddFriendHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesAddFriendHistoryEntity = new HashSet<TableInfo.Index>(1);
        _indicesAddFriendHistoryEntity.add(new TableInfo.Index("index_AddFriendHistoryEntity_str", true, Arrays.asList("str")));
        TableInfo _infoAddFriendHistoryEntity = new TableInfo("AddFriendHistoryEntity", _columnsAddFriendHistoryEntity, _foreignKeysAddFriendHistoryEntity, _indicesAddFriendHistoryEntity);
        TableInfo _existingAddFriendHistoryEntity = TableInfo.read(_db, "AddFriendHistoryEntity");
        if (! _infoAddFriendHistoryEntity.equals(_existingAddFriendHistoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AddFriendHistoryEntity(net.mirinor.model.repository.db.entity.AddFriendHistoryEntity).\n"
                  + " Expected:\n" + _infoAddFriendHistoryEntity + "\n"
                  + " Found:\n" + _existingAddFriendHistoryEntity);
        }
        // Four columns; UploadFile has neither indices nor foreign keys.
        HashMap<String, TableInfo.Column> _columnsUploadFile = new HashMap<String, TableInfo.Column>(4);
        _columnsUploadFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadFile.put("uploadComplete", new TableInfo.Column("uploadComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadFile.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadFile.put("remoteUrl", new TableInfo.Column("remoteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysUploadFile = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesUploadFile = new HashSet<TableInfo.Index>(0);
        TableInfo _infoUploadFile = new TableInfo("UploadFile", _columnsUploadFile, _foreignKeysUploadFile, _indicesUploadFile);
        TableInfo _existingUploadFile = TableInfo.read(_db, "UploadFile");
        if (! _infoUploadFile.equals(_existingUploadFile)) {
          return new RoomOpenHelper.ValidationResult(false, "UploadFile(net.mirinor.model.repository.db.entity.UploadFile).\n"
                  + " Expected:\n" + _infoUploadFile + "\n"
                  + " Found:\n" + _existingUploadFile);
        }
        // 19 slots, one per Publish column in the DDL.
        HashMap<String, TableInfo.Column> _columnsPublish = new HashMap<String, TableInfo.Column>(19);
        _columnsPublish.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublish.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublish.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublish.put("imgCount", new TableInfo.Column("imgCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublish.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublish.put("hasLocation", new TableInfo.Column("hasLocation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // latitude and longitude are REAL in Publish, so they are checked as REAL here.
        _columnsPublish.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublish.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublish.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublish.put("shortLocation", new TableInfo.Column("shortLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublish.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublish.put("imgUrls", new TableInfo.Column("imgUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublish.put("voiceUrl", new TableInfo.Column("voiceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublish.put("playTime", new TableInfo.Column("playTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublish.put("uploadedAllImg", new TableInfo.Column("uploadedAllImg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublish.put("uploadAllVoice", new TableInfo.Column("uploadAllVoice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublish.put("imgUploadJson", new TableInfo.Column("imgUploadJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublish.put("voiceUploadJson", new TableInfo.Column("voiceUploadJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublish.put("hasSaveHistory", new TableInfo.Column("hasSaveHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysPublish = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesPublish = new HashSet<TableInfo.Index>(0);
        TableInfo _infoPublish = new TableInfo("Publish", _columnsPublish, _foreignKeysPublish, _indicesPublish);
        TableInfo _existingPublish = TableInfo.read(_db, "Publish");
        if (! _infoPublish.equals(_existingPublish)) {
          return new RoomOpenHelper.ValidationResult(false, "Publish(net.mirinor.model.repository.db.entity.Publish).\n"
                  + " Expected:\n" + _infoPublish + "\n"
                  + " Found:\n" + _existingPublish);
        }
        // Last table in the check order.
        HashMap<String, TableInfo.Column> _columnsReplyMsgStatusEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsReplyMsgStatusEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReplyMsgStatusEntity.put("targetId", new TableInfo.Column("targetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReplyMsgStatusEntity.put("reply", new TableInfo.Column("reply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReplyMsgStatusEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysReplyMsgStatusEntity = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesReplyMsgStatusEntity = new HashSet<TableInfo.Index>(0);
        TableInfo _infoReplyMsgStatusEntity = new TableInfo("ReplyMsgStatusEntity", _columnsReplyMsgStatusEntity, _foreignKeysReplyMsgStatusEntity, _indicesReplyMsgStatusEntity);
        TableInfo _existingReplyMsgStatusEntity = TableInfo.read(_db, "ReplyMsgStatusEntity");
        if (! _infoReplyMsgStatusEntity.equals(_existingReplyMsgStatusEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ReplyMsgStatusEntity(net.mirinor.model.repository.db.entity.ReplyMsgStatusEntity).\n"
                  + " Expected:\n" + _infoReplyMsgStatusEntity + "\n"
                  + " Found:\n" + _existingReplyMsgStatusEntity);
        }
        // Reached only when all ten tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e69f43952193eee1dbe044dce5b7042", "1da5386397b346b68d20549586c3d99f");
    // Combines the app context, the file name from the builder and the Room callback; a null name
    // gives an in-memory database with the framework helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration; the returned helper opens the file lazily,
    // on the first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that notifies observers when any of the listed tables change.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // This schema has no FTS shadow tables and no views, so both maps are empty.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracked names must match the tables in createAllTables exactly; a table left out of this
    // list would never trigger observer updates.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NotificationEntity","TimelineEntity","PlaceBean","LocationInfoEntity","SearchHistory","User","AddFriendHistoryEntity","UploadFile","Publish","ReplyMsgStatusEntity");
  }

  /**
   * Deletes every row from all ten tables while keeping the tables, indices and room_master_table,
   * then shrinks the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Opens the file if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction around all ten deletes, so either every table is emptied or, if any delete
      // throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NotificationEntity`");
      _db.execSQL("DELETE FROM `TimelineEntity`");
      _db.execSQL("DELETE FROM `PlaceBean`");
      _db.execSQL("DELETE FROM `LocationInfoEntity`");
      _db.execSQL("DELETE FROM `SearchHistory`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `AddFriendHistoryEntity`");
      _db.execSQL("DELETE FROM `UploadFile`");
      _db.execSQL("DELETE FROM `Publish`");
      _db.execSQL("DELETE FROM `ReplyMsgStatusEntity`");
      // Reached only when every delete succeeded; without this flag endTransaction rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether the success flag was set; it runs even when a
      // delete threw.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so freed pages sit in the main file before
      // compaction; the cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the space left by the deletes; if the caller wrapped this
        // call in its own transaction, inTransaction is still true and this step is skipped.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single NotificationDaoImpl for this database, building it on first use.
   */
  @Override
  public NotificationDao notificationDao() {
    // Fast path without locking once the field is set.
    if (notificationDao != null) {
      return notificationDao;
    } else {
      // Locks on the database object itself, which every DAO accessor here also uses, so
      // first-time creation of different DAOs is serialized.
      synchronized(this) {
        // Checked again under the lock: two threads can both see null above, and only the first to
        // enter builds the DAO.
        if(notificationDao == null) {
          // The implementation is given this database to run its queries through.
          notificationDao = new NotificationDaoImpl(this);
        }
        return notificationDao;
      }
    }
  }

  /**
   * Same lazy pattern; the PlaceBeanDaoImpl built here is kept for the life of this database
   * object and is not reset by clearAllTables.
   */
  @Override
  public PlaceBeanDao placeBeanDao() {
    if (placeBeanDao != null) {
      return placeBeanDao;
    } else {
      synchronized(this) {
        if(placeBeanDao == null) {
          placeBeanDao = new PlaceBeanDaoImpl(this);
        }
        return placeBeanDao;
      }
    }
  }

  /**
   * Returns the cached LocationInfoDaoImpl, built under the shared lock on the first call.
   */
  @Override
  public LocationInfoDao locationInfoDao() {
    if (locationInfoDao != null) {
      return locationInfoDao;
    } else {
      synchronized(this) {
        if(locationInfoDao == null) {
          locationInfoDao = new LocationInfoDaoImpl(this);
        }
        return locationInfoDao;
      }
    }
  }

  /**
   * Concurrent first calls still yield one SearchHistoryDaoImpl, because creation is rechecked
   * inside the lock.
   */
  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (searchHistoryDao != null) {
      return searchHistoryDao;
    } else {
      synchronized(this) {
        if(searchHistoryDao == null) {
          searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return searchHistoryDao;
      }
    }
  }

  /**
   * Lazily builds and caches the UserDaoImpl; later calls return the volatile field without
   * locking.
   */
  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * The first call creates AddFriendHistoryDaoImpl under the lock on this; afterwards the field is
   * returned directly.
   */
  @Override
  public AddFriendHistoryDao addFriendHistoryDao() {
    if (addFriendHistoryDao != null) {
      return addFriendHistoryDao;
    } else {
      synchronized(this) {
        if(addFriendHistoryDao == null) {
          addFriendHistoryDao = new AddFriendHistoryDaoImpl(this);
        }
        return addFriendHistoryDao;
      }
    }
  }

  /**
   * Lazily builds the PublishDaoImpl once and returns the same instance on every later call.
   */
  @Override
  public PublishDao publishDao() {
    if (publishDao != null) {
      return publishDao;
    } else {
      synchronized(this) {
        if(publishDao == null) {
          publishDao = new PublishDaoImpl(this);
        }
        return publishDao;
      }
    }
  }

  /**
   * Last of the eight accessors; it builds ReplyMsgStatusDaoImpl on first use with the same
   * double-checked locking.
   */
  @Override
  public ReplyMsgStatusDao replyMsgStatusDao() {
    if (replyMsgStatusDao != null) {
      return replyMsgStatusDao;
    } else {
      synchronized(this) {
        if(replyMsgStatusDao == null) {
          replyMsgStatusDao = new ReplyMsgStatusDaoImpl(this);
        }
        return replyMsgStatusDao;
      }
    }
  }
}
