/*
 * Shows a paged list of gift records in a vertical RecyclerView, choosing the kind of list from
 * the "type" argument. The base fragment's hooks bind GiftRecordViewModel and its GiftRecordState
 * to the layout, build the adapter over the view model's records list and request the first page.
 * The fragment then watches recordsData and switches between the list and an empty message. The
 * adapter is built from the same list instance that the view model later fills, and on each update
 * the fragment only calls notifyDataSetChanged. getBundle must set type before
 * initViewModelBinding and initView2 pass it on.
 */
package app.gift.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.common.config.BaseBindingFragment
import app.databinding.RefreshListBinding2
import app.ui.adapter.GiftRecordAdapter
import app.ui.adapter.decoration.SpaceItemDecoration
import app.util2.AppUtils

class GiftRecordFragment : BaseBindingFragment<RefreshListBinding2, GiftRecordViewModel>() {

    private lateinit var adapter: GiftRecordAdapter
    /**
     * Read from the "type" argument, defaulting to 0, and passed to the view model both as
     * pageType and to loadRecords.
     */
    private var type = 0

    override fun getBundle() {
        val bundle = arguments
        bundle?.run {
            type = getInt("type", 0)
        }
    }

    override fun loadData() {
    }

    override fun initView() {

        // Creates the list once and publishes it, so the adapter below receives a non-null list
        // that the view model keeps filling.
        viewModel!!.run {
            if (records == null)
                records = mutableListOf()
            recordsData.value = records
        }


        adapter = GiftRecordAdapter(requireContext(), viewModel!!.recordsData.value)

        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.addItemDecoration(SpaceItemDecoration(4, 4, 4, 4))
            recyclerView.adapter = adapter
        }
    }

    override fun initViewModelBinding() {
        viewModel = getViewModel(GiftRecordViewModel::class.java)
        binding?.setRefreshState(viewModel)
        binding?.run {
            viewModel!!.run {
                // The state is created only when the view model has none, and the layout is then
                // bound to whatever state liveData holds.
                if (data == null) {
                    data = GiftRecordState()
                    liveData.value = data
                }
            }

            setPageState(viewModel!!.liveData.value as GiftRecordState)
        }

        // pageType must equal type so that refresh and load-more requests ask for the same list as
        // the first load.
        viewModel!!.pageType = type
    }

    override fun initView2() {
        initView()
        // Requests the first page; pageNum starts at 1 in the view model.
        viewModel?.loadRecords(type)
    }

    override fun observeForRefreshUI() {

        // Same null guard as initView, so recordsData holds a list whichever of the two hooks runs
        // first.
        viewModel!!.run {
            if (records == null)
                records = mutableListOf()

            recordsData.value = records
        }


        viewModel!!.recordsData.observe(this, Observer {
            binding?.run {
                it?.let {
                    // Before the first response the list is empty, so the no-record icon and text
                    // show until data arrives; a null value changes nothing.
                    if (it.size > 0) {
                        messageView.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                        adapter.notifyDataSetChanged()

                    } else {
                        recyclerView.visibility = View.GONE
                        if (messageView != null) {
                            messageView.visibility = View.VISIBLE
                            messageView.showMessage(R.drawable.no_gift_record_icon,
                                    AppUtils.getResStr(R.string.no_more_data),
                                    null)
                        }
                    }
                }

            }
        })


    }

    override fun getLayoutResId(): Int = R.layout.refresh_list_2


    override fun onStart() {
        super.onStart()
    }

    companion object {

        const val INITIAL_INDEX = 0
    }
}
