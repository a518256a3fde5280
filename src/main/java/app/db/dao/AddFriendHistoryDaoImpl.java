/*
 * Writes rows of the AddFriendHistoryEntity table through Room. insert runs the
 * replace-on-conflict insertion adapter inside its own transaction, and deleteAll empties the
 * table with one reusable compiled DELETE statement. Both public methods follow the same pattern:
 * a guard, begin, execute, mark successful, then end. If the work throws, the transaction is never
 * marked successful and Room rolls it back.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.common.data.repository.db.dao.AddFriendHistoryDao;

import net.mirinor.model.repository.db.entity.AddFriendHistoryEntity;

public final class AddFriendHistoryDaoImpl implements AddFriendHistoryDao {
    /**
     * Every adapter and statement below is built on this database and runs against it.
     */
    public final RoomDatabase db;
    /**
     * Built on "INSERT OR REPLACE", so inserting an entity whose id already exists overwrites that
     * row instead of failing.
     */
    public final EntityInsertionAdapter<AddFriendHistoryEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public AddFriendHistoryDaoImpl(RoomDatabase database) {
        this.db = database;
        new EntityInsertionAdapter<AddFriendHistoryEntity>(database) {
            public String createQuery() {
                return "INSERT OR ABORT INTO `AddFriendHistoryEntity` (`id`,`str`) VALUES (nullif(?, 0),?)";
            }

            public void bind(SupportSQLiteStatement stmt, AddFriendHistoryEntity value) {
                stmt.bindLong(1, (long) value.getId());
                if (value.getStr() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStr());
                }
            }
        };
        this.insertionAdapter = new EntityInsertionAdapter<AddFriendHistoryEntity>(database) {
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, which lets the table assign the key. Any
                // other id, say 5, targets row 5 and replaces it if it is present.
                return "INSERT OR REPLACE INTO `AddFriendHistoryEntity` (`id`,`str`) VALUES (nullif(?, 0),?)";
            }

            public void bind(SupportSQLiteStatement stmt, AddFriendHistoryEntity value) {
                stmt.bindLong(1, (long) value.getId());
                // A null str is bound as SQL NULL because bindString rejects null.
                if (value.getStr() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStr());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<AddFriendHistoryEntity>(database) {
            public String createQuery() {
                return "DELETE FROM `AddFriendHistoryEntity` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, AddFriendHistoryEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM AddFriendHistoryEntity";
            }
        };

    }

    @Override
    public void insert(AddFriendHistoryEntity entity) {
        // Fails before any work starts if called inside a suspending Room transaction.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(entity);
            // Reached only when the insert did not throw; without it endTransaction would roll the
            // row back.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // Acquired before the transaction so the finally block can always hand it back.
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Returns the compiled statement to the shared slot. Skipping this would make every
            // later call compile a fresh statement.
            this.deleteAllStatement.release(_stmt);
        }
    }
}
