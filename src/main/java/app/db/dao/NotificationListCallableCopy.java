/*
 * Runs a prepared Room query against the notification DAO's database and collects each result row
 * into a list as a NotificationEntity. Column indexes are looked up by name before the loop, and
 * rows are read in cursor order. The cursor is closed whatever happens, while the query itself is
 * kept until the object is finalized.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.mirinor.model.repository.db.entity.NotificationEntity;

public class NotificationListCallableCopy implements Callable {

    /**
     * Only its db field is used, as the database the query runs on.
     */
    public final NotificationDaoImpl dao;
    /**
     * Owned by this callable and released in finalize, not after each call.
     */
    public final RoomSQLiteQuery query;


    public NotificationListCallableCopy(NotificationDaoImpl notificationDao, RoomSQLiteQuery query) {
        this.dao = notificationDao;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        // Opens the cursor directly without copying it, and with no cancellation signal.
        Cursor cursor = DBUtil.query(dao.db, query, false, null);
        try {
            int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            int columnNotificationId = CursorUtil.getColumnIndexOrThrow(cursor, "notification_id");
            int columnTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int columnFullData = CursorUtil.getColumnIndexOrThrow(cursor, "full_data");
            int columnCreatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
            int columnMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
            int columnOpened = CursorUtil.getColumnIndexOrThrow(cursor, "opened");
            int columnWebUrl = CursorUtil.getColumnIndexOrThrow(cursor, "web_url");
            int columnBigPicUrl = CursorUtil.getColumnIndexOrThrow(cursor, "big_pic_url");
            // Capacity is preset from getCount; zero rows gives an empty list.
            ArrayList<NotificationEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The argument order mirrors the table's columns: id, accountId, notification_id,
                // title, message, full_data, created_time, message_type, opened, web_url,
                // big_pic_url. Changing the entity's constructor means changing this order.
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
            // Runs even if a getter throws, so the cursor never outlives call.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Hands the query back to Room's pool once the garbage collector finalizes this object.
        query.release();
    }
}
