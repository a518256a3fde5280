/*
 * Turns a device location fix into a reverse-geocode request. onLocation copies the coordinates
 * into the shared LocationViewModel, builds a GET to the geocode JSON endpoint, and queues it on
 * the InstantApi client. The request carries a LocationCallback bound to the same view model and
 * the getLocationInfoByGoogle tag. onFailure clears the view model's location flag, and onComplete
 * does nothing.
 */
package app.cache

import android.location.Location
import app.api.LocationCallback
import app.api.InstantApi
import app.api.RequestTag
import app.location.LocationService
import app.net2.RequestBuilder
import com.google.android.gms.tasks.Task
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.third.GoogleLocationInfo

class LocationGeocodeCallback(private val viewModel: LocationViewModel?) : LocationService.LocationCallback {
    override fun onLocation(location: Location?) {

        // A null fix sends no request and posts nothing, so the view model keeps its previous
        // state.
        if (location != null) {
            viewModel!!.latitude = location.latitude
            viewModel.longitude = location.longitude

            val parameters = HashMap<String, Any>()
            parameters["key"] = "YOUR_GOOGLE_MAPS_API_KEY"
            // Read back from the fields just set, so latitude 31.2 and longitude 121.5 give
            // 31.2,121.5.
            parameters["latlng"] = "${viewModel.latitude},${viewModel.longitude}"
            parameters["language"] = "en"
            parameters["sensor"] = false

            val api = InstantApi.getInstance()!!
            val tag = Ref.ObjectRef<RequestTag>()
            tag.element = RequestTag.getLocationInfoByGoogle
            val request = RequestBuilder(LocationCallback(viewModel, tag))
            request.url = "https://maps.googleapis.com/maps/api/geocode/json"
            request.shouldCache = false
            request.modelClass = GoogleLocationInfo::class.java
            request.addParams(parameters)
            request.headers = api.buildFormHeaders()
            request.method = RequestBuilder.HttpMethod.DEFAULT_GET
            request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
            api.client.add(api.sharedInstance.load(request))
        }

    }

    override fun onFailure(exception: Exception) {
        // If the live data holds no entity yet, the safe call skips the flag and the same null is
        // posted again.
        viewModel!!.locationLiveData.value?.hasLocation = false
        viewModel.locationLiveData.postValue(viewModel.locationLiveData.value)
    }

    override fun onComplete(task: Task<Location>) {
    }
}
