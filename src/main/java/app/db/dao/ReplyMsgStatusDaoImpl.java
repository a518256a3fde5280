/*
 * Builds the Room SQL adapters for the ReplyMsgStatusEntity table from the given database: two
 * insert variants, a delete-by-id adapter and a delete-all statement, each with its own SQL text
 * and parameter binding. The insert-or-replace adapter is kept in insertionAdapter, and db holds
 * the database they all run against.
 */
package app.db.dao;

import app.common.data.repository.db.dao.ReplyMsgStatusDao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import net.mirinor.model.repository.db.entity.ReplyMsgStatusEntity;

public final class ReplyMsgStatusDaoImpl implements ReplyMsgStatusDao {
    public final RoomDatabase db;
    /**
     * Writes with INSERT OR REPLACE, so a row that clashes on a unique key, such as an existing
     * id, is replaced rather than rejected.
     */
    public final EntityInsertionAdapter<ReplyMsgStatusEntity> insertionAdapter;

    public ReplyMsgStatusDaoImpl(RoomDatabase database) {
        this.db = database;
        // Uses the same columns as the adapter below but with OR ABORT, so a clashing row makes
        // the insert fail with a constraint error instead of overwriting.
        new EntityInsertionAdapter<ReplyMsgStatusEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity that has no id yet is
                // inserted without one and the database assigns the key.
                return "INSERT OR ABORT INTO `ReplyMsgStatusEntity` (`id`,`targetId`,`reply`,`createTime`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ReplyMsgStatusEntity value) {
                statement.bindLong(1, value.getId());
                // targetId may be null; it is bound as SQL NULL because bindString needs a
                // non-null value.
                if (value.getTargetId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTargetId());
                }
                // Positions 1 to 4 follow the column order in the query; reordering either side
                // would store values in the wrong columns.
                statement.bindLong(3, value.getReply());
                statement.bindLong(4, value.getCreateTime());
            }
        };
        this.insertionAdapter = new EntityInsertionAdapter<ReplyMsgStatusEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ReplyMsgStatusEntity` (`id`,`targetId`,`reply`,`createTime`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ReplyMsgStatusEntity value) {
                statement.bindLong(1, value.getId());
                if (value.getTargetId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTargetId());
                }
                statement.bindLong(3, value.getReply());
                statement.bindLong(4, value.getCreateTime());
            }
        };
        new EntityDeletionOrUpdateAdapter<ReplyMsgStatusEntity>(database) {
            @Override
            public String createQuery() {
                // Only the id is bound, so the other fields of the entity passed in do not affect
                // which row is removed.
                return "DELETE FROM `ReplyMsgStatusEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReplyMsgStatusEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ReplyMsgStatusEntity";
            }
        };
    }
}
