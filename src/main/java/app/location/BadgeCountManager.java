/*
 * Answers badge questions for several notification categories. It first uses counts held in shared
 * static fields, and when a field is zero or below it falls back to the local notification table.
 * MessageCountCallback writes those fields, and they are read here without locking.
 * hasUnreadInteractive queries synchronously on the caller's thread. loadDealCount and
 * loadNewInstantCount run their queries on an I/O scheduler and report through a
 * BadgeCountListener on the main thread. Both load methods answer either at once from a positive
 * field or later from the query.
 */
package app.location;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Objects;

import app.db.dao.NotificationDaoImpl;
import app.db.dao.NotificationListCallable;
import app.db.dao.NotificationListCallableCopy;
import net.mirinor.model.repository.db.AppDatabase;
import net.mirinor.model.repository.db.entity.NotificationEntity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BadgeCountManager {

    /**
     * MessageCountCallback overwrites the first four counts together on a successful server
     * result. A positive value lets the matching method below answer without touching the
     * database.
     */
    public static int newInstantRemindCount;
    public static int focusRemindCount;
    public static int dealRemindCount;
    public static int weekTaskRemindCount;
    public static int messageRemindCount;

    public static BadgeCountManager instance;

    public static Object lock = new Object();

    /**
     * The instance is created lazily under lock, with a second null check inside the block, so two
     * threads racing on the first call still end up with a single manager.
     */
    public static BadgeCountManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new BadgeCountManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true at once when dealRemindCount is positive. Otherwise it counts unopened
     * notifications whose message_type is 2, 3 or 4 with a query that runs synchronously on the
     * calling thread. The queried count only decides the return value and is not stored back into
     * dealRemindCount.
     */
    public boolean hasUnreadInteractive() {
        int dealCount = dealRemindCount;
        if (dealCount <= 0) {
            NotificationDaoImpl daoImpl = (NotificationDaoImpl) AppDatabase.getInstance().notificationDao();
            Objects.requireNonNull(daoImpl);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM NotificationEntity WHERE message_type IN(2,3,4) AND opened = 0", 0);
            // Refuses to run this blocking query while a coroutine-based transaction is suspended
            // on the database.
            daoImpl.db.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(daoImpl.db, query, false, null);
            ArrayList<NotificationEntity> notification;
            try {
                // Each column index is resolved once before the loop. A missing column throws
                // IllegalArgumentException, and the finally block still closes the cursor.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
                int notificationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification_id");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                int fullDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "full_data");
                int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
                int messageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
                int openedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opened");
                int webUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "web_url");
                int bigPicUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "big_pic_url");
                // Presizes the list to the cursor's row count.
                notification = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idIndex);
                    long accountId = cursor.getLong(accountIdIndex);
                    String notificationId = cursor.getString(notificationIdIndex);
                    String title = cursor.getString(titleIndex);
                    String message = cursor.getString(messageIndex);
                    String fullData = cursor.getString(fullDataIndex);
                    long createdTime = cursor.getLong(createdTimeIndex);
                    int messageType = cursor.getInt(messageTypeIndex);
                    int opened = cursor.getInt(openedIndex);
                    String webUrl = cursor.getString(webUrlIndex);
                    String bigPicUrl = cursor.getString(bigPicUrlIndex);
                    notification.add(new NotificationEntity(id, accountId, notificationId, title, message, fullData,
                            createdTime, messageType, opened, webUrl, bigPicUrl));
                }
            } finally {
                // Closing the cursor and releasing the pooled RoomSQLiteQuery in finally also
                // happens when mapping a row throws, so the query object always goes back to
                // Room's pool.
                cursor.close();
                query.release();
            }
            // Example: three unopened rows of type 3 give dealCount 3 and a result of true; no
            // matching rows give 0 and false.
            if (notification.size() > 0) {
                dealCount = notification.size();
            } else {
                dealCount = 0;
            }
        }
        return dealCount > 0;
    }

    /**
     * Reads only the static field and has no database fallback, so it stays false until a positive
     * count has been stored.
     */
    public boolean hasWeekTaskRemind() {
        return weekTaskRemindCount > 0;
    }

    /**
     * Reports focusRemindCount straight away when it is positive. Otherwise it counts unopened
     * notifications of message_type 5. With a stored 4 the listener gets onCount(4) synchronously.
     * With 0 it later gets the number of matching rows, or onFail if the query throws.
     */
    public void loadDealCount(BadgeCountListener callback) {
        int dealNum = focusRemindCount;
        if (dealNum > 0) {
            callback.onCount(dealNum);
        } else {
            NotificationDaoImpl daoImpl = (NotificationDaoImpl) AppDatabase.getInstance().notificationDao();
            Objects.requireNonNull(daoImpl);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM NotificationEntity WHERE message_type IN(5) AND opened = 0", 0);
            NotificationListCallableCopy listCallable = new NotificationListCallableCopy(daoImpl, query);
            // The query runs on an I/O thread and the count is delivered on the main thread, so
            // onCount may arrive after this method returns.
            NewInstantCountConsumer countConsumer = new NewInstantCountConsumer(callback);
            FocusFailConsumer failConsumer = new FocusFailConsumer(callback);
            // Runs the query asynchronously and reports the row count (or failure) to the callback
            Single.fromCallable(listCallable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(countConsumer, failConsumer);
        }
    }

    /**
     * Works the same way as loadDealCount but uses newInstantRemindCount and message_type 1. A
     * positive stored value is reported synchronously; otherwise the query's list size is
     * delivered on the main thread and errors go to onFail.
     */
    public void loadNewInstantCount(BadgeCountListener callback) {
        int contactNum = newInstantRemindCount;
        if (contactNum > 0) {
            callback.onCount(contactNum);
        } else {
            NotificationDaoImpl daoImpl = (NotificationDaoImpl) AppDatabase.getInstance().notificationDao();
            Objects.requireNonNull(daoImpl);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM NotificationEntity WHERE message_type IN(1) AND opened = 0", 0);
            NotificationListCallable listCallable = new NotificationListCallable(daoImpl, query);
            FocusCountConsumer countConsumer = new FocusCountConsumer(callback);
            NewInstantFailConsumer failConsumer = new NewInstantFailConsumer(callback);
            // Runs the query asynchronously and reports the row count (or failure) to the callback
            Single.fromCallable(listCallable)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(countConsumer, failConsumer);
        }
    }

    /**
     * Refresh callbacks in this package call onCount(0) merely to signal a successful request, so
     * a 0 here does not always mean a counted zero.
     */
    public interface BadgeCountListener {
        void onCount(int count);

        void onFail();
    }
}
