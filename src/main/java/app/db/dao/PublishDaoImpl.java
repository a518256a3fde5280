package app.db.dao;

import net.mirinor.model.repository.db.entity.Publish;

/**
 * Writes Publish drafts and clears them; bind indexes 1 to 19 follow the column list in the insert
 * SQL.
 */
public final class PublishDaoImpl implements PublishDao {
    public final h.y.i_2 __db;
    public final h.y.c<Publish> __insertionAdapterOfPublish;
    public final h.y.o_2 __preparedStmtOfDeleteAll;

    public PublishDaoImpl(h.y.i_2 database) {
        this.__db = database;
        // OR REPLACE removes a row that conflicts on the key or a unique column and inserts this
        // one, so saving a draft again overwrites it.
        this.__insertionAdapterOfPublish = new h.y.c<Publish>(database) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Publish` (`id`,`contentType`,`visibility`,`imgCount`,`content`,`hasLocation`,`latitude`,`longitude`,`location`,`shortLocation`,`tags`,`imgUrls`,`voiceUrl`,`playTime`,`uploadedAllImg`,`uploadAllVoice`,`imgUploadJson`,`voiceUploadJson`,`hasSaveHistory`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(h.a0.a.f_2 stmt, Publish value) {
                h.a0.a.g.e program = (h.a0.a.g.e) stmt;
                // An id of 0 reaches SQLite as NULL through nullif, so the row is inserted without
                // an explicit key.
                program.a.bindLong(1, (long) value.getId());
                program.a.bindLong(2, (long) value.getContentType());
                program.a.bindLong(3, (long) value.getVisibility());
                program.a.bindLong(4, (long) value.getImgCount());
                if (value.getContent() == null) {
                    program.a.bindNull(5);
                } else {
                    program.a.bindString(5, value.getContent());
                }
                // hasLocation, uploadedAllImg, uploadAllVoice and hasSaveHistory are each stored
                // as integer 1 or 0.
                program.a.bindLong(6, value.getHasLocation() ? 1 : 0);
                // Coordinates are bound even when hasLocation is false, so whatever doubles the
                // object holds are stored.
                program.a.bindDouble(7, value.getLatitude());
                program.a.bindDouble(8, value.getLongitude());
                if (value.getLocation() == null) {
                    program.a.bindNull(9);
                } else {
                    program.a.bindString(9, value.getLocation());
                }
                if (value.getShortLocation() == null) {
                    program.a.bindNull(10);
                } else {
                    program.a.bindString(10, value.getShortLocation());
                }
                // tags, imgUrls and the upload JSON fields are stored as single strings exactly as
                // given; nothing here splits or parses them.
                if (value.getTags() == null) {
                    program.a.bindNull(11);
                } else {
                    program.a.bindString(11, value.getTags());
                }
                if (value.getImgUrls() == null) {
                    program.a.bindNull(12);
                } else {
                    program.a.bindString(12, value.getImgUrls());
                }
                if (value.getVoiceUrl() == null) {
                    program.a.bindNull(13);
                } else {
                    program.a.bindString(13, value.getVoiceUrl());
                }
                // playTime is stored as an integer.
                program.a.bindLong(14, (long) value.getPlayTime());
                program.a.bindLong(15, value.getUploadedAllImg() ? 1 : 0);
                program.a.bindLong(16, value.getUploadAllVoice() ? 1 : 0);
                if (value.getImgUploadJson() == null) {
                    program.a.bindNull(17);
                } else {
                    program.a.bindString(17, value.getImgUploadJson());
                }
                if (value.getVoiceUploadJson() == null) {
                    program.a.bindNull(18);
                } else {
                    program.a.bindString(18, value.getVoiceUploadJson());
                }
                program.a.bindLong(19, value.getHasSaveHistory() ? 1 : 0);
            }
        };
        new h.y.b_2<Publish>(database) {
            public String createQuery() {
                return "DELETE FROM `Publish` WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new h.y.o_2(database) {
            public String createQuery() {
                return "DELETE FROM Publish";
            }
        };

    }

    /**
     * Removes every Publish row; the statement has no placeholder, so nothing is bound.
     */
    public void deleteAll() {
        // Checked before acquiring the statement, so a failed check leaves nothing to release.
        this.__db.assertNotSuspendingTransaction();
        h.a0.a.f_2 _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            ((h.a0.a.g.f_2) _stmt).c();
            // Skipped if the delete throws, which ends the transaction without marking it
            // successful.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released in finally after endTransaction, so the statement is returned on both
            // success and failure.
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
