/*
 * Fetches the float banner list in one GET request. run ensures the shared InstantApi exists,
 * creates a ResultObserver over the activity and a holder with the getFloatBannerList tag, fills
 * the builder with URL, model class, form headers, method and cache strategy, then loads it and
 * adds the result to the api's client.
 */
package app.main.actions

import app.api.InstantApi
import app.api.RequestTag
import app.api.RequestHeaders
import app.api.ResultObserver
import app.net2.RequestBuilder
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.result.FloatBannerRt
import net.mirinor.ui.main.MainActivity

/**
 * 悬浮广告：启动 3 s 后请求，结果回到 MainActivity.onCallBack
 */
class FloatBannerFetcher(private val activity: MainActivity) : Runnable {
    override fun run() {
        val map: HashMap<String, Any> = HashMap()
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val api: RequestHeaders = InstantApi.instance!!
        // The tag sits in a Ref holder given to the observer, and its element is set before
        // construction.
        val tag = Ref.ObjectRef<RequestTag>()
        tag.element = RequestTag.getFloatBannerList
        val request = RequestBuilder(ResultObserver(activity, tag))
        request.url = "api/v1/hipo/float_banner_list"
        request.modelClass = FloatBannerRt::class.java
        // The map stays empty, so no parameters are sent.
        request.addParams(map)
        request.headers = api.buildFormHeaders()
        request.method = RequestBuilder.HttpMethod.DEFAULT_GET
        request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        // This loads the request as built so far, so any builder setting placed after this line
        // would not apply.
        api.client.add(api.sharedInstance.load(request))
    }
}
