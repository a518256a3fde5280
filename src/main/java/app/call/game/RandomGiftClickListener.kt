package app.call.game

import android.view.View
import app.api.InstantApi
import app.api.RequestTag
import app.hipo.game.api.ResetCFlagCallback
import app.net2.RequestBuilder
import app.ui.dialog2.GiftSvgaDialog
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.result.RandomGiftRt

/**
 * 随机礼物
 */
class RandomGiftClickListener(private val fragment: CallFragment, private val code: String?) :
    GiftSvgaDialog.OnGiftClickListener {

    /**
     * Only the item at position 0 starts a request; taps on any other position are ignored.
     */
    override fun onGiftClick(view: View, position: Int, rt: RandomGiftRt?) {
        if (position != 0) {
            return
        }
        val viewModel: TurntablePresenter = fragment.viewModel ?: return
        val params: HashMap<String?, Any?> = hashMapOf()
        params["code"] = code
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val api: InstantApi = InstantApi.instance!!
        val giftApi = api.likeQueue
        // loading is set before the request is built, so repeated taps are dropped until
        // something clears the flag. ResetCFlagCallback is handed giftApi for that.
        if (!giftApi.loading) {
            giftApi.loading = true
            val refHolder: Ref.ObjectRef<RequestTag> = Ref.ObjectRef<RequestTag>()
            refHolder.element = RequestTag.getRandomGift
            val builder = RequestBuilder(ResetCFlagCallback(viewModel, refHolder, giftApi))
            builder.url = "api/v1/demo/gift/get_random_gift"
            builder.modelClass = RandomGiftRt::class.java
            builder.addParams(params)
            builder.headers = giftApi.buildFormHeaders()
            builder.method = RequestBuilder.HttpMethod.DEFAULT_GET
            builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
            // The response is delivered to ResetCFlagCallback with the getRandomGift tag and
            // updates viewModel.
            giftApi.client.add(giftApi.sharedInstance.load(builder))
        }
    }
}
