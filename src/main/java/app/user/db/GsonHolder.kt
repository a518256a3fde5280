/*
 * Provides a Gson instance built with default GsonBuilder settings.
 */
package app.user.db

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonHolder {
    @JvmField
    val gson: Gson = GsonBuilder().create()
}
