/*
 * Backs the redeem store screen: loadStore fetches the store, and onCallBack fills three lists
 * (match times, goods, redeem kinds) and their LiveData, while also writing the coin balance into
 * the StoreCoinsState and the user cache. The item click listeners open a confirm dialog for the
 * tapped entry. That dialog's listener calls back into buyGood or, for redeem kinds, sends the
 * redeem request itself. Purchase and redeem responses come back here through onCallBack under
 * their request tags, where they are tracked, set redeemSucceeded and show a toast or a result
 * dialog. Each request goes through the shared InstantApi instance, guarded by its own busy flag.
 */
package app.store

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.analytics.ExchangeTracker
import app.api.FlaggedSuccessCallbackA
import app.api.InstantApi
import app.api.LoadingObserver
import app.api.RequestTag
import app.api.RequestHeaders.ResponseCallback
import app.cache.UserCache
import app.core.BaseActivity
import app.media.ActivityStack
import app.mvvm.BaseViewModel
import app.net2.RequestBuilder
import app.ui.adapter2.BaseAdapter
import app.ui.dialog.CommonDialogBuilder
import app.ui.dialog2.CardTipsDialog
import app.ui.dialog2.RedeemDialog
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.result.GoodItemRt
import net.mirinor.common.bean.result.MatchTimeBean
import net.mirinor.common.bean.result.RedeemCommodityItemRt
import net.mirinor.common.bean.result.RedeemGoodRt
import net.mirinor.common.bean.result.StoreRt

/*
 * 接收兑换券逻辑层
 */
class RedeemStorePresenter : BaseViewModel<StoreCoinsState>(), ResponseCallback {

    /**
     * Observers receive the same list objects that onCallBack refills below.
     */
    var matchTimesLiveData = MutableLiveData<List<MatchTimeBean>>()
    var goodsLiveData = MutableLiveData<List<GoodItemRt>>()
    var redeemItemsLiveData = MutableLiveData<List<RedeemCommodityItemRt>>()

    /**
     * The click listeners read these lists by position. onCallBack refills them only while they
     * are non-null.
     */
    var matchTimes: MutableList<MatchTimeBean>? = null
    var goods: MutableList<GoodItemRt>? = null
    var redeemItems: MutableList<RedeemCommodityItemRt>? = null

    /**
     * Starts false and is posted true after each successful purchase or redeem, so observers can
     * react.
     */
    val redeemSucceeded = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Opens StoreRecordActivity from the tapped view.
     */
    @JvmField var storeRecordClickListener: View.OnClickListener = StoreRecordClickListener()
    /**
     * Asks for confirmation before buying the tapped match-time entry; the confirm listener then
     * buys it with buy type 1.
     */
    @JvmField var matchTimeClickListener = object : BaseAdapter.OnItemClickListener {
        override fun onItemClick(viewType: Int, position: Int, v: View?) {
            // A null view gives no context for the dialog, and an empty list has nothing to pick,
            // so both cases are ignored.
            if (v != null && !matchTimes.isNullOrEmpty()) {
                matchTimes!![position]?.let {
                    CommonDialogBuilder(v.context).apply {
                        message = "Do you want to buy it?"
                        negativeText = "No"
                        showNegative = true
                        positiveText = "Yes"
                        showPositive = true
                        listener = MatchTimeBuyConfirmListener(this@RedeemStorePresenter, it)
                    }.build().show()
                }
            }
        }
    }
    /**
     * Same flow for goods, which GoodBuyConfirmListener buys with buy type 0.
     */
    @JvmField var goodClickListener = object : BaseAdapter.OnItemClickListener {
        override fun onItemClick(viewType: Int, position: Int, v: View?) {
            if (v != null && !goods.isNullOrEmpty()) {
                goods!![position]?.let {
                    CommonDialogBuilder(v.context).apply {
                        message = "Do you want to buy it?"
                        negativeText = "No"
                        showNegative = true
                        positiveText = "Yes"
                        showPositive = true
                        listener = GoodBuyConfirmListener(this@RedeemStorePresenter, it)
                    }.build().show()
                }
            }
        }
    }
    /**
     * Opens a RedeemDialog for the tapped redeem kind, passing the item and the current coin text
     * as arguments.
     */
    @JvmField var redeemClickListener = object : BaseAdapter.OnItemClickListener {
        override fun onItemClick(viewType: Int, position: Int, v: View?) {
            if (v != null && !redeemItems.isNullOrEmpty()) {
                redeemItems!![position]?.let { redeemItem ->
                    if (redeemItem.cardStock > 0) {
                        val context = v.context
                        // Here data is the view-model's StoreCoinsState, so the coins are the text
                        // set by the last store load; it may be null.
                        val hipoCoins = data?.coins
                        // The dialog is held in a Ref so that RedeemConfirmListener, built from
                        // this same holder, can dismiss the dialog it listens to.
                        Ref.ObjectRef<RedeemDialog>().apply {
                            element = RedeemDialog()
                            element.arguments = Bundle().apply {
                                putParcelable("result", redeemItem)
                                putString("coins", hipoCoins)
                            }
                            element.listener = RedeemConfirmListener(this, this@RedeemStorePresenter, redeemItem)
                        }.element.show((context as BaseActivity).supportFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * Dispatches responses by request tag. The data parameter shadows the inherited state, which
     * is why the coin update writes through this.data.
     */
    override fun onCallBack(tag: RequestTag, success: Boolean, data: Any?) {
        when (tag) {
            RequestTag.getStoreGoodList -> {
                if (success) {
                    val rt = data as StoreRt
                    // The balance is converted to Int before it becomes display text, and it is
                    // then stored on the cached user and saved.
                    this.data?.coins = rt.hipoCoin.toInt().toString()
                    UserCache.getCurrentUser().hipoCoins = rt.hipoCoin
                    UserCache.saveUser(UserCache.getCurrentUser())
                    // Each list is replaced only when the response carries a non-empty one;
                    // otherwise the previous entries and LiveData stay as they were.
                    if (!rt.matchOpportunitiesList.isNullOrEmpty()) {
                        matchTimes?.clear()
                        matchTimes?.addAll(rt.matchOpportunitiesList!!)
                        matchTimesLiveData.value = matchTimes
                        matchTimesLiveData.postValue(matchTimes)
                    }
                    if (!rt.fancyGiftList.isNullOrEmpty()) {
                        goods?.clear()
                        goods?.addAll(rt.fancyGiftList!!)
                        goodsLiveData.value = goods
                        goodsLiveData.postValue(goods)
                    }
                    if (!rt.redeemCommodityKindList.isNullOrEmpty()) {
                        redeemItems?.clear()
                        redeemItems?.addAll(rt.redeemCommodityKindList!!)
                        // One extra entry with state 1 follows the server kinds, so 3 kinds give 4
                        // items, with the added entry always last.
                        redeemItems?.add(RedeemCommodityItemRt().apply { state = 1 })
                        redeemItemsLiveData.value = redeemItems
                        redeemItemsLiveData.postValue(redeemItems)
                    }
                }
            }
            // Purchase result for a request sent by buyGood.
            RequestTag.postBuyStoreGood -> {
                if (success) {
                    // ExchangeTracker is created once, under a lock on its class, before the
                    // success is tracked.
                    synchronized(ExchangeTracker::class.java) {
                        if (ExchangeTracker.instance == null) {
                            ExchangeTracker.instance = ExchangeTracker()
                        }
                    }
                    ExchangeTracker.instance!!.trackExchangeSuccess()
                    // 商品兑换成功
                    ActivityStack.getInstance().topActivity.runOnUiThread(BoughtToastRunnable.INSTANCE)
                    redeemSucceeded.postValue(true)
                } else {
                    // On failure, data is a LocalResult, which is handed to
                    // LocalResultToastRunnable on the top activity's UI thread.
                    ActivityStack.getInstance().topActivity.runOnUiThread(LocalResultToastRunnable(data as LocalResult<*>))
                }
            }
            // Redeem result for a request sent by RedeemConfirmListener. Success shows state 1
            // with the card code and message, and failure shows state 0 with an empty code and the
            // LocalResult message.
            RequestTag.postDoRedeem -> {
                if (success) {
                    synchronized(ExchangeTracker::class.java) {
                        if (ExchangeTracker.instance == null) {
                            ExchangeTracker.instance = ExchangeTracker()
                        }
                    }
                    ExchangeTracker.instance!!.trackExchangeSuccess()
                    val rt = data as RedeemGoodRt
                    redeemSucceeded.postValue(true)
                    showRedeemResult(1, rt.code, rt.message)
                } else {
                    showRedeemResult(0, "", (data as LocalResult<*>).msg)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Fetches the store contents. The response reaches onCallBack as getStoreGoodList through
     * LoadingObserver, and nothing is sent while storeBusy is set.
     */
    fun loadStore() {
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        InstantApi.instance!!.let {
            // While storeBusy is set, further loads do nothing; LoadingObserver.finish resets the
            // flag.
            if (!it.storeBusy) {
                it.storeBusy = true
                val tag = Ref.ObjectRef<RequestTag>().apply { element = RequestTag.getStoreGoodList }
                val callback = LoadingObserver(this, tag, it)
                val builder = RequestBuilder(callback)
                builder.url = "api/v1/hipo/shop/store"
                builder.modelClass = StoreRt::class.java
                // The store GET carries no parameters.
                builder.addParams(HashMap())
                builder.headers = it.buildFormHeaders()
                builder.method = RequestBuilder.HttpMethod.DEFAULT_GET
                builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
                it.client.add(it.sharedInstance.load(builder))
            }
        }
    }

    /**
     * Posts a purchase as goodsId, buyType and buyNum. The confirm listeners pass buy type 0 for
     * goods and 1 for match times, each with a count of 1.
     */
    fun buyGood(goodsId: Long, productType: Int, purchaseCount: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["goodsId"] = goodsId
        params["buyType"] = productType
        params["buyNum"] = purchaseCount
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        InstantApi.instance!!.let {
            // While buyBusy is set, further purchases are dropped; FlaggedSuccessCallbackA.finish
            // clears the flag.
            if (!it.buyBusy) {
                it.buyBusy = true
                val tag: Ref.ObjectRef<RequestTag> = Ref.ObjectRef<RequestTag>().apply { element = RequestTag.postBuyStoreGood }
                val callback = FlaggedSuccessCallbackA(this, tag, it)
                val builder = RequestBuilder(callback)
                builder.url = "api/v1/hipo/shop/buy"
                builder.addParams(params)
                builder.headers = it.buildFormHeaders()
                builder.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
                builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
                it.client.add(it.sharedInstance.load(builder))
            }
        }
    }

    /**
     * Shows the redeem outcome dialog on the top activity, which must be a BaseActivity for the
     * cast to succeed. onCallBack passes state 1 on success and 0 on failure.
     */
    fun showRedeemResult(state: Int, cardCode: String?, cardTips: String?) {
        Ref.ObjectRef<CardTipsDialog>().apply {
            element = CardTipsDialog()
            element.arguments = Bundle().apply {
                putString("cardCode", cardCode)
                putString("cardTips", cardTips)
                putInt("type", state)
            }
            // The listener receives the holder that owns this dialog.
            element.listener = RedeemResultListener(this)
        }.element.show((ActivityStack.getInstance().topActivity as BaseActivity).supportFragmentManager)
    }

    override fun clearResources() {
    }
}
