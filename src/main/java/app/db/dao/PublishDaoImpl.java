/*
 * Writes Publish rows through Room and can wipe them all. The insertion adapter replaces any row
 * with the same key and binds nineteen fields in column order. Latitude and longitude go in as
 * doubles and four booleans as 1 or 0. deleteAll runs one reusable DELETE inside a transaction and
 * releases the statement afterwards.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.common.data.repository.db.dao.PublishDao;

import net.mirinor.model.repository.db.entity.Publish;

public final class PublishDaoImpl implements PublishDao {
    public final RoomDatabase db;
    /**
     * "OR REPLACE" means saving an entity whose id matches a stored row overwrites that row
     * instead of throwing.
     */
    public final EntityInsertionAdapter<Publish> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public PublishDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<Publish>(database) {
            public String createQuery() {
                // Nineteen columns and nineteen placeholders. The bind indexes below follow this
                // order exactly, so a new column needs both the list and the indexes shifted.
                return "INSERT OR REPLACE INTO `Publish` (`id`,`contentType`,`visibility`,`imgCount`,`content`,`hasLocation`,`latitude`,`longitude`,`location`,`shortLocation`,`tags`,`imgUrls`,`voiceUrl`,`playTime`,`uploadedAllImg`,`uploadAllVoice`,`imgUploadJson`,`voiceUploadJson`,`hasSaveHistory`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, Publish value) {
                // nullif turns id 0 into NULL so a fresh Publish gets a new key, while an id of,
                // say, 4 replaces row 4.
                stmt.bindLong(1, (long) value.getId());
                stmt.bindLong(2, (long) value.getContentType());
                stmt.bindLong(3, (long) value.getVisibility());
                stmt.bindLong(4, (long) value.getImgCount());
                if (value.getContent() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContent());
                }
                // hasLocation goes in as 1 or 0. Latitude and longitude are bound right after it
                // whatever its value.
                stmt.bindLong(6, value.getHasLocation() ? 1 : 0);
                // The coordinates are doubles bound with bindDouble, so they keep full precision.
                stmt.bindDouble(7, value.getLatitude());
                stmt.bindDouble(8, value.getLongitude());
                if (value.getLocation() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLocation());
                }
                if (value.getShortLocation() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getShortLocation());
                }
                if (value.getTags() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTags());
                }
                if (value.getImgUrls() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getImgUrls());
                }
                if (value.getVoiceUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getVoiceUrl());
                }
                // playTime is an int widened to long.
                stmt.bindLong(14, (long) value.getPlayTime());
                // The upload flags for images and voice are each stored as 1 or 0.
                stmt.bindLong(15, value.getUploadedAllImg() ? 1 : 0);
                stmt.bindLong(16, value.getUploadAllVoice() ? 1 : 0);
                // The upload JSON strings are stored as given, with no conversion in this class.
                if (value.getImgUploadJson() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getImgUploadJson());
                }
                if (value.getVoiceUploadJson() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getVoiceUploadJson());
                }
                // This is the last placeholder, 19; its index must equal the number of columns in
                // the query.
                stmt.bindLong(19, value.getHasSaveHistory() ? 1 : 0);
            }
        };
        new EntityDeletionOrUpdateAdapter<Publish>(database) {
            public String createQuery() {
                return "DELETE FROM `Publish` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, Publish value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM Publish";
            }
        };

    }

    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // Taken before the transaction so the finally block can always release it.
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Reached only if the DELETE did not throw; otherwise endTransaction undoes it.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Frees the shared statement for reuse after the transaction closes.
            this.deleteAllStatement.release(_stmt);
        }
    }
}
