/*
 * Lists places to choose from and loads them once location permission is granted. initData binds
 * the PlaceListFragment view model and a HintState, and initListeners refreshes the adapter on
 * each placeList change. observeData builds the vertical list, wires the action bar and requests
 * permissions. On grant, places come from the network at most once per minute and from the
 * database otherwise, with the last network request time kept in SpUtils.
 */
package net.mirinor.ui.publish

import android.Manifest
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.config.BaseTrackingFragment
import app.ui.state.HintState
import app.databinding.ListBinding
import app.publish.ChoosePlaceActionListener
import app.ui.adapter.PlaceAdapter
import app.publish.view.PlaceListFragment
import app.util2.AppUtils
import app.core.LoadSource
import app.core.BaseActivity
import app.ui.adapter.decoration.SpaceItemDecoration
import app.media2.DisplayUtils
import app.media2.SpUtils
import app.media2.ToastUtils
import net.mirinor.R
import net.mirinor.model.repository.db.entity.PlaceBean

/**
 * ChoosePlaceActivity
 * 选择地点
 */
class ChoosePlaceActivity : BaseTrackingFragment<ListBinding, PlaceListFragment>() {

	/**
	 * Nullable, so placeList changes that arrive before observeData creates the adapter are
	 * skipped by the safe call.
	 */
	var adapter: PlaceAdapter? = null

	override fun getLayoutResId(): Int {
		return R.layout.list
	}

	override fun initData() {
		// Activity需要绑定 ViewModel和LiveData
		val data = getViewModel2(PlaceListFragment::class.java)
		viewModel = data
		binding?.setListViewModel(viewModel)
		binding?.let {
			//动态数据初始化
			val vm = viewModel!!
			// The model is only filled when the LiveData is empty; a LiveData that already holds a
			// value is left as it is.
			if (vm.liveData.value == null) {
				if (vm.model == null) {
					vm.model = HintState()
				}
				vm.liveData.setValue(vm.model)
			}
			it.setListDataModel(vm.liveData.value as HintState)
		}
	}

	override fun initListeners() {
		val dataTmp = viewModel!!
		dataTmp.placeList.observe(this,
			Observer<List<PlaceBean>> {
				adapter?.notifyDataSetChanged()
			}
		)
	}

	val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
		Manifest.permission.ACCESS_FINE_LOCATION)

	override fun observeData() {
		binding?.let {
			//适配数据
			adapter = PlaceAdapter(activityContext , viewModel!!.placeList.value)
			val manager = LinearLayoutManager(activityContext , LinearLayoutManager.VERTICAL , false)
			it.recycler.layoutManager = manager
			val dp8 = DisplayUtils.dp2px(activityContext , 8f)
			val dp16 = DisplayUtils.dp2px(activityContext , 16f)
			it.recycler.addItemDecoration(SpaceItemDecoration(dp8 , dp16 , 0 , 0))
			it.recycler.adapter = adapter
		}
		binding?.let {
			it.actionBar.setOnItemClickListener(ChoosePlaceActionListener(this))
		}
		//请求位置权限
		requestPermissionsWithCallback(permissions, object : BaseActivity.PermissionCallback {
			override fun onSuccess() {
				val data = viewModel!!
				// 上次请求POI的时间
				val lastRequestTime = SpUtils.getLong("sp_last_request_place_time", 0L)
				// 两次POI请求对比，大于1分钟请求一次；否则从数据库获取
				val currentTime = System.currentTimeMillis()
				"时间差为：" + (currentTime - lastRequestTime)
				// Example: a last request at 100000 ms and now at 150000 ms gives 50000, which is
				// not over 60000, so the database is used; at 170000 the gap is 70000 and the
				// network is used.
				if (currentTime - lastRequestTime > 1 * 60 * 1000) {
					data.placeViewModel.loadData(LoadSource.LOAD_DATA_FROM_NET, null)
					// Only the network branch updates the time, so database loads do not extend
					// the one-minute window.
					SpUtils.putLong("sp_last_request_place_time", currentTime)
				} else {
					data.placeViewModel.loadData(LoadSource.LOAD_DATA_FROM_DB, null)
				}
			}

			override fun onFailure() {
				// On denial only a toast is shown and no places are loaded.
				ToastUtils.getInstance().show(AppUtils.getString(R.string.fail_location))
			}
		})
	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
