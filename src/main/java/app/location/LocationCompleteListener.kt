package app.location

import android.location.Location
import app.location.LocationService.LocationCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class LocationCompleteListener(val callback: LocationCallback?) : OnCompleteListener<Location> {

    override fun onComplete(task: Task<Location>) {
        // task.result is read only for logging; a failure is caught so the callback below always
        // runs.
        try {
            "获取的定位结束信息${task.result as Location}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        callback?.onComplete(task)
    }
}
