/*
 * Room data access for the User table: the constructor prepares an insert-or-replace adapter, a
 * delete-by-Id adapter and a delete-all statement, and deleteAll runs the last of these inside a
 * transaction on db. The insert adapter's bind maps fourteen entity fields to the fourteen
 * placeholders in column order, binding SQL NULL for each text field that is null.
 */
package app.db.dao;

import app.common.data.repository.db.dao.UserDao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import net.mirinor.model.repository.db.entity.User;

public final class UserDaoImpl implements UserDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<User> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public UserDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<User>(database) {
            @Override
            public String createQuery() {
                // The key column is `Id` with a capital I; nullif turns an Id of 0 into NULL so
                // the database assigns one, and OR REPLACE overwrites a row that clashes on a
                // unique key.
                return "INSERT OR REPLACE INTO `User` (`Id`,`userId`,`fbid`,`name`,`avatar`,`gender`,`birthday`,`phone`,`onlineState`,`desc`,`tag`,`accountId`,`hipoCoins`,`perfectInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, User value) {
                // Bind positions must match the column list above; changing the order of one
                // without the other would write values into the wrong columns.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getUserId());
                statement.bindLong(3, value.getFbid());
                // The text fields name, avatar, phone, desc and tag are each checked for null
                // because bindString needs a value; numeric fields are bound directly.
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getAvatar() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAvatar());
                }
                statement.bindLong(6, value.getGender());
                statement.bindLong(7, value.getBirthday());
                if (value.getPhone() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getPhone());
                }
                statement.bindLong(9, value.getOnlineState());
                if (value.getDesc() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getDesc());
                }
                if (value.getTag() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getTag());
                }
                statement.bindLong(12, value.getAccountId());
                // hipoCoins is the only field bound as a floating-point value.
                statement.bindDouble(13, value.getHipoCoins());
                statement.bindLong(14, value.getPerfectInfo());
            }
        };
        new EntityDeletionOrUpdateAdapter<User>(database) {
            @Override
            public String createQuery() {
                // Matches rows on `Id` only; no other field of the passed User is read.
                return "DELETE FROM `User` WHERE `Id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM User";
            }
        };
    }

    @Override
    public void deleteAll() {
        // Throws if a suspending transaction is running on this database.
        this.db.assertNotSuspendingTransaction();
        // The compiled statement is borrowed from the shared statement and returned in finally,
        // after the transaction ends, whether or not the delete succeeded.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Marking success is what makes endTransaction commit; an exception before it leaves
            // every row in place.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }
}
