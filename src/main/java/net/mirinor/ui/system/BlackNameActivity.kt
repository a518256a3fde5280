/*
 * Lists the users on the blacklist. The BlackNameViewModel holds the list and publishes it through
 * blackNameLiveData, and loadBlackNames is called at the end of observeData. The adapter is built
 * over the same list object, so the observer only needs to call notifyDataSetChanged or switch to
 * the empty-state message. initListeners and observeData both seed the LiveData, so either may run
 * first.
 */
package net.mirinor.ui.system

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.config.BaseTrackingFragment
import app.databinding.BackgroundListBinding
import app.ui.state.SwitchState
import app.ui.system.BlackNameBackListener
import app.ui.adapter.InfoAdapter
import app.mine.settings.BlackNameViewModel
import androidx.lifecycle.Observer
import app.util2.AppUtils
import app.ui.adapter.decoration.SpaceItemDecoration
import net.mirinor.R
import net.mirinor.common.bean.result.InfoRt
import net.mirinor.common.widget.BackgroundMessageView

/**
 * 黑名单列表。
 */
class BlackNameActivity : BaseTrackingFragment<BackgroundListBinding, BlackNameViewModel>() {

    /**
     * Assigned in observeData; the observer uses it without a check, so a non-empty list must not
     * reach the observer before observeData has run.
     */
    private lateinit var adapter: InfoAdapter

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun initData() {
        viewModel = getViewModel2(BlackNameViewModel::class.java)
        binding?.setListHandler(viewModel)
        val dataBinding = binding
        if (dataBinding != null) {
            val blackNameViewModel = viewModel!!
            // The SwitchState is created only when none exists, and liveData is seeded only when
            // it is empty.
            if (blackNameViewModel.data == null) {
                blackNameViewModel.data = SwitchState()
            }
            if (blackNameViewModel.liveData.value == null) {
                blackNameViewModel.liveData.value = blackNameViewModel.data
            }
            dataBinding.setListModel(blackNameViewModel.liveData.value as SwitchState)
        }
    }

    override fun initListeners() {
        val blackNameViewModel = viewModel!!
        // Seeds the LiveData with the view model's list if it has no value yet; observeData does
        // the same, so the order of the two calls does not matter.
        if (blackNameViewModel.blackNameLiveData.value == null) {
            blackNameViewModel.blackNameLiveData.value = blackNameViewModel.blackNames
        }
        blackNameViewModel.blackNameLiveData.observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // The cast needs a non-null list; an empty list hides the recycler and shows the
                // lack image with the black_list_empty_tip text.
                val blackNames = value as List<*>
                if (blackNames.isEmpty()) {
                    binding?.recyclerView?.setVisibility(View.GONE)
                    // The message view is looked up by id; if the layout has none, only the list
                    // is hidden.
                    if (findViewById<BackgroundMessageView>(R.id.bgMessageView) != null) {
                        findViewById<BackgroundMessageView>(R.id.bgMessageView)?.setVisibility(View.VISIBLE)
                        findViewById<BackgroundMessageView>(R.id.bgMessageView)!!.showMessage(
                            R.drawable.lack,
                            AppUtils.getResStr(R.string.black_list_empty_tip),
                            null
                        )
                    }
                } else {
                    binding?.recyclerView?.setVisibility(View.VISIBLE)
                    // The adapter shares the LiveData's list object, so a notify is enough to show
                    // its new contents.
                    adapter.notifyDataSetChanged()
                    if (findViewById<BackgroundMessageView>(R.id.bgMessageView) != null) {
                        findViewById<BackgroundMessageView>(R.id.bgMessageView)?.setVisibility(View.GONE)
                    }
                }
            }
        })
    }

    override fun observeData() {
        val context = activityContext
        val blackNameViewModel = viewModel!!
        if (blackNameViewModel.blackNameLiveData.value == null) {
            blackNameViewModel.blackNameLiveData.value = blackNameViewModel.blackNames
        }
        val blackNames: List<InfoRt> = blackNameViewModel.blackNameLiveData.value!!
        // The list is passed as a MutableList, so the adapter receives the same object the
        // LiveData holds.
        adapter = InfoAdapter(context, blackNames as MutableList<Any>)
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false)
            // Four units of spacing on every side, as SpaceItemDecoration interprets them.
            addItemDecoration(SpaceItemDecoration(4, 4, 4, 4))
            adapter = this@BlackNameActivity.adapter
        }
        binding?.actionBar?.setOnItemClickListener(BlackNameBackListener(this))
        // Loading starts only after the adapter and the back action are set, so the results have a
        // list to appear in.
        viewModel!!.loadBlackNames()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_black_name
    }
}
