package net.mirinor.model.repository.db.entity

import com.google.android.gms.maps.model.LatLng

/**
 * Mirrors LocationInfoEntity field for field with the same defaults. A field added to one class
 * needs adding to both copy methods.
 */
class PlaceBean {
    var id: Long = 0
    var hasLocation: Boolean = true
    var placeId: String? = null
    var likelyPlaceName: String? = "unknown"
    var likelyPlaceAddress: String? = null
    var likelyPlaceAttribution: List<String>? = null
    var likelyPlaceLatLng: LatLng? = null

    /**
     * The attribution list is shared with the entity, not copied.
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
