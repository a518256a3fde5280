/*
 * Provides a lazily created singleton and two shared client fields for Places and fused location.
 * It also defines the callback interfaces that the location listeners report through.
 */
package app.location

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.net.PlacesClient
import net.mirinor.model.repository.db.entity.PlaceBean

/**
 * 功能 定位
 */
class LocationService {

    /**
     * 单例
     */
    companion object {
        @Volatile
        private var instance: LocationService? = null

        /**
         * Neither client is created here; each stays null until something assigns it.
         */
        var placesClient: PlacesClient? = null

        var fusedLocationClient: FusedLocationProviderClient? = null

        /**
         * Uses double-checked locking. The volatile read skips the lock once an instance exists,
         * and the second check inside synchronized stops two threads from each creating one.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: LocationService().also { instance = it }
        }
    }

    /**
     * 定位监听器
     */
    interface LocationCallback {
        fun onLocation(location: Location?)
        fun onFailure(e: Exception)
        fun onComplete(task: Task<Location>)
    }

    /**
     * 附近地点监听器
     */
    interface PlacesCallback {
        fun onSuccess(places: List<PlaceBean>)
        fun onFailure(e: Exception)
    }
}
