/*
 * Supplies nearby places through placesLiveData from two sources: onLoadStart reads the places
 * saved in the Room table, and loadPage asks the Places API for the current place. The API result
 * goes through PlacesResponseListener to a PlaceSaveCallback, which rewrites the table and updates
 * the same LiveData. Both paths change the list already held by placesLiveData in place and then
 * post it.
 */
package app.cache

import androidx.lifecycle.MutableLiveData
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.core.DataLoader
import app.db.dao.PlaceBeanDaoImpl
import app.location.LocationService
import app.location.PlacesResponseListener
import app.user.db.StringListTypeToken
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.gson.internal.Primitives
import net.mirinor.model.repository.db.AppDatabase
import net.mirinor.model.repository.db.entity.PlaceBean
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap

class NearbyPlaceViewModel : DataLoader<HashMap<String, Any>>() {
    var placesLiveData: MutableLiveData<MutableList<PlaceBean>> = MutableLiveData()

    override fun loadPage(o: HashMap<String, Any>?) {
        requestCurrentPlace()
    }

    override fun onLoadStart(o: HashMap<String, Any>?) {
        val database = AppDatabase.getInstance()
        val dao = database.placeBeanDao() as PlaceBeanDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM PlaceBean ORDER BY id ASC", 0)
        // The query blocks the calling thread, and this assertion throws if the thread is inside a
        // suspending Room transaction.
        dao.db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(dao.db, query, false, null)
        val places: MutableList<PlaceBean> = try {
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val hasLocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasLocation")
            val placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId")
            val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likelyPlaceName")
            val addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likelyPlaceAddress")
            val attributionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likelyPlaceAttribution")
            val latLngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likelyPlaceLatLng")
            val list = ArrayList<PlaceBean>(cursor.count)
            while (cursor.moveToNext()) {
                val bean = PlaceBean()
                bean.id = cursor.getLong(idIndex)
                // hasLocation is stored as an integer; any non-zero value reads as true.
                bean.hasLocation = cursor.getInt(hasLocationIndex) != 0
                bean.placeId = cursor.getString(placeIdIndex)
                bean.likelyPlaceName = cursor.getString(nameIndex)
                bean.likelyPlaceAddress = cursor.getString(addressIndex)
                // Attributions and coordinates are stored as JSON
                val attributionJson = cursor.getString(attributionIndex)
                bean.likelyPlaceAttribution =
                    dao.converters.gson.fromJson<Any>(attributionJson, StringListTypeToken().type) as List<String>?
                val latLngJson = cursor.getString(latLngIndex)
                val latLng: Any? = dao.converters.gson.fromJson(latLngJson, LatLng::class.java)
                // LatLng is not a primitive, so wrap returns the class unchanged and cast only
                // checks the parsed object's type; a null parse result stays null.
                bean.likelyPlaceLatLng = Primitives.wrap(LatLng::class.java).cast(latLng)
                list.add(bean)
            }
            list
        } finally {
            cursor.close()
            // Both are freed in finally, so the pooled query and the cursor are released even when
            // a column is missing or the JSON fails to parse.
            query.release()
        }

        "DB通知live更新数据" + places
        // If no value is held yet, both calls are skipped and null is posted.
        placesLiveData.value?.clear()
        placesLiveData.value?.addAll(places)
        placesLiveData.postValue(placesLiveData.value)
    }

    override fun onLoadEnd(o: HashMap<String, Any>?) {
    }

    fun requestCurrentPlace() {
        val locationService = LocationService.getInstance()
        val placesCallback = PlaceSaveCallback(this)
        // Only name, address and coordinates are requested, which limits what the returned places
        // carry.
        val placeFields = Arrays.asList(
            Place.Field.NAME,
            Place.Field.ADDRESS,
            Place.Field.LAT_LNG
        )
        val request = FindCurrentPlaceRequest.newInstance(placeFields)
        val placeResponse = PlacesResponseListener(locationService, placesCallback)

        val placesClient = LocationService.placesClient
        // placesClient must be set up before this call; the !! throws if it is null.
        placesClient!!.findCurrentPlace(request)
            .addOnCompleteListener(placeResponse)
    }
}
