/*
 * Room converter between a string list and one JSON text column.
 */
package net.mirinor.model.repository.db.entity

import androidx.room.TypeConverter
import app.user.db.GsonHolder
import app.user.db.StringListTypeToken

/**
 * Stores a place's attribution list as JSON text.
 */
class LikelyPlaceAttributionConverter {
    private val converters = GsonHolder()

    /**
     * Gson writes a null list as the text null, which fromJson reads back as null.
     */
    @TypeConverter
    fun toJson(attributions: List<String>?): String? = converters.gson.toJson(attributions)

    @TypeConverter
    fun fromJson(json: String?): List<String>? = converters.gson.fromJson(json, StringListTypeToken().type)
}
