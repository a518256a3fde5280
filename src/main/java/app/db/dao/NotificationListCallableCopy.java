package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.mirinor.model.repository.db.entity.NotificationEntity;

/**
 * Runs the given query and builds one NotificationEntity per row, returning them in an ArrayList.
 */
public class NotificationListCallableCopy implements Callable {

    public final NotificationDaoImpl dao;
    public final h.y.k_2 query;


    public NotificationListCallableCopy(NotificationDaoImpl notificationDao, h.y.k_2 query) {
        this.dao = notificationDao;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        // Opened before the try block and closed in finally, so a failure while mapping still
        // closes the cursor.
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
            // Initial capacity is the row count; zero rows yields an empty list rather than null.
            ArrayList<NotificationEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Values are read in the column order used by the NotificationEntity insert, and
                // that order must stay in step with the constructor.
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

    @Override
    public void finalize() {
        query.a0();
    }
}
