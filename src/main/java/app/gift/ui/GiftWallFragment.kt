/*
 * Shows the gift wall as a three-column grid backed by GiftWallViewModel. initViewModelBinding
 * binds the view model and its GiftWallState to the layout, initView builds the adapter over the
 * view model's items list, and initView2 requests the wall with an empty parameter map. The
 * fragment then observes itemsData to switch between the grid with its footer texts and an empty
 * message. It also registers GiftWallObserver on the state LiveData.
 */
package app.gift.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.api.InstantApi
import app.common.config.BaseBindingFragment
import app.databinding.MessageListBinding4
import app.media2.DisplayUtils
import app.ui.adapter.GiftWallAdapter
import app.ui.adapter.decoration.SpaceItemDecoration
import app.util2.AppUtils

class GiftWallFragment : BaseBindingFragment<MessageListBinding4, GiftWallViewModel>() {

    override fun getBundle() {
        val bundle = arguments
        bundle?.run {
            getInt("type", 0)
        }
    }

    override fun loadData() {}

    override fun initView() {
        // Creates the list once; the view model later clears and refills this same instance, so
        // the fragment only calls notifyDataSetChanged.
        viewModel!!.run {
            if (items == null)
                items = mutableListOf()
            itemsData.value = items
        }

        adapter = GiftWallAdapter(requireContext(), viewModel!!.itemsData.value)

        binding?.run {
            val layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
            itemList.layoutManager = layoutManager

            // Both gaps are 10dp converted to pixels for the current screen density.
            val spaceH = DisplayUtils.dp2px(requireContext(), 10f)
            val spaceV = DisplayUtils.dp2px(requireContext(), 10f)
            itemList.addItemDecoration(SpaceItemDecoration(spaceH, spaceV, 0, 0))
            itemList.adapter = adapter
        }
    }

    override fun initViewModelBinding() {
        viewModel = getViewModel(GiftWallViewModel::class.java)
        binding?.setDetail(viewModel)
        binding?.run {
            viewModel!!.run {
                // The state is created only if absent and then bound, so onCallBack has a state to
                // write giftLight into.
                if (data == null) {
                    data = GiftWallState()
                    liveData.value = data
                }
            }

            setItem(viewModel!!.liveData.value as GiftWallState)
        }
    }

    override fun initView2() {
        initView()
        viewModel?.let {
            // No parameters are sent, and the view model is passed along; its onCallBack handles
            // the getGiftWallList result.
            val params = HashMap<String, Any>()
            InstantApi.getInstance().getGiftWallList(params, it)
        }
    }

    override fun observeForRefreshUI() {
        viewModel!!.run {
            // Same guards as initViewModelBinding and initView, so observing works whichever hook
            // runs first.
            if (data == null) {
                data = GiftWallState()
                liveData.value = data
            }

            liveData.observe(this@GiftWallFragment, GiftWallObserver())
        }
        viewModel?.run {
            if (items == null)
                items = mutableListOf()
            itemsData.value = items
        }

        viewModel?.itemsData?.observe(this, Observer {
            binding?.run {
                it?.let {
                    // An empty wall response publishes nothing, so once the list is empty the
                    // no-gift message stays until a non-empty wall arrives.
                    if (it.size > 0) {
                        messageView.visibility = View.GONE
                        itemList.visibility = View.VISIBLE
                        footerText.visibility = View.VISIBLE
                        emptyText.visibility = View.VISIBLE
                        adapter.notifyDataSetChanged()
                    } else {
                        itemList.visibility = View.GONE
                        footerText.visibility = View.GONE
                        emptyText.visibility = View.GONE
                        if (messageView != null) {
                            messageView.visibility = View.VISIBLE
                            messageView.showMessage(R.drawable.no_gift_wall_icon,
                                    AppUtils.getResStr(R.string.no_more_gift),
                                    null)
                        }
                    }
                }

            }
        })


    }

    override fun getLayoutResId(): Int = R.layout.message_list_4

    private lateinit var adapter: GiftWallAdapter

    override fun onStart() {
        super.onStart()
    }

    companion object {

        const val INITIAL_INDEX = 0
    }
}
