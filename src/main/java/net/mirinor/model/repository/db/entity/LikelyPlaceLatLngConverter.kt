/*
 * Room converter between a LatLng and one JSON text column holding its latitude and longitude.
 */
package net.mirinor.model.repository.db.entity

import androidx.room.TypeConverter
import app.user.db.GsonHolder
import com.google.android.gms.maps.model.LatLng

/**
 * Stores a place's LatLng as JSON text.
 */
class LikelyPlaceLatLngConverter {
    private val converters = GsonHolder()

    @TypeConverter
    fun toJson(latLng: LatLng?): String? = converters.gson.toJson(latLng)

    /**
     * A null column reads back as null.
     */
    @TypeConverter
    fun fromJson(json: String?): LatLng? = converters.gson.fromJson(json, LatLng::class.java)
}
