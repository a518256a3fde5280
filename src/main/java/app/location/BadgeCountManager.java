package app.location;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Objects;

import app.db.dao.NotificationDaoImpl;
import app.db.dao.NotificationListCallable;
import app.db.dao.NotificationListCallableCopy;
import net.mirinor.model.repository.db.AppDatabase;
import net.mirinor.model.repository.db.entity.NotificationEntity;

/**
 * Holds badge counts shared process-wide. When a cached count is not positive, it counts unopened
 * local notifications instead.
 */
public class BadgeCountManager {

    /**
     * Filled by MessageCountCallback from the server response. A value of 0 or less makes the
     * matching check fall back to the local notification table.
     */
    public static int newInstantRemindCount;
    public static int focusRemindCount;
    public static int dealRemindCount;
    public static int weekTaskRemindCount;
    public static int messageRemindCount;

    public static BadgeCountManager instance;

    public static Object lock = new Object();

    /**
     * Lazily creates the single manager. The inner null check under the lock keeps two racing
     * threads from each creating one.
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
     * True when there is an unread interactive item: the cached count if positive, else unopened
     * rows with message_type 2, 3 or 4. The query runs synchronously on the calling thread.
     */
    public boolean hasUnreadInteractive() {
        int dealCount = dealRemindCount;
        if (dealCount <= 0) {
            NotificationDaoImpl daoImpl = (NotificationDaoImpl) AppDatabase.getInstance().notificationDao();
            Objects.requireNonNull(daoImpl);
            h.y.k_2 query = h.y.k_2.d("SELECT * FROM NotificationEntity WHERE message_type IN(2,3,4) AND opened = 0", 0);
            daoImpl.__db.assertNotSuspendingTransaction();
            Cursor cursor = h.y.r.b_2.b(daoImpl.__db, query, false, null);
            ArrayList<NotificationEntity> notification;
            try {
                int idIndex = h.v.u.b_2.i(cursor, "id");
                int accountIdIndex = h.v.u.b_2.i(cursor, "accountId");
                int notificationIdIndex = h.v.u.b_2.i(cursor, "notification_id");
                int titleIndex = h.v.u.b_2.i(cursor, "title");
                int messageIndex = h.v.u.b_2.i(cursor, "message");
                int fullDataIndex = h.v.u.b_2.i(cursor, "full_data");
                int createdTimeIndex = h.v.u.b_2.i(cursor, "created_time");
                int messageTypeIndex = h.v.u.b_2.i(cursor, "message_type");
                int openedIndex = h.v.u.b_2.i(cursor, "opened");
                int webUrlIndex = h.v.u.b_2.i(cursor, "web_url");
                int bigPicUrlIndex = h.v.u.b_2.i(cursor, "big_pic_url");
                // Every row is built into an entity, although only the size is used below.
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
                // Closing in finally frees the cursor and query even when reading a row throws.
                cursor.close();
                query.a0();
            }
            // Example: a cached count of 0 and three unopened type-3 rows gives dealCount 3, so
            // the result is true.
            if (notification.size() > 0) {
                dealCount = notification.size();
            } else {
                dealCount = 0;
            }
        }
        return dealCount > 0;
    }

    public boolean hasWeekTaskRemind() {
        return weekTaskRemindCount > 0;
    }

    /**
     * Reports the cached focusRemindCount at once when positive; otherwise counts unopened
     * message_type 5 rows asynchronously. callback must be non-null on the synchronous path, while
     * the asynchronous consumers skip a null one.
     */
    public void loadDealCount(BadgeCountListener callback) {
        int dealNum = focusRemindCount;
        if (dealNum > 0) {
            callback.onCount(dealNum);
        } else {
            NotificationDaoImpl daoImpl = (NotificationDaoImpl) AppDatabase.getInstance().notificationDao();
            Objects.requireNonNull(daoImpl);
            h.y.k_2 query = h.y.k_2.d("SELECT * FROM NotificationEntity WHERE message_type IN(5) AND opened = 0", 0);
            NotificationListCallableCopy listCallable = new NotificationListCallableCopy(daoImpl, query);
            h.y.m_2 roomCallable = new h.y.m_2(listCallable);
            k.b.s.e.c.a source = new k.b.s.e.c.a<>(roomCallable);
            k.b.k_2 workScheduler = k.b.v.a.a_4;
            Objects.requireNonNull(workScheduler, "scheduler is null");
            // The query runs on workScheduler and the count is delivered on resultScheduler, so
            // onCount may arrive after this method returns.
            k.b.k_2 resultScheduler = k.b.p.a.a.a();
            NewInstantCountConsumer countConsumer = new NewInstantCountConsumer(callback);
            FocusFailConsumer failConsumer = new FocusFailConsumer(callback);
            // Runs the query asynchronously and reports the row count (or failure) to the callback
            k.b.s.d.b_2 resultObserver = new k.b.s.d.b_2<>(countConsumer, failConsumer);
            try {
                k.b.s.e.c.b_2 deliveringObserver = new k.b.s.e.c.b_2<>(resultObserver, resultScheduler);
                try {
                    k.b.s.e.c.c subscribingObserver = new k.b.s.e.c.c<>(deliveringObserver, source);
                    deliveringObserver.b(subscribingObserver);
                    k.b.q.b_2 scheduled = workScheduler.b(subscribingObserver);
                    k.b.s.a.e task = subscribingObserver.b;
                    Objects.requireNonNull(task);
                    k.b.s.a.b_2.replace(task, scheduled);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    i.r.a.k_2.R(t);
                    NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                    wrapped.initCause(t);
                    throw wrapped;
                }
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable t) {
                i.r.a.k_2.R(t);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(t);
                throw wrapped;
            }
        }
    }

    /**
     * Same as loadDealCount, but uses newInstantRemindCount as the cache and counts unopened
     * message_type 1 rows.
     */
    public void loadNewInstantCount(BadgeCountListener callback) {
        int contactNum = newInstantRemindCount;
        if (contactNum > 0) {
            callback.onCount(contactNum);
        } else {
            NotificationDaoImpl daoImpl = (NotificationDaoImpl) AppDatabase.getInstance().notificationDao();
            Objects.requireNonNull(daoImpl);
            h.y.k_2 query = h.y.k_2.d("SELECT * FROM NotificationEntity WHERE message_type IN(1) AND opened = 0", 0);
            NotificationListCallable listCallable = new NotificationListCallable(daoImpl, query);
            h.y.m_2 roomCallable = new h.y.m_2(listCallable);
            k.b.s.e.c.a source = new k.b.s.e.c.a<>(roomCallable);
            k.b.k_2 workScheduler = k.b.v.a.a_4;
            Objects.requireNonNull(workScheduler, "scheduler is null");
            k.b.k_2 resultScheduler = k.b.p.a.a.a();
            FocusCountConsumer countConsumer = new FocusCountConsumer(callback);
            NewInstantFailConsumer failConsumer = new NewInstantFailConsumer(callback);
            // Runs the query asynchronously and reports the row count (or failure) to the callback
            k.b.s.d.b_2 resultObserver = new k.b.s.d.b_2<>(countConsumer, failConsumer);
            try {
                k.b.s.e.c.b_2 deliveringObserver = new k.b.s.e.c.b_2<>(resultObserver, resultScheduler);
                try {
                    k.b.s.e.c.c subscribingObserver = new k.b.s.e.c.c<>(deliveringObserver, source);
                    deliveringObserver.b(subscribingObserver);
                    k.b.q.b_2 scheduled = workScheduler.b(subscribingObserver);
                    k.b.s.a.e task = subscribingObserver.b;
                    Objects.requireNonNull(task);
                    k.b.s.a.b_2.replace(task, scheduled);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    i.r.a.k_2.R(t);
                    NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                    wrapped.initCause(t);
                    throw wrapped;
                }
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable t) {
                i.r.a.k_2.R(t);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(t);
                throw wrapped;
            }
        }
    }

    /**
     * onCount may receive 0 from refresh callbacks as a done signal rather than a count. onFail
     * carries no error details.
     */
    public interface BadgeCountListener {
        void onCount(int count);

        void onFail();
    }
}
