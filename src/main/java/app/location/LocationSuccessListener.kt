/*
 * Passes a location success result to the optional callback, casting it to a nullable Location so
 * that a null result arrives as null.
 */
package app.location

import android.location.Location
import app.location.LocationService.LocationCallback
import com.google.android.gms.tasks.OnSuccessListener

class LocationSuccessListener(val callback: LocationCallback?) : OnSuccessListener<Any> {
    override fun onSuccess(reuslt: Any?) {
        (reuslt as Location?).also { result ->
            "获取最后一次定位到的位置$result"
            callback?.onLocation(result)
        }
    }
}
