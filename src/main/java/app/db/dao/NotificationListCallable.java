/*
 * Reads notification rows from the DAO's database into a list of NotificationEntity objects when
 * call runs. It executes the prepared Room query and resolves every column position by name once.
 * It then walks the cursor, building one entity per row in the constructor's argument order. call
 * does not release the query, so call may run more than once; the query goes back to Room's pool
 * only in finalize.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.mirinor.model.repository.db.entity.NotificationEntity;

/**
 * A raw Callable, so call hands back an ArrayList typed as Object and callers must cast it.
 */
public class NotificationListCallable implements Callable {
    public final NotificationDaoImpl dao;
    public final RoomSQLiteQuery query;

    public NotificationListCallable(NotificationDaoImpl notificationDao, RoomSQLiteQuery query) {
        this.dao = notificationDao;
        this.query = query;
    }

    public Object call() throws Exception {
        // false tells Room not to copy the cursor into memory first, and null means there is no
        // cancellation signal.
        Cursor cursor = DBUtil.query(dao.db, query, false, null);
        try {
            // Throws if the result lacks any of these column names, before any row is read.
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
            // Sized from the row count. An empty result returns an empty list, never null.
            ArrayList<NotificationEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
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
            // Closed in finally so the cursor is freed even when reading a column throws.
            cursor.close();
        }
    }

    /**
     * Called by the garbage collector, not by call, so the query goes back to the pool only once
     * this callable is unreachable.
     */
    public void finalize() {
        query.release();
    }
}
