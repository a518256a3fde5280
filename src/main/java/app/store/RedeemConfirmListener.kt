/*
 * Handles the RedeemDialog choice for one redeem kind: position 0 closes the dialog and posts a
 * redeem request carrying the kind id, and any other position does nothing. The request runs on
 * the shared InstantApi instance, and its result returns to RedeemStorePresenter.onCallBack under
 * the postDoRedeem tag.
 */
package app.store

import app.api.InstantApi
import app.api.FlaggedSuccessCallbackB
import app.api.RequestTag
import app.net2.RequestBuilder
import app.ui.dialog2.RedeemDialog
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.result.RedeemCommodityItemRt
import net.mirinor.common.bean.result.RedeemGoodRt

/*
 * 接收券确认监听
 */
class RedeemConfirmListener(
    private val redeemHolder: Ref.ObjectRef<RedeemDialog>,
    private val presenter: RedeemStorePresenter,
    private val redeemItem: RedeemCommodityItemRt
) : RedeemDialog.OnRedeemClickListener {

    override fun onItemClick(position: Int) {
        when (position) {
            0 -> {
                // The dialog is reached through the holder it was created in, so it closes before
                // the request is sent, even when the busy flag then drops the request.
                redeemHolder.element.dismiss()
                val kindId: Int = redeemItem.id
                val params: MutableMap<String, Any> = HashMap()
                params["kindId"] = kindId
                // InstantApi is created on first use if no instance exists yet.
                if (InstantApi.instance == null) {
                    InstantApi.instance = InstantApi()
                }
                InstantApi.instance!!.let {
                    // While redeemBusy is set, further redeems are dropped;
                    // FlaggedSuccessCallbackB.finish clears the flag.
                    if (!it.redeemBusy) {
                        it.redeemBusy = true
                        // RedeemStorePresenter.onCallBack matches this tag to show the redeem
                        // result dialog.
                        val tag: Ref.ObjectRef<RequestTag> = Ref.ObjectRef<RequestTag>().apply { element = RequestTag.postDoRedeem }
                        val callback = FlaggedSuccessCallbackB(presenter, tag, it)
                        val builder = RequestBuilder(callback)
                        builder.url = "api/v1/hipo/redeem/do_redeem"
                        builder.modelClass = RedeemGoodRt::class.java
                        builder.addParams(params)
                        builder.headers = it.buildFormHeaders()
                        builder.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
                        builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
                        it.client.add(it.sharedInstance.load(builder))
                    }
                }
            }
            else -> {
            }
        }
    }
}
