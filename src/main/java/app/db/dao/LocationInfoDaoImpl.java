/*
 * Prepares Room statements for the LocationInfoEntity table: an insertion adapter that fails on
 * conflict and a shared statement that deletes every row. Scalar fields are bound directly. The
 * place attribution and coordinates are turned into JSON text with the Gson held in converters, so
 * both of those columns hold strings.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.common.data.repository.db.dao.LocationInfoDao;

import app.user.db.GsonHolder;
import net.mirinor.model.repository.db.entity.LocationInfoEntity;

public final class LocationInfoDaoImpl implements LocationInfoDao {
    public final RoomDatabase db;
    /**
     * Created once per DAO; the insertion adapter's bind uses its gson for columns 6 and 7.
     */
    public final GsonHolder converters = new GsonHolder();
    public final EntityInsertionAdapter<LocationInfoEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public LocationInfoDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<LocationInfoEntity>(database) {
            public String createQuery() {
                // "OR ABORT" makes a key clash throw and undoes just this statement rather than
                // replacing the row. nullif sends an id of 0 as NULL so the table can assign the
                // key.
                return "INSERT OR ABORT INTO `LocationInfoEntity` (`id`,`hasLocation`,`placeId`,`likelyPlaceName`,`likelyPlaceAddress`,`likelyPlaceAttribution`,`likelyPlaceLatLng`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, LocationInfoEntity value) {
                stmt.bindLong(1, (long) value.getId());
                // The boolean is stored as 1 or 0, since SQLite has no boolean type.
                stmt.bindLong(2, value.getHasLocation() ? 1 : 0);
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
                // The attribution is written in its JSON form, so reading it back needs the same
                // Gson mapping.
                String _tmp = LocationInfoDaoImpl.this.converters.gson.toJson(value.getLikelyPlaceAttribution());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                // The same JSON conversion is applied to the coordinates, bound to column 7.
                String _tmp_1 = LocationInfoDaoImpl.this.converters.gson.toJson(value.getLikelyPlaceLatLng());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<LocationInfoEntity>(database) {
            public String createQuery() {
                return "DELETE FROM `LocationInfoEntity` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, LocationInfoEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // Compiled lazily and reused; callers must acquire and release it around each execution.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM LocationInfoEntity";
            }
        };

    }
}
