package app.db.dao;

import app.user.db.GsonHolder;
import net.mirinor.model.repository.db.entity.PlaceBean;

/**
 * Writes PlaceBean rows, with attribution and LatLng kept as JSON text columns.
 */
public final class PlaceBeanDaoImpl implements PlaceBeanDao {
    public final h.y.i_2 __db;
    public final GsonHolder converters = new GsonHolder();
    public final h.y.c<PlaceBean> __insertionAdapterOfPlaceBean;
    public final h.y.o_2 __preparedStmtOfDeleteAll;

    public PlaceBeanDaoImpl(h.y.i_2 database) {
        this.__db = database;
        // OR ABORT fails the insert with an error on a key conflict rather than replacing the
        // stored place.
        this.__insertionAdapterOfPlaceBean = new h.y.c<PlaceBean>(database) {
            public String createQuery() {
                return "INSERT OR ABORT INTO `PlaceBean` (`id`,`hasLocation`,`placeId`,`likelyPlaceName`,`likelyPlaceAddress`,`likelyPlaceAttribution`,`likelyPlaceLatLng`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            public void bind(h.a0.a.f_2 stmt, PlaceBean value) {
                h.a0.a.g.e program = (h.a0.a.g.e) stmt;
                // nullif turns an id of 0 into NULL, so the row is inserted without an explicit
                // key.
                program.a.bindLong(1, (long) value.getId());
                // hasLocation is stored as integer 1 or 0.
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
                // Both object fields pass through the shared converters into JSON strings, and the
                // same converters must parse them when read.
                String _tmp = PlaceBeanDaoImpl.this.converters.gson.toJson(value.getLikelyPlaceAttribution());
                if (_tmp == null) {
                    program.a.bindNull(6);
                } else {
                    program.a.bindString(6, _tmp);
                }
                String _tmp_1 = PlaceBeanDaoImpl.this.converters.gson.toJson(value.getLikelyPlaceLatLng());
                if (_tmp_1 == null) {
                    program.a.bindNull(7);
                } else {
                    program.a.bindString(7, _tmp_1);
                }
            }
        };
        new h.y.b_2<PlaceBean>(database) {
            public String createQuery() {
                return "DELETE FROM `PlaceBean` WHERE `id` = ?";
            }
        };
        // Has no placeholder and clears the whole PlaceBean table.
        this.__preparedStmtOfDeleteAll = new h.y.o_2(database) {
            public String createQuery() {
                return "DELETE FROM PlaceBean";
            }
        };

    }
}
