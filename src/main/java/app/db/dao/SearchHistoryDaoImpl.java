/*
 * Room data access for the SearchHistory table: the constructor prepares insert and delete
 * statements, and the two overridden methods run the insert-or-replace adapter and the delete-all
 * statement, each inside its own transaction on db. Both methods first check that no suspending
 * transaction is open, then commit only if the statement ran without throwing.
 */
package app.db.dao;

import app.common.data.repository.db.dao.SearchHistoryDao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import net.mirinor.model.repository.db.entity.SearchHistory;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<SearchHistory> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public SearchHistoryDaoImpl(RoomDatabase database) {
        this.db = database;
        new EntityInsertionAdapter<SearchHistory>(database) {
            @Override
            public String createQuery() {
                // An id of 0 is sent as NULL through nullif, so new history entries get their id
                // from the database.
                return "INSERT OR ABORT INTO `SearchHistory` (`id`,`str`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchHistory value) {
                statement.bindLong(1, value.getId());
                // A null search string is stored as NULL rather than passed to bindString.
                if (value.getStr() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getStr());
                }
            }
        };
        this.insertionAdapter = new EntityInsertionAdapter<SearchHistory>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means an entry whose id, or any other unique key, already exists is
                // overwritten in place.
                return "INSERT OR REPLACE INTO `SearchHistory` (`id`,`str`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchHistory value) {
                statement.bindLong(1, value.getId());
                if (value.getStr() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getStr());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<SearchHistory>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `SearchHistory` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM SearchHistory";
            }
        };
    }

    @Override
    public void replace(SearchHistory history) {
        // Room throws here if a suspending transaction is in progress on this database.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(history);
            // Without this call endTransaction rolls the insert back, so an exception from insert
            // leaves the table unchanged.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // The shared statement is compiled once and handed out here; it is given back in finally
        // so a later call can reuse it.
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Released after endTransaction, even when the delete throws.
            this.deleteAllStatement.release(_stmt);
        }
    }
}
