/*
 * Offers the nearby places held by a NearbyPlaceViewModel and turns a tap on one into a PlaceEvent
 * on the default EventBus, after which the current activity is finished. Both the placeList getter
 * and the click handler call GuideEvents.initValue on placesLiveData when its value is null before
 * they use it.
 */
package app.publish.view

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.cache.NearbyPlaceViewModel
import app.media.ActivityStack
import app.mvvm.BaseViewModel
import app.util.GuideEvents
import app.ui.adapter2.BaseAdapter
import app.ui.state.HintState
import net.mirinor.common.bean.event.PlaceEvent
import net.mirinor.model.repository.db.entity.PlaceBean
import org.greenrobot.eventbus.EventBus

class PlaceListFragment : BaseViewModel<HintState>() {
    var placeViewModel = NearbyPlaceViewModel()

    val placeList: MutableLiveData<MutableList<PlaceBean>>
        get() {
            if (placeViewModel.placesLiveData.getValue() == null) {
                GuideEvents.initValue<Any>(placeViewModel.placesLiveData)
            }
            return placeViewModel.placesLiveData
        }

    @JvmField var placeItemClickListener = object : BaseAdapter.OnItemClickListener {
        override fun onItemClick(itemViewType: Int, itemPosition: Int, view: View) {
            if (placeViewModel.placesLiveData.getValue() == null) {
                GuideEvents.initValue<Any>(placeViewModel.placesLiveData)
            }
            // If the list is still null after that, the tap is ignored.
            val placeList = placeViewModel.placesLiveData.getValue() ?: return
            val placeEvent = PlaceEvent()
            // String concatenation turns a null name or address into the text "null" rather than
            // failing.
            placeEvent.place = "" + placeList.get(itemPosition).likelyPlaceName
            placeEvent.placeAddress = "" + placeList.get(itemPosition).likelyPlaceAddress
            val placeLatLng = placeList.get(itemPosition).likelyPlaceLatLng
            // Without a LatLng the event keeps its default lat and lng.
            if (placeLatLng != null) {
                placeEvent.lat = placeLatLng.latitude
                placeEvent.lng = placeLatLng.longitude
            }
            EventBus.getDefault().post(placeEvent)
            // The event is posted before the current activity is finished.
            ActivityStack.getInstance().currentActivity.finish()
        }
    }

    override fun clearResources() {

    }
}
