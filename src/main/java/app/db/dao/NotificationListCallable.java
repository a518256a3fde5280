package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.mirinor.model.repository.db.entity.NotificationEntity;

/**
 * Runs the given query and maps every row into a NotificationEntity, returning an ArrayList.
 */
public class NotificationListCallable implements Callable {
    public final NotificationDaoImpl dao;
    public final h.y.k_2 query;

    public NotificationListCallable(NotificationDaoImpl notificationDao, h.y.k_2 query) {
        this.dao = notificationDao;
        this.query = query;
    }

    public Object call() throws Exception {
        // The cursor is closed in the finally block even if reading a row throws.
        Cursor cursor = h.y.r.b_2.b(dao.__db, query, false, null);
        try {
            int columnId = h.v.u.b_2.i(cursor, "id");
            int columnAccountId = h.v.u.b_2.i(cursor, "accountId");
            int columnNotificationId = h.v.u.b_2.i(cursor, "notification_id");
            int columnTitle = h.v.u.b_2.i(cursor, "title");
            int columnMessage = h.v.u.b_2.i(cursor, "message");
            int columnFullData = h.v.u.b_2.i(cursor, "full_data");
            int columnCreatedTime = h.v.u.b_2.i(cursor, "created_time");
            int columnMessageType = h.v.u.b_2.i(cursor, "message_type");
            int columnOpened = h.v.u.b_2.i(cursor, "opened");
            int columnWebUrl = h.v.u.b_2.i(cursor, "web_url");
            int columnBigPicUrl = h.v.u.b_2.i(cursor, "big_pic_url");
            // Sized to the row count; a query with no rows returns an empty list, never null.
            ArrayList<NotificationEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the same column order as the NotificationEntity insert
                // statement, so reordering one needs the other changed.
                result.add(new NotificationEntity(
                        cursor.getLong(columnId),
                        cursor.getLong(columnAccountId),
                        cursor.getString(columnNotificationId),
                        cursor.getString(columnTitle),
                        cursor.getString(columnMessage),
                        cursor.getString(columnFullData),
                        cursor.getLong(columnCreatedTime),
                        cursor.getInt(columnMessageType),
                        cursor.getInt(columnOpened),
                        cursor.getString(columnWebUrl),
                        cursor.getString(columnBigPicUrl)
                ));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Called by the garbage collector, not by call, so the query is handed to a0 only once this
     * callable is unreachable.
     */
    public void finalize() {
        query.a0();
    }
}
