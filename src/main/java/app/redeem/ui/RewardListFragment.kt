/*
 * Drives a redeem store screen with three grids (match times, goods and redeemed commodities) plus
 * a coin total. Each list lives on the RedeemStorePresenter: the fragment makes sure the list
 * exists, publishes it to that list's LiveData and builds the adapter from the LiveData value.
 * Observers then only reveal a section and refresh its adapter once a non-empty list arrives.
 * initView dereferences viewModel with !!, so the presenter must already be assigned, which
 * initViewModelBinding does. The store is reloaded on every resume and after each successful
 * redeem.
 */
package app.redeem.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.cache.UserCache
import app.databinding.HomeBinding
import app.media2.DisplayUtils
import app.mvvm.BaseBindingFragment
import app.store.RedeemStorePresenter
import app.store.StoreCoinsState
import app.ui.adapter.GoodAdapter
import app.ui.adapter.MatchTimeAdapter
import app.ui.adapter.RedeemCommodityAdapter
import app.ui.adapter.decoration.SpaceItemDecoration
import net.mirinor.common.bean.result.GoodItemRt
import net.mirinor.common.bean.result.MatchTimeBean
import net.mirinor.common.bean.result.RedeemCommodityItemRt

class RewardListFragment : BaseBindingFragment<HomeBinding, RedeemStorePresenter>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutResId() = R.layout.home

    /**
     * The adapters are kept as fields so the LiveData observers can call notifyDataSetChanged on
     * them later.
     */
    var matchTimeAdapter: MatchTimeAdapter? = null

    var goodsAdapter: GoodAdapter? = null

    var redeemAdapter: RedeemCommodityAdapter? = null

    override fun initView() {
        binding!!.avatarImage.setOnClickListener(SodexoClickListener(this))

        // 赛事时间数据
        if (viewModel!!.matchTimes == null) {
            // An empty list replaces null so the adapter is never built from a null value.
            viewModel!!.matchTimes = ArrayList()
        }
        viewModel!!.matchTimesLiveData.value = viewModel!!.matchTimes
        matchTimeAdapter =
            MatchTimeAdapter(requireContext(), viewModel!!.matchTimesLiveData.value)
        // Three columns laid out vertically; the other two grids use the same layout.
        binding?.topList?.layoutManager = GridLayoutManager(requireContext(), 3, LinearLayoutManager.VERTICAL, false)
        // dp2px turns 13 dp into pixels; these fill the first and third SpaceItemDecoration
        // arguments, and the second and fourth are 0.
        val space1 = DisplayUtils.dp2px(requireContext(), 13F)
        val space2 = DisplayUtils.dp2px(requireContext(), 13F)
        binding?.topList?.addItemDecoration(SpaceItemDecoration(space1, 0, space2, 0))
        binding?.topList?.adapter = matchTimeAdapter

        // 商品数据
        if (viewModel!!.goods == null) {
            viewModel!!.goods = ArrayList()
        }
        viewModel!!.goodsLiveData.value = viewModel!!.goods
        goodsAdapter = GoodAdapter(requireContext(), viewModel!!.goodsLiveData.value)
        binding?.midList?.layoutManager = GridLayoutManager(requireContext(), 3, LinearLayoutManager.VERTICAL, false)
        val space3 = DisplayUtils.dp2px(requireContext(), 10F)
        val space4 = DisplayUtils.dp2px(requireContext(), 10F)
        val space5 = DisplayUtils.dp2px(requireContext(), 13F)
        // Goods spacing is passed as (10 dp, 10 dp, 13 dp, 0).
        binding?.midList?.addItemDecoration(SpaceItemDecoration(space3, space4, space5, 0))
        binding?.midList?.adapter = goodsAdapter

        // 兑换的商品数据
        if (viewModel!!.redeemItems == null) {
            viewModel!!.redeemItems = ArrayList()
        }
        viewModel!!.redeemItemsLiveData.value = viewModel!!.redeemItems
        redeemAdapter = RedeemCommodityAdapter(requireContext(), viewModel!!.redeemItemsLiveData.value)
        binding?.bottomList?.layoutManager = GridLayoutManager(requireContext(), 3, LinearLayoutManager.VERTICAL, false)
        val space6 = DisplayUtils.dp2px(requireContext(), 10F)
        val space7 = DisplayUtils.dp2px(requireContext(), 10F)
        binding?.bottomList?.addItemDecoration(SpaceItemDecoration(space6, space7, 0, 0))
        binding?.bottomList?.adapter = redeemAdapter

        // 拥有的金币总数
        val data = viewModel?.data as StoreCoinsState?
        if (data != null) {
            // String concatenation turns the number into text, so 250 coins becomes "250".
            data.coins = "" + UserCache.getCurrentUser().hipoCoins
            // Notifies data-binding listeners of property id 17 so the bound view reads the value
            // again.
            data.notifyPropertyChanged(17)
        }
    }

    override fun initViewModelBinding() {
        viewModel = getViewModel(RedeemStorePresenter::class.java)
        binding!!.setMenuModel(viewModel)
        // A StoreCoinsState is created only when the presenter has none, so data and liveData end
        // up holding the same object.
        if (viewModel!!.data == null) {
            val data = StoreCoinsState()
            viewModel!!.data = data
            viewModel!!.liveData.value = data
        }
        binding!!.setBannerModel(viewModel!!.liveData.value as StoreCoinsState?)
    }

    override fun observeForRefreshUI() {
        // 赛事时间数据
        viewModel?.run {
            // Same null guard as in initView, so this block does not depend on initView having
            // run.
            if (matchTimes == null) {
                matchTimes = ArrayList<MatchTimeBean>()
            }
            matchTimesLiveData.value = matchTimes
            // Only a non-empty list changes anything; a null or empty list leaves the section's
            // visibility as it is.
            matchTimesLiveData?.observe(this@RewardListFragment, Observer { it ->
                (it as List<MatchTimeBean>?)?.let { matchTimes ->
                    if (matchTimes.size > 0) {
                        binding?.run {
                            titleText.visibility = View.VISIBLE
                            topList.visibility = View.VISIBLE
                        }
                        matchTimeAdapter?.notifyDataSetChanged()
                    }
                }
            })
        }

        // 商品数据
        viewModel?.run {
            if (goods == null) {
                goods = ArrayList()
            }
            goodsLiveData.value = goods
            // Same rule for goods: the subtitle and middle grid appear only once the list has
            // items.
            goodsLiveData?.observe(this@RewardListFragment, Observer { it ->
                (it as List<GoodItemRt>?)?.let { goods ->
                    if (goods.size > 0) {
                        binding?.run {
                            subtitleText.visibility = View.VISIBLE
                            midList.visibility = View.VISIBLE
                        }
                        goodsAdapter?.notifyDataSetChanged()
                    }
                }
            })
        }

        // 兑换的商品数据
        viewModel?.run {
            if (redeemItems == null) {
                redeemItems = ArrayList()
            }
            redeemItemsLiveData.value = redeemItems
            redeemItemsLiveData?.observe(this@RewardListFragment, Observer { it ->
                (it as List<RedeemCommodityItemRt>?)?.let { redeemItems ->
                    if (redeemItems.size > 0) {
                        binding?.run {
                            rootLayout.visibility = View.VISIBLE
                            bottomList.visibility = View.VISIBLE
                            // This refresh is inside binding?.run, so it is skipped when binding
                            // is null.
                            redeemAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
        }

        viewModel?.run {
            // Only a true value reloads the store; false is ignored.
            redeemSucceeded?.observe(this@RewardListFragment, Observer { it ->
                if (it) {
                    viewModel?.loadStore()
                }
            })
        }
    }

    override fun loadData() {
    }

    override fun onResume() {
        super.onResume()
        // The store is fetched again every time the fragment comes back to the foreground.
        viewModel?.loadStore()
    }

}
