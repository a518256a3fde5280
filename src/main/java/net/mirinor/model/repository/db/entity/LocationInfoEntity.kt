/*
 * A Room table describing one place: whether a location exists, a place id, name, address,
 * attribution strings and coordinates. The list and LatLng columns are stored through the two
 * converters named on the class. It has the same fields as PlaceBean, and placeBean2LocationInfo
 * overwrites every field, the id included, from a PlaceBean.
 */
package net.mirinor.model.repository.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.android.gms.maps.model.LatLng

@TypeConverters(LikelyPlaceLatLngConverter::class, LikelyPlaceAttributionConverter::class)
@Entity
class LocationInfoEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var hasLocation:Boolean = true
    var placeId:String? = null
    /**
     * Defaults to the text "unknown", while the other nullable columns default to null.
     */
    var likelyPlaceName:String? = "unknown"
    var likelyPlaceAddress:String? =null
    var likelyPlaceAttribution:List<String>? =null
    var likelyPlaceLatLng:LatLng? = null
    override fun toString(): String {
        return "LocationInfoEntity(id=$id, hasLocation=$hasLocation, placeId=$placeId, likelyPlaceName=$likelyPlaceName, likelyPlaceAddress=$likelyPlaceAddress, likelyPlaceAttribution=$likelyPlaceAttribution, likelyPlaceLatLng=$likelyPlaceLatLng)"
    }

    fun placeBean2LocationInfo(placeBean: PlaceBean){
        id = placeBean.id
        hasLocation = placeBean.hasLocation
        placeId = placeBean.placeId
        likelyPlaceName = placeBean.likelyPlaceName
        likelyPlaceAddress = placeBean.likelyPlaceAddress
        likelyPlaceAttribution = placeBean.likelyPlaceAttribution
        likelyPlaceLatLng = placeBean.likelyPlaceLatLng
    }
}
