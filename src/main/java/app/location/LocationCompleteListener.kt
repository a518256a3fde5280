package app.location

import android.location.Location
import app.location.LocationService.LocationCallback
import i.o.a.e.p.j_2

class LocationCompleteListener(val callback: LocationCallback?) : i.o.a.e.p.e<Location> {

    override fun onComplete(task: j_2<Location>) {
        // task.k() is read only for logging; a failure is caught so the callback below always
        // runs.
        try {
            "获取的定位结束信息${task.k() as Location}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        callback?.onComplete(task)
    }
}
