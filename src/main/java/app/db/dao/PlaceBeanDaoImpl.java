/*
 * Sets up Room statements for the PlaceBean table, whose columns match those of
 * LocationInfoEntity. It builds an insertion adapter that aborts on a key clash and a shared
 * DELETE of every row. Plain fields are bound as text or integers. The attribution and coordinates
 * are stored as JSON produced by the Gson in converters.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.common.data.repository.db.dao.PlaceBeanDao;

import app.user.db.GsonHolder;
import net.mirinor.model.repository.db.entity.PlaceBean;

public final class PlaceBeanDaoImpl implements PlaceBeanDao {
    public final RoomDatabase db;
    /**
     * Supplies the gson that bind uses for columns 6 and 7.
     */
    public final GsonHolder converters = new GsonHolder();
    public final EntityInsertionAdapter<PlaceBean> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public PlaceBeanDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<PlaceBean>(database) {
            public String createQuery() {
                // nullif maps id 0 to NULL so the table assigns the key. A nonzero id that already
                // exists makes the insert throw.
                return "INSERT OR ABORT INTO `PlaceBean` (`id`,`hasLocation`,`placeId`,`likelyPlaceName`,`likelyPlaceAddress`,`likelyPlaceAttribution`,`likelyPlaceLatLng`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, PlaceBean value) {
                stmt.bindLong(1, (long) value.getId());
                // true becomes 1 and false becomes 0.
                stmt.bindLong(2, value.getHasLocation() ? 1 : 0);
                // Each nullable string gets an explicit NULL bind because bindString rejects null.
                if (value.getPlaceId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPlaceId());
                }
                if (value.getLikelyPlaceName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLikelyPlaceName());
                }
                if (value.getLikelyPlaceAddress() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLikelyPlaceAddress());
                }
                // The attribution object is saved as JSON text, so loading it needs the same Gson.
                String _tmp = PlaceBeanDaoImpl.this.converters.gson.toJson(value.getLikelyPlaceAttribution());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                // The coordinates follow the same path into column 7.
                String _tmp_1 = PlaceBeanDaoImpl.this.converters.gson.toJson(value.getLikelyPlaceLatLng());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<PlaceBean>(database) {
            public String createQuery() {
                return "DELETE FROM `PlaceBean` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, PlaceBean value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // A reusable compiled statement with no arguments, so executing it clears the whole table.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM PlaceBean";
            }
        };

    }
}
