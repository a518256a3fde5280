package app.location

import android.location.Location
import app.location.LocationService.LocationCallback
import i.o.a.e.p.g_2

class LocationSuccessListener(val callback: LocationCallback?) : g_2<Any> {
    /**
     * A null result passes through as null; a result that is not a Location throws here.
     */
    override fun onSuccess(reuslt: Any?) {
        (reuslt as Location?).also { result ->
            "获取最后一次定位到的位置$result"
            callback?.onLocation(result)
        }
    }
}
