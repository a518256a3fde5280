package app.db.dao;

import app.user.db.GsonHolder;
import net.mirinor.model.repository.db.entity.LocationInfoEntity;

/**
 * Writes LocationInfoEntity rows; two fields are stored as JSON text rather than as plain columns.
 */
public final class LocationInfoDaoImpl implements LocationInfoDao {
    public final h.y.i_2 __db;
    public final GsonHolder converters = new GsonHolder();
    public final h.y.c<LocationInfoEntity> __insertionAdapterOfLocationInfoEntity;
    public final h.y.o_2 __preparedStmtOfDeleteAll;

    public LocationInfoDaoImpl(h.y.i_2 database) {
        this.__db = database;
        // OR ABORT makes a key conflict fail the statement with an error instead of overwriting,
        // so a nonzero id must not already be present.
        this.__insertionAdapterOfLocationInfoEntity = new h.y.c<LocationInfoEntity>(database) {
            public String createQuery() {
                return "INSERT OR ABORT INTO `LocationInfoEntity` (`id`,`hasLocation`,`placeId`,`likelyPlaceName`,`likelyPlaceAddress`,`likelyPlaceAttribution`,`likelyPlaceLatLng`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            public void bind(h.a0.a.f_2 stmt, LocationInfoEntity value) {
                h.a0.a.g.e program = (h.a0.a.g.e) stmt;
                // An id of 0 reaches SQLite as NULL through nullif.
                program.a.bindLong(1, (long) value.getId());
                // The boolean is stored as integer 1 or 0.
                program.a.bindLong(2, value.getHasLocation() ? 1 : 0);
                if (value.getPlaceId() == null) {
                    program.a.bindNull(3);
                } else {
                    program.a.bindString(3, value.getPlaceId());
                }
                if (value.getLikelyPlaceName() == null) {
                    program.a.bindNull(4);
                } else {
                    program.a.bindString(4, value.getLikelyPlaceName());
                }
                if (value.getLikelyPlaceAddress() == null) {
                    program.a.bindNull(5);
                } else {
                    program.a.bindString(5, value.getLikelyPlaceAddress());
                }
                // Attribution and LatLng are serialized with the shared converters; reading them
                // back needs the same conversion.
                String _tmp = LocationInfoDaoImpl.this.converters.gson.toJson(value.getLikelyPlaceAttribution());
                if (_tmp == null) {
                    program.a.bindNull(6);
                } else {
                    program.a.bindString(6, _tmp);
                }
                String _tmp_1 = LocationInfoDaoImpl.this.converters.gson.toJson(value.getLikelyPlaceLatLng());
                if (_tmp_1 == null) {
                    program.a.bindNull(7);
                } else {
                    program.a.bindString(7, _tmp_1);
                }
            }
        };
        new h.y.b_2<LocationInfoEntity>(database) {
            public String createQuery() {
                return "DELETE FROM `LocationInfoEntity` WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new h.y.o_2(database) {
            public String createQuery() {
                return "DELETE FROM LocationInfoEntity";
            }
        };

    }
}
