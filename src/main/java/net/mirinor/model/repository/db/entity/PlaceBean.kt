/*
 * A second Room table with the same columns and converters as LocationInfoEntity.
 * locationInfo2PlaceBean copies every field, id included, from a LocationInfoEntity; it is the
 * reverse of that class's placeBean2LocationInfo, so a record can be moved between the two tables.
 */
package net.mirinor.model.repository.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.android.gms.maps.model.LatLng

@TypeConverters(LikelyPlaceLatLngConverter::class, LikelyPlaceAttributionConverter::class)
@Entity
class PlaceBean {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var hasLocation: Boolean = true
    var placeId: String? = null
    var likelyPlaceName: String? = "unknown"
    var likelyPlaceAddress: String? = null
    var likelyPlaceAttribution: List<String>? = null
    var likelyPlaceLatLng: LatLng? = null

    /**
     * The fields are assigned by reference, so the attribution list and LatLng are the same
     * instances as in the source object, not copies.
     */
    fun locationInfo2PlaceBean(locationInfoEntity: LocationInfoEntity){
        id = locationInfoEntity.id
        hasLocation = locationInfoEntity.hasLocation
        placeId = locationInfoEntity.placeId
        likelyPlaceName = locationInfoEntity.likelyPlaceName
        likelyPlaceAddress = locationInfoEntity.likelyPlaceAddress
        likelyPlaceAttribution = locationInfoEntity.likelyPlaceAttribution
        likelyPlaceLatLng = locationInfoEntity.likelyPlaceLatLng
}
    override fun toString(): String {
        return "PlaceBean(id=$id, hasLocation=$hasLocation, placeId=$placeId, likelyPlaceName=$likelyPlaceName, likelyPlaceAddress=$likelyPlaceAddress, likelyPlaceAttribution=$likelyPlaceAttribution, likelyPlaceLatLng=$likelyPlaceLatLng)"
    }
}
