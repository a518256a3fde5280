/*
 * Keeps the user's current place in a LiveData of LocationInfoEntity, fed either from Room or from
 * a fresh fix. loadFromDatabase publishes the first stored row, or calls requestLocation when
 * there is none; loadPage and onLoadError also call requestLocation. requestLocation sends the
 * last known fix to a LocationGeocodeCallback, and its request comes back to onCallBack.
 * onCallBack takes city, state and county from the first geocode result, updates the current
 * entity, replaces the stored row with it and posts it. latitude and longitude carry the
 * coordinates from the fix to the response.
 */
package app.cache

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.api.RequestHeaders
import app.api.RequestTag
import app.core.DataLoader
import app.db.dao.LocationInfoDaoImpl
import app.location.LocationService
import app.media2.SpUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken
import net.mirinor.common.bean.third.GoogleLocationInfo
import net.mirinor.model.repository.db.AppDatabase
import net.mirinor.model.repository.db.entity.LocationInfoEntity

class LocationViewModel : DataLoader<HashMap<String, Any>>(), RequestHeaders.ResponseCallback {
    /**
     * Written by LocationGeocodeCallback before its request is sent and read again in onCallBack
     * for likelyPlaceLatLng, so a newer fix overwrites the pair used for an older pending
     * response.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * These fields are reset before each response is read, so a response that lacks a component
     * leaves that field empty.
     */
    private var state: String = ""
    private var city: String = ""
    private var county: String = ""

    /**
     * onCallBack changes fields of the held entity in place and reposts it; while the value is
     * null those safe-call updates do nothing.
     */
    val locationLiveData: MutableLiveData<LocationInfoEntity> = MutableLiveData()

    /**
     * Creates an empty entity only when none is held, so later calls return the same entity that
     * onCallBack fills in.
     */
    fun getLiveData(): MutableLiveData<LocationInfoEntity> {
        if (locationLiveData.value == null) {
            locationLiveData.value = LocationInfoEntity()
        }
        return locationLiveData
    }

    override fun loadFromDatabase(params: HashMap<String, Any>?) {
        val locationDao = AppDatabase.getInstance().locationInfoDao() as LocationInfoDaoImpl
        // Rows come back in ascending id order, and only the first one is published below.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM LocationInfoEntity ORDER BY id ASC", 0)
        // Room throws here if the caller is inside a suspending transaction.
        locationDao.db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(locationDao.db, query, false, null)

        // Column indexes are resolved once by name and getColumnIndexOrThrow throws if one is
        // missing; the finally block still closes the cursor and releases the query.
        val locationList: List<LocationInfoEntity> = try {
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val hasLocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasLocation")
            val placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId")
            val likelyPlaceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likelyPlaceName")
            val likelyPlaceAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likelyPlaceAddress")
            val likelyPlaceAttributionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likelyPlaceAttribution")
            val likelyPlaceLatLngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likelyPlaceLatLng")
            val list = ArrayList<LocationInfoEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val entity = LocationInfoEntity()
                entity.id = cursor.getLong(idIndex)
                entity.hasLocation = cursor.getInt(hasLocationIndex) != 0
                entity.placeId = cursor.getString(placeIdIndex)
                entity.likelyPlaceName = cursor.getString(likelyPlaceNameIndex)
                entity.likelyPlaceAddress = cursor.getString(likelyPlaceAddressIndex)
                // likelyPlaceAttribution is stored as JSON text of a string list and
                // likelyPlaceLatLng as JSON of a LatLng, both decoded with the DAO converters'
                // Gson.
                entity.likelyPlaceAttribution = locationDao.converters.gson.fromJson(
                    cursor.getString(likelyPlaceAttributionIndex),
                    object : TypeToken<List<String>>() {}.type
                )
                entity.likelyPlaceLatLng = locationDao.converters.gson.fromJson(
                    cursor.getString(likelyPlaceLatLngIndex),
                    LatLng::class.java
                )
                list.add(entity)
            }
            list
        } finally {
            cursor.close()
            query.release()
        }
        if (locationList.isNotEmpty() && locationList[0] != null) {
            "DB通知live更新数据" + locationList
            // The first row becomes the current entity, so a later geocode result edits this
            // loaded object rather than a new one.
            this.locationLiveData.value = locationList[0]
            this.locationLiveData.postValue(locationLiveData.value)
        } else {
            // An empty table falls through to a fresh fix and geocode request.
            requestLocation()
        }
    }

    override fun onLoadStart(params: HashMap<String, Any>?) {

    }

    override fun loadPage(params: HashMap<String, Any>?) {
        requestLocation()
    }

    override fun onLoadError(params: HashMap<String, Any>?) {
        requestLocation()
    }

    fun requestLocation() {
        // The three lastLocation calls use safe calls, so nothing is requested and no callback
        // runs while fusedLocationClient is null.
        LocationService.getInstance()
        val callback = LocationGeocodeCallback(this)
        LocationService.fusedLocationClient?.flushLocations()
        // When no fix is cached, success delivers null, and onLocation then sends no request.
        LocationService.fusedLocationClient?.lastLocation?.addOnSuccessListener { callback.onLocation(it) }
        LocationService.fusedLocationClient?.lastLocation?.addOnFailureListener { callback.onFailure(it) }
        LocationService.fusedLocationClient?.lastLocation?.addOnCompleteListener { callback.onComplete(it) }
    }


    override fun onCallBack(tag: RequestTag, isSuccess: Boolean, v: Any?) {
        when (tag) {
            RequestTag.getLocationInfoByGoogle -> {
                // A failed request keeps the earlier place text but clears hasLocation and
                // reposts.
                if (!isSuccess) {
                    locationLiveData.value?.hasLocation = false
                    locationLiveData.postValue(locationLiveData.value)
                    return
                }
                val locationInfo = (v as GoogleLocationInfo?) ?: return
                val results = locationInfo.results
                if (!results.isNullOrEmpty()) {
                    val addressComponentsBeanList = results[0].address_components
                    val size: Int = addressComponentsBeanList.size
                    city = ""
                    state = ""
                    county = ""
                    if (size > 0) {
                        for (i in 0 until size) {
                            // Only each component's first type is compared, so a component that
                            // lists locality later is ignored. When two components share the first
                            // type, the later one wins.
                            if (addressComponentsBeanList[i].types[0] == "locality") city = addressComponentsBeanList[i].short_name
                            if (addressComponentsBeanList[i].types[0] == "administrative_area_level_1") state = addressComponentsBeanList[i].short_name
                            if (addressComponentsBeanList[i].types[0] == "administrative_area_level_2") county = addressComponentsBeanList[i].short_name
                        }
                    }
                    if (!TextUtils.isEmpty(city)) {
                        locationLiveData.value?.hasLocation = true
                        // City Springfield and state IL give Springfield (IL); with no state the
                        // name is just Springfield.
                        locationLiveData.value?.likelyPlaceName = city + if (TextUtils.isEmpty(state)) "" else " ($state)"
                        // Empty parts are kept, so a missing county gives Springfield,IL, with a
                        // trailing comma.
                        locationLiveData.value?.likelyPlaceAddress = city + "," + state + "," + county
                        locationLiveData.value?.likelyPlaceLatLng = LatLng(latitude, longitude)


                        val location = locationLiveData.value

                        if (location != null) {
                            val locationDao = AppDatabase.getInstance().locationInfoDao() as LocationInfoDaoImpl
                            locationDao.db.assertNotSuspendingTransaction()
                            // Deleting every row before the insert leaves the stored entity as the
                            // only row, which loadFromDatabase then reads first.
                            val statement = locationDao.deleteAllStatement.acquire()
                            locationDao.db.beginTransaction()
                            try {
                                statement.executeUpdateDelete()
                                locationDao.db.setTransactionSuccessful()
                            } finally {
                                locationDao.db.endTransaction()
                                locationDao.deleteAllStatement.release(statement)
                            }
                            "数据库保存的数据" + location
                            val insertDao = AppDatabase.getInstance().locationInfoDao() as LocationInfoDaoImpl
                            insertDao.db.assertNotSuspendingTransaction()
                            insertDao.db.beginTransaction()
                            try {
                                insertDao.insertionAdapter.insertAndReturnId(location)
                                insertDao.db.setTransactionSuccessful()
                            } finally {
                                insertDao.db.endTransaction()
                            }
                        }

                        // Records the time of this geocode in milliseconds, only on the path where
                        // a city was found.
                        SpUtils.put("sp_last_request_location_time", System.currentTimeMillis())
                        locationLiveData.postValue(locationLiveData.value)
                    } else {
                        // A result with no locality clears hasLocation even when state or county
                        // was found.
                        locationLiveData.value?.hasLocation = false
                        locationLiveData.postValue(locationLiveData.value)
                    }
                } else {
                    locationLiveData.value?.hasLocation = false
                    locationLiveData.postValue(locationLiveData.value)
                }
            }
            else -> {
            }
        }
    }
}
