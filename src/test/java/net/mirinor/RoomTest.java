/*
 * Exercises the app's Room database through its singleton and the caches that read it. A @Before
 * closes and drops the singleton and clears the search cache, so each test opens the database file
 * again. One test checks the schema version, two write rows and read them back through
 * SearchHistoryCache and AddFriendHistoryCache, and one turns a fresh file back into a version-4
 * file and checks that opening it migrates to version 6 and keeps its rows.
 */
package net.mirinor;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteDatabase;
import app.cache.AddFriendHistoryCache;
import app.cache.SearchHistoryCache;
import app.friend.search.SearchViewModel;
import app.ui.state.TextState;
import net.mirinor.model.repository.db.AppDatabase;
import net.mirinor.model.repository.db.entity.AddFriendHistoryEntity;
import net.mirinor.model.repository.db.entity.SearchHistory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 5: the database the start opens and the DAO paths read back through the app's caches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RoomTest extends ServerTestBase {

    /** Each test opens its own database file: the singleton of an earlier test is dropped. */
    @Before
    public void forgetOpenDatabase() throws Exception {
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        AppDatabase open = (AppDatabase) instance.get(null);
        // The database is closed before the reference is dropped, so no connection to the file
        // stays open when the next getInstance opens it.
        if (open != null) {
            open.close();
        }
        instance.set(null, null);
        // A null list makes SearchHistoryCache read the table again on its next use.
        SearchHistoryCache.INSTANCE.setList(null);
    }

    @Test
    public void getInstanceOpensVersion6() {
        // Asking for the writable database makes Room open the file, creating or migrating it, so
        // its version can be read.
        assertEquals(6, AppDatabase.getInstance().getOpenHelper().getWritableDatabase().getVersion());
    }

    @Test
    public void searchHistoryReadsBackWithRepeatedTermLast() {
        SearchViewModel search = new SearchViewModel();
        search.setData(new TextState());
        // The terms are saved in the order anna, ben, anna. The expected read-back is ben then
        // anna, so the earlier anna row is gone and the repeat comes last.
        for (String term : new String[] {"anna", "ben", "anna"}) {
            search.getData().label = term;
            search.saveHistoryAndSearch();
        }
        SearchHistoryCache.INSTANCE.setList(null); // read the table again, as the next start does
        List<String> read = new ArrayList<>();
        for (SearchHistory history : SearchHistoryCache.INSTANCE.getCache()) {
            read.add(history.getStr());
        }
        assertEquals(Arrays.asList("ben", "anna"), read);
    }

    @Test
    public void addFriendHistoryReadsBack() {
        // Two rows inserted straight through the DAO must come back through AddFriendHistoryCache
        // in insert order.
        for (String id : new String[] {"1001", "1002"}) {
            AddFriendHistoryEntity entity = new AddFriendHistoryEntity();
            entity.setStr(id);
            AppDatabase.getInstance().addFriendHistoryDao().insert(entity);
        }
        List<String> read = new ArrayList<>();
        for (AddFriendHistoryEntity entity : new AddFriendHistoryCache().getHistories()) {
            read.add(entity.getStr());
        }
        assertEquals(Arrays.asList("1001", "1002"), read);
    }

    @Test
    public void version4FileMigratesTo6() throws Exception {
        // A version-4 file: the version-6 schema without what migrations 4->5 and 5->6 add.
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase();
        // The test first opens the database once to create a version-6 file, then closes it here,
        // so the raw SQLiteDatabase below can rewrite that file.
        forgetOpenDatabase();
        String path = RuntimeEnvironment.getApplication().getDatabasePath("app_database.db").getPath();
        SQLiteDatabase v4 = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        v4.execSQL("DROP TABLE LocationInfoEntity");
        v4.execSQL("DROP TABLE ReplyMsgStatusEntity");
        // room_master_table, where Room records its schema identity, is dropped along with the
        // tables that the migrations add.
        v4.execSQL("DROP TABLE room_master_table");
        v4.execSQL("ALTER TABLE User DROP COLUMN perfectInfo");
        // The row leaves out perfectInfo, so the migration's value for that column shows up when
        // the row is read back.
        v4.execSQL("INSERT INTO User (userId, fbid, name, avatar, gender, birthday, phone, onlineState, desc, tag, accountId, hipoCoins)"
                + " VALUES (7, 0, 'Old', '', 1, 0, '', 1, '', '', 7, 0)");
        // Setting user_version to 4 makes Room's next open run the 4 to 5 and 5 to 6 migrations.
        v4.setVersion(4);
        v4.close();

        SupportSQLiteDatabase db = AppDatabase.getInstance().getOpenHelper().getWritableDatabase();
        assertEquals(6, db.getVersion());
        try (Cursor user = db.query("SELECT name, perfectInfo FROM User WHERE userId = ?", new Object[] {7})) {
            user.moveToFirst();
            assertEquals("Old", user.getString(0));
            // The old row must keep its name, with perfectInfo filled as 0.
            assertEquals(0, user.getInt(1));
        }
        try (Cursor tables = db.query("SELECT count(*) FROM sqlite_master WHERE name IN ('LocationInfoEntity', 'ReplyMsgStatusEntity')")) {
            tables.moveToFirst();
            // A count of 2 shows that the migrations created both dropped tables again.
            assertEquals(2, tables.getInt(0));
        }
    }
}
