/*
 * Holds one draft publish record, restored from and saved to the Publish table and exposed through
 * publishLiveData. getInstance returns a single process-wide instance. loadFromDatabase reads at
 * most one row into publishData and posts publishData even when the table is empty, which reposts
 * the current value. savePublish clears the table, marks the record as saved history, inserts it
 * and posts it. The request and load-status callbacks have empty bodies.
 */
package app.cache

import androidx.lifecycle.MutableLiveData
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.api.RequestHeaders
import app.api.RequestTag
import app.core.DataLoader
import app.db.dao.PublishDaoImpl
import net.mirinor.model.repository.db.AppDatabase
import net.mirinor.model.repository.db.entity.Publish

class PublishHistoryStore private constructor() : DataLoader<Any>(), RequestHeaders.ResponseCallback {
    /**
     * Starts as an empty Publish, so getLiveData and a load from an empty table expose a blank
     * record until one is loaded or saved.
     */
    var publishData: Publish = Publish()
    val publishLiveData: MutableLiveData<Publish> = MutableLiveData()

    fun getLiveData(): MutableLiveData<Publish> {
        if (publishLiveData.value == null) {
            // Seeds the live data with the same object as publishData, so field changes on that
            // object are visible through value without a post.
            publishLiveData.value = this@PublishHistoryStore.publishData
        }
        return publishLiveData
    }

    override fun loadFromDatabase(params: Any?) {
        val publishDao = AppDatabase.getInstance().publishDao() as PublishDaoImpl
        // There is no ORDER BY; while rows are only written through savePublish, its deleteAll
        // before each insert leaves at most one row.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Publish LIMIT 1", 0)
        publishDao.db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(publishDao.db, query, false, null)
        val list: Publish? = try {
            // Each index lookup throws if the column is missing; the finally block still closes
            // the cursor and releases the query on that path.
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType")
            val visibilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visibility")
            val imgCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgCount")
            val contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content")
            val hasLocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasLocation")
            val latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude")
            val longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude")
            val locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location")
            val shortLocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortLocation")
            val tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags")
            val imgUrlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrls")
            val voiceUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voiceUrl")
            val playTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playTime")
            val uploadedAllImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadedAllImg")
            val uploadAllVoiceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadAllVoice")
            val imgUploadJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgUploadJson")
            val voiceUploadJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voiceUploadJson")
            val hasSaveHistoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasSaveHistory")
            if (cursor.moveToFirst()) {
                val item = Publish()
                item.id = cursor.getLong(idIndex)
                item.contentType = cursor.getInt(contentTypeIndex)
                item.visibility = cursor.getInt(visibilityIndex)
                item.imgCount = cursor.getInt(imgCountIndex)
                item.content = cursor.getString(contentIndex)
                // Boolean columns are stored as integers, and any non-zero value reads as true;
                // uploadedAllImg, uploadAllVoice and hasSaveHistory follow the same rule.
                item.hasLocation = cursor.getInt(hasLocationIndex) != 0
                item.latitude = cursor.getDouble(latitudeIndex)
                item.longitude = cursor.getDouble(longitudeIndex)
                item.location = cursor.getString(locationIndex)
                item.shortLocation = cursor.getString(shortLocationIndex)
                item.tags = cursor.getString(tagsIndex)
                item.imgUrls = cursor.getString(imgUrlsIndex)
                item.voiceUrl = cursor.getString(voiceUrlIndex)
                item.playTime = cursor.getInt(playTimeIndex)
                item.uploadedAllImg = cursor.getInt(uploadedAllImgIndex) != 0
                item.uploadAllVoice = cursor.getInt(uploadAllVoiceIndex) != 0
                item.imgUploadJson = cursor.getString(imgUploadJsonIndex)
                item.voiceUploadJson = cursor.getString(voiceUploadJsonIndex)
                item.hasSaveHistory = cursor.getInt(hasSaveHistoryIndex) != 0
                item
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        "数据库加载的历史发布记录" + list?.toString()
        // A missing row keeps the previous publishData instead of resetting it.
        if (list != null) {
            this.publishData = list
        }
        "将要通知的历史发布记录" + publishData
        // postValue hands the value to the main thread later, so this load can run off the main
        // thread.
        publishLiveData.postValue(publishData)
    }

    /**
     * The delete runs before the null check, so savePublish(null) clears the stored row but leaves
     * publishData and the live data unchanged.
     */
    fun savePublish(publish: Publish?) {
        AppDatabase.getInstance().publishDao().deleteAll()
        if (publish == null) return
        // Set before the insert so the stored row carries it and a later load reads it back as
        // true.
        publish.hasSaveHistory = true
        this.publishData = publish
        val publishDao = AppDatabase.getInstance().publishDao() as PublishDaoImpl
        publishDao.db.assertNotSuspendingTransaction()
        publishDao.db.beginTransaction()
        try {
            // Inserts the same object that publishData and the posted value refer to.
            publishDao.insertionAdapter.insertAndReturnId(this.publishData)
            publishDao.db.setTransactionSuccessful()
        } finally {
            publishDao.db.endTransaction()
        }
        publishLiveData.postValue(this.publishData)
    }

    override fun onLoadStart(params: Any?) {
    }

    override fun onLoadError(params: Any?) {
    }

    override fun onCallBack(tag: RequestTag, isSuccess: Boolean, v: Any?) {
    }


    companion object {
        @Volatile
        private var instance: PublishHistoryStore? = null

        /**
         * Creation happens under a class lock, so concurrent first calls share one instance; the
         * lock is taken on every call, not only the first.
         */
        fun getInstance(): PublishHistoryStore {
            synchronized(PublishHistoryStore::class.java) {
                if (instance == null) {
                    instance = PublishHistoryStore()
                }
            }
            return instance!!
        }
    }
}
