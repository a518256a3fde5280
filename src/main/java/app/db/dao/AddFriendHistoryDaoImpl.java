package app.db.dao;

import net.mirinor.model.repository.db.entity.AddFriendHistoryEntity;

/**
 * Position matters in every statement here: bind indexes are 1-based and follow the column list in
 * the SQL, so a column added or moved needs its bind index changed too.
 */
public final class AddFriendHistoryDaoImpl implements AddFriendHistoryDao {
    public final h.y.i_2 __db;
    public final h.y.c<AddFriendHistoryEntity> __insertionAdapterOfAddFriendHistoryEntity;
    public final h.y.o_2 __preparedStmtOfDeleteAll;

    public AddFriendHistoryDaoImpl(h.y.i_2 database) {
        this.__db = database;
        new h.y.c<AddFriendHistoryEntity>(database) {
            public String createQuery() {
                return "INSERT OR ABORT INTO `AddFriendHistoryEntity` (`id`,`str`) VALUES (nullif(?, 0),?)";
            }

            public void bind(h.a0.a.f_2 stmt, AddFriendHistoryEntity value) {
                h.a0.a.g.e program = (h.a0.a.g.e) stmt;
                program.a.bindLong(1, (long) value.getId());
                if (value.getStr() == null) {
                    program.a.bindNull(2);
                } else {
                    program.a.bindString(2, value.getStr());
                }
            }
        };
        // OR REPLACE deletes any row that conflicts on the key or a unique column and inserts this
        // one, so saving an existing entry overwrites it.
        this.__insertionAdapterOfAddFriendHistoryEntity = new h.y.c<AddFriendHistoryEntity>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AddFriendHistoryEntity` (`id`,`str`) VALUES (nullif(?, 0),?)";
            }

            public void bind(h.a0.a.f_2 stmt, AddFriendHistoryEntity value) {
                h.a0.a.g.e program = (h.a0.a.g.e) stmt;
                // nullif sends an id of 0 as NULL, so entities with id 0 are inserted without an
                // explicit key.
                program.a.bindLong(1, (long) value.getId());
                if (value.getStr() == null) {
                    program.a.bindNull(2);
                } else {
                    program.a.bindString(2, value.getStr());
                }
            }
        };
        new h.y.b_2<AddFriendHistoryEntity>(database) {
            public String createQuery() {
                return "DELETE FROM `AddFriendHistoryEntity` WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new h.y.o_2(database) {
            public String createQuery() {
                return "DELETE FROM AddFriendHistoryEntity";
            }
        };

    }
}
