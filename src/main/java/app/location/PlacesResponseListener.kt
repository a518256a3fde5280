/*
 * Converts a current-place lookup into at most ten PlaceBean entries for the callback, or reports
 * the failure when the task did not succeed or returned no result.
 */
package app.location

import app.location.LocationService.PlacesCallback
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.ArrayList
import net.mirinor.model.repository.db.entity.PlaceBean

class PlacesResponseListener(val service: LocationService, val callback: PlacesCallback?) : OnCompleteListener<FindCurrentPlaceResponse> {

    override fun onComplete(task: Task<FindCurrentPlaceResponse>) {
        if (task.isSuccessful && task.result != null) {
            val response = task.result
            // 最多取10个地点
            val count = if (response!!.placeLikelihoods.size < 10)
                response.placeLikelihoods.size else 10
            var i = 0
            val placeBeanList: MutableList<PlaceBean> =
                    ArrayList<PlaceBean>()
            // Places are copied in the order the response lists them, so the cap keeps the first
            // ten.
            for (placeLikelihood in response.placeLikelihoods) {
                val placeBean =
                        PlaceBean()
                placeBean.placeId = placeLikelihood.place.id
                placeBean.likelyPlaceName = placeLikelihood.place.name
                placeBean.likelyPlaceAddress = placeLikelihood.place.address
                placeBean.likelyPlaceAttribution = placeLikelihood.place.attributions
                placeBean.likelyPlaceLatLng = placeLikelihood.place.latLng
                placeBeanList.add(placeBean)
                i++
                if (i > count - 1) {
                    break
                }
            }
            "获取的附近可能地点$placeBeanList"
            callback?.onSuccess(placeBeanList)
        } else {
            "获取的附近可能地点错误${task.exception}"
            // A successful task with a null result carries no exception, so a generic one is built
            // and onFailure always receives a non-null value.
            callback?.onFailure(task.exception ?: Exception("Places request returned no result"))
        }
    }
}
