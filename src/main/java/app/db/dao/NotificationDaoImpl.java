/*
 * Holds Room statements for the NotificationEntity table and deletes all rows of a given message
 * type. The insertion adapter kept in insertionAdapter aborts on a conflicting key. Its bind maps
 * the entity's eleven fields to the eleven placeholders in column order, sending NULL for absent
 * strings and widening int fields to long. deleteByMessageType reuses one compiled DELETE: it
 * binds the type before opening a transaction and releases the statement afterwards.
 * NotificationListCallable and NotificationListCallableCopy read rows back through the db field.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.common.data.repository.db.dao.NotificationDao;

import net.mirinor.model.repository.db.entity.NotificationEntity;

public final class NotificationDaoImpl implements NotificationDao {
    public final RoomDatabase db;
    /**
     * Inserts with "OR ABORT", so a duplicate id throws instead of replacing the stored
     * notification.
     */
    public final EntityInsertionAdapter<NotificationEntity> insertionAdapter;
    /**
     * A parameterized DELETE whose single placeholder is the message type.
     */
    public final SharedSQLiteStatement deleteByMessageTypeStatement;

    public NotificationDaoImpl(RoomDatabase database) {
        this.db = database;
        new EntityInsertionAdapter<NotificationEntity>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `NotificationEntity` (`id`,`accountId`,`notification_id`,`title`,`message`,`full_data`,`created_time`,`message_type`,`opened`,`web_url`,`big_pic_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
                stmt.bindLong(1, (long) value.getId());
                stmt.bindLong(2, value.getAccountId());
                if (value.getNotification_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNotification_id());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMessage());
                }
                if (value.getFull_data() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFull_data());
                }
                stmt.bindLong(7, value.getCreated_time());
                stmt.bindLong(8, (long) value.getMessage_type());
                stmt.bindLong(9, (long) value.getOpened());
                if (value.getWeb_url() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getWeb_url());
                }
                if (value.getBig_pic_url() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBig_pic_url());
                }
            }
        };
        this.insertionAdapter = new EntityInsertionAdapter<NotificationEntity>(database) {
            public String createQuery() {
                // The column list order must match the bind indexes below: id is 1, accountId is
                // 2, and so on up to big_pic_url at 11. Adding a column means shifting both the
                // list and the indexes.
                return "INSERT OR ABORT INTO `NotificationEntity` (`id`,`accountId`,`notification_id`,`title`,`message`,`full_data`,`created_time`,`message_type`,`opened`,`web_url`,`big_pic_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
                // nullif on placeholder 1 maps an id of 0 to NULL, so a new notification built
                // with id 0 gets a key assigned by the table.
                stmt.bindLong(1, (long) value.getId());
                // accountId is bound straight as a long; unlike the text fields it has no null
                // branch.
                stmt.bindLong(2, value.getAccountId());
                if (value.getNotification_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNotification_id());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMessage());
                }
                if (value.getFull_data() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFull_data());
                }
                // The creation time goes in unchanged as a long; the query keeps whatever unit the
                // entity holds.
                stmt.bindLong(7, value.getCreated_time());
                // message_type and opened are ints widened to long. deleteByMessageType later
                // matches rows on this same message_type value.
                stmt.bindLong(8, (long) value.getMessage_type());
                stmt.bindLong(9, (long) value.getOpened());
                if (value.getWeb_url() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getWeb_url());
                }
                if (value.getBig_pic_url() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBig_pic_url());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<NotificationEntity>(database) {
            public String createQuery() {
                return "DELETE FROM `NotificationEntity` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.deleteByMessageTypeStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM NotificationEntity WHERE message_type = ?";
            }
        };

    }

    public void deleteByMessageType(int messageType) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteByMessageTypeStatement.acquire();
        // Bound before the transaction begins; the placeholder index is 1-based. For example,
        // messageType 3 deletes every row whose message_type is 3, or none if no row matches.
        _stmt.bindLong(1, (long) messageType);
        this.db.beginTransaction();
        try {
            // This call returns the number of deleted rows, but the method discards it.
            _stmt.executeUpdateDelete();
            // Marks the delete to be kept. If executeUpdateDelete throws, this line is skipped and
            // endTransaction rolls back.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Released in finally after the transaction ends, so the shared statement is free for
            // the next call even after a failure.
            this.deleteByMessageTypeStatement.release(_stmt);
        }
    }
}
