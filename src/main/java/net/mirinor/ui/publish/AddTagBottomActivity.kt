/*
 * Shows tags in a wrapping layout and asks the server for the tag list. initData gets the
 * TagSelectFragment view model and binds it with a ContactState. initListeners observes tagList
 * and selectedPositions. observeData builds the adapter over the current tagList value, sets up
 * the Flexbox layout and sends a GET request whose callback receives the view model and a request
 * tag. The selectedPositions observer uses adapter, which is only assigned in observeData, so that
 * observer must not deliver a value before observeData has run.
 */
package net.mirinor.ui.publish

import androidx.lifecycle.Observer
import app.common.config.BaseTrackingFragment
import app.api.RequestHeaders
import app.api.InstantApi
import app.api.RequestTag
import app.api.SuccessCallback
import app.ui.state.ContactState
import app.databinding.TextActionListBinding
import app.publish.NotifyAdapterRunnable
import app.ui.adapter.TagAdapter3
import app.publish.view.TagSelectFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlin.jvm.internal.Ref
import app.net2.RequestBuilder
import app.util.GuideEvents
import net.mirinor.R
import net.mirinor.common.bean.result.TagRepositoryRt
import net.mirinor.common.bean.result.TopicRt

class AddTagBottomActivity : BaseTrackingFragment<TextActionListBinding, TagSelectFragment>() {


	companion object {
		const val DEFAULT_INDEX = 0
	}

	/**
	 * Lateinit, so reading it before observeData assigns it throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var adapter: TagAdapter3

	override fun getLayoutResId(): Int {
		return R.layout.text_action_list
	}

	override fun initData() {
		val data = getViewModel2(TagSelectFragment::class.java )
		viewModel = data
		binding?.setTextHandler(viewModel)
		binding?.let {
			//binding中的数据绑定初始化
			val vm = viewModel!!
			// Existing model and LiveData values are kept and only missing ones are filled, so the
			// binding receives the state object the view model already holds.
			if (vm.model == null) {
				vm.model = ContactState()
			}
			if (vm.liveData.value == null) {
				vm.liveData.setValue(vm.model)
			}
			// The cast throws if the LiveData value is null or is not a ContactState.
			it.setTextModel(vm.liveData.value as ContactState)
		}
	}

	override fun initListeners() {
		val data = viewModel!!
		if (data.tagList.value == null) {
			GuideEvents.initValue<Any>(data.tagList)
		}
		data.tagList.observe(
			this,
			Observer<MutableList<TagRepositoryRt>> { list ->
				if (list != null) {
					// NotifyAdapterRunnable is posted to the RecyclerView's message queue rather
					// than run inside the observer, and only for a non-null list.
					binding?.recyclerView?.post(NotifyAdapterRunnable(this))
				}
			}
		)
		if (data.selectedPositions.value == null) {
			GuideEvents.initValue<Any>(data.selectedPositions)
		}
		data.selectedPositions.observe(
			this,
			Observer<MutableList<Int>> { list ->
				if (list != null) {
					adapter.selectedPositions = list
					adapter.notifyDataSetChanged()
				}
			}
		)

	}

	override fun observeData() {
		val tagList = viewModel
		if (tagList != null && tagList.tagList.value == null) {
			GuideEvents.initValue<Any>(tagList.tagList)
		}

		// The adapter gets the list tagList holds at this moment; if viewModel is null it gets
		// null.
		adapter = TagAdapter3(activityContext ,  tagList?.tagList?.value as MutableList<Any>?)

		// Rows run left to right, wrap onto new lines when full and pack toward the start.
		val manager = FlexboxLayoutManager(activityContext)
		manager.flexWrap = FlexWrap.WRAP
		manager.flexDirection = FlexDirection.ROW
		manager.justifyContent = JustifyContent.FLEX_START

		binding?.let {
			it.recyclerView.layoutManager = manager
			GuideEvents.setItemSpacing(12, 6, 12, 6, it.recyclerView)
			it.recyclerView.adapter = adapter
		}

		//请求标签列表
		val data = viewModel!!
		val params = HashMap<String, Any>()
		params["keyword"] = ""
		if (InstantApi.instance == null) {
			InstantApi.instance = InstantApi()
		}
		val api: RequestHeaders = InstantApi.instance!!
		// The tag is wrapped in a mutable holder, so SuccessCallback receives the holder rather
		// than the bare value.
		val requestTag = Ref.ObjectRef<RequestTag>()
		requestTag.element = RequestTag.getContentTagList
		val callback = SuccessCallback(data, requestTag)
		val builder = RequestBuilder(callback)
		builder.url = "api/v1/hipo/get_instant_topic"
		builder.modelClass = TopicRt::class.java
		builder.addParams(params)
		builder.headers = api.buildFormHeaders()
		builder.method = RequestBuilder.HttpMethod.DEFAULT_GET
		builder.cacheStrategy = RequestBuilder.CacheStrategy.No_CACHE_LIST
		// Nothing is sent until the builder is loaded through sharedInstance and the result is
		// added to the client.
		api.client.add(api.sharedInstance.load(builder))
	}
}
