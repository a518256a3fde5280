package app.db.dao;

import net.mirinor.model.repository.db.entity.NotificationEntity;

/**
 * Writes NotificationEntity rows and deletes them by message type; the bind order follows the
 * eleven-column list in the insert SQL.
 */
public final class NotificationDaoImpl implements NotificationDao {
    public final h.y.i_2 __db;
    public final h.y.c<NotificationEntity> __insertionAdapterOfNotificationEntity;
    public final h.y.o_2 __preparedStmtOfDeleteByMessageType;

    public NotificationDaoImpl(h.y.i_2 database) {
        this.__db = database;
        new h.y.c<NotificationEntity>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `NotificationEntity` (`id`,`accountId`,`notification_id`,`title`,`message`,`full_data`,`created_time`,`message_type`,`opened`,`web_url`,`big_pic_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(h.a0.a.f_2 stmt, NotificationEntity value) {
                h.a0.a.g.e program = (h.a0.a.g.e) stmt;
                program.a.bindLong(1, (long) value.getId());
                program.a.bindLong(2, value.getAccountId());
                if (value.getNotification_id() == null) {
                    program.a.bindNull(3);
                } else {
                    program.a.bindString(3, value.getNotification_id());
                }
                if (value.getTitle() == null) {
                    program.a.bindNull(4);
                } else {
                    program.a.bindString(4, value.getTitle());
                }
                if (value.getMessage() == null) {
                    program.a.bindNull(5);
                } else {
                    program.a.bindString(5, value.getMessage());
                }
                if (value.getFull_data() == null) {
                    program.a.bindNull(6);
                } else {
                    program.a.bindString(6, value.getFull_data());
                }
                program.a.bindLong(7, value.getCreated_time());
                program.a.bindLong(8, (long) value.getMessage_type());
                program.a.bindLong(9, (long) value.getOpened());
                if (value.getWeb_url() == null) {
                    program.a.bindNull(10);
                } else {
                    program.a.bindString(10, value.getWeb_url());
                }
                if (value.getBig_pic_url() == null) {
                    program.a.bindNull(11);
                } else {
                    program.a.bindString(11, value.getBig_pic_url());
                }
            }
        };
        // OR ABORT makes a key conflict fail the insert with an error rather than replace the
        // stored notification.
        this.__insertionAdapterOfNotificationEntity = new h.y.c<NotificationEntity>(database) {
            public String createQuery() {
                return "INSERT OR ABORT INTO `NotificationEntity` (`id`,`accountId`,`notification_id`,`title`,`message`,`full_data`,`created_time`,`message_type`,`opened`,`web_url`,`big_pic_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(h.a0.a.f_2 stmt, NotificationEntity value) {
                h.a0.a.g.e program = (h.a0.a.g.e) stmt;
                // An id of 0 becomes NULL through nullif, so the row is inserted without an
                // explicit key.
                program.a.bindLong(1, (long) value.getId());
                program.a.bindLong(2, value.getAccountId());
                if (value.getNotification_id() == null) {
                    program.a.bindNull(3);
                } else {
                    program.a.bindString(3, value.getNotification_id());
                }
                if (value.getTitle() == null) {
                    program.a.bindNull(4);
                } else {
                    program.a.bindString(4, value.getTitle());
                }
                if (value.getMessage() == null) {
                    program.a.bindNull(5);
                } else {
                    program.a.bindString(5, value.getMessage());
                }
                if (value.getFull_data() == null) {
                    program.a.bindNull(6);
                } else {
                    program.a.bindString(6, value.getFull_data());
                }
                // created_time and accountId are stored as the raw longs given, with no unit
                // conversion.
                program.a.bindLong(7, value.getCreated_time());
                // message_type is stored as an integer; deleteByMessageType matches against this
                // same value.
                program.a.bindLong(8, (long) value.getMessage_type());
                // opened is stored as the int it holds, not folded to 1 or 0.
                program.a.bindLong(9, (long) value.getOpened());
                if (value.getWeb_url() == null) {
                    program.a.bindNull(10);
                } else {
                    program.a.bindString(10, value.getWeb_url());
                }
                if (value.getBig_pic_url() == null) {
                    program.a.bindNull(11);
                } else {
                    program.a.bindString(11, value.getBig_pic_url());
                }
            }
        };
        new h.y.b_2<NotificationEntity>(database) {
            public String createQuery() {
                return "DELETE FROM `NotificationEntity` WHERE `id` = ?";
            }
        };
        // The single placeholder is filled by deleteByMessageType before each run.
        this.__preparedStmtOfDeleteByMessageType = new h.y.o_2(database) {
            public String createQuery() {
                return "DELETE FROM NotificationEntity WHERE message_type = ?";
            }
        };

    }

    /**
     * Deletes every notification whose message_type equals messageType; a value with no matching
     * rows deletes nothing.
     */
    public void deleteByMessageType(int messageType) {
        // Checked before acquiring the statement, so a failed check leaves nothing to release.
        this.__db.assertNotSuspendingTransaction();
        h.a0.a.f_2 _stmt = this.__preparedStmtOfDeleteByMessageType.acquire();
        ((h.a0.a.g.e) _stmt).a.bindLong(1, (long) messageType);
        // Binding happens before the transaction starts because it doesn't touch the tables.
        this.__db.beginTransaction();
        try {
            ((h.a0.a.g.f_2) _stmt).c();
            // Reached only if the delete doesn't throw; otherwise the transaction ends without
            // being marked successful.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction and inside finally, so the statement goes back even
            // when the delete throws.
            this.__preparedStmtOfDeleteByMessageType.release(_stmt);
        }
    }
}
