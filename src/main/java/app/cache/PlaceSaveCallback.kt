/*
 * Receives the places found for the current location, replaces the stored PlaceBean rows with them
 * and pushes them into NearbyPlaceViewModel's LiveData. The table is first emptied in one
 * transaction, then each place is inserted in its own transaction, so the replacement is not one
 * atomic step.
 */
package app.cache

import app.db.dao.PlaceBeanDaoImpl
import app.location.LocationService
import net.mirinor.model.repository.db.AppDatabase
import net.mirinor.model.repository.db.entity.PlaceBean

class PlaceSaveCallback(viewModel: NearbyPlaceViewModel) : LocationService.PlacesCallback {
    private val viewModel: NearbyPlaceViewModel

    init {
        this.viewModel = viewModel
    }

    override fun onSuccess(placeBeanS: List<PlaceBean>) {
        val database = AppDatabase.getInstance()
        val dao = database.placeBeanDao() as PlaceBeanDaoImpl
        // Clear all stored places before saving the new ones
        dao.db.assertNotSuspendingTransaction()
        val statement = dao.deleteAllStatement.acquire()
        dao.db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
            dao.deleteAllStatement.release(statement)
        }
        "数据库保存的数据" + placeBeanS
        for (pb: PlaceBean? in placeBeanS) {
            val database = AppDatabase.getInstance()
            val dao = database.placeBeanDao() as PlaceBeanDaoImpl
            dao.db.assertNotSuspendingTransaction()
            dao.db.beginTransaction()
            try {
                // The returned row id is not used; the LiveData below receives the incoming beans
                // as passed.
                dao.insertionAdapter.insertAndReturnId(pb)
                dao.db.setTransactionSuccessful()
            } finally {
                dao.db.endTransaction()
            }
        }
        "Net通知live更新数据" + placeBeanS
        val list1 = viewModel.placesLiveData.value
        // The held list is refilled in place and posted again; if the LiveData has no value,
        // nothing is added and null is posted.
        list1?.clear()
        val list2 = viewModel.placesLiveData.value
        list2?.addAll(placeBeanS)
        val liveData = viewModel.placesLiveData
        liveData.postValue(liveData.value)
    }

    override fun onFailure(e: Exception) {
        "更新地点失败请1分钟后再试" + e?.toString()
    }
}
