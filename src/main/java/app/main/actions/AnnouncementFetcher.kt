/*
 * Sends one GET request for the announcement. It makes sure the shared InstantApi exists, builds
 * the request around a ResultObserver that holds the activity and the request tag, sets URL, model
 * class, form headers, method and cache strategy, then loads it and adds the result to the api's
 * client.
 */
package app.main.actions

import app.api.InstantApi
import app.api.RequestTag
import app.api.RequestHeaders
import app.api.ResultObserver
import app.net2.RequestBuilder
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.result.AnnouncementRt
import net.mirinor.ui.main.MainActivity

/**
 * 公告：启动 500 ms 后请求，结果回到 MainActivity.onCallBack
 */
class AnnouncementFetcher(private val activity: MainActivity) : Runnable {
    override fun run() {
        val map: HashMap<String, Any> = HashMap()
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val api: RequestHeaders = InstantApi.instance!!
        // The tag goes into the observer inside a Ref holder, and element is set before the
        // observer is built.
        val tag = Ref.ObjectRef<RequestTag>()
        tag.element = RequestTag.getAnnouncement
        val request = RequestBuilder(ResultObserver(activity, tag))
        request.url = "api/v1/hipo/announcement"
        request.modelClass = AnnouncementRt::class.java
        // The map is empty, so the request carries no parameters.
        request.addParams(map)
        request.headers = api.buildFormHeaders()
        request.method = RequestBuilder.HttpMethod.DEFAULT_GET
        request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        // load starts the request from the finished builder. Every field must be set before this
        // line.
        api.client.add(api.sharedInstance.load(request))
    }
}
