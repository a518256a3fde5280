package app.main.actions

import app.api.InstantApi
import app.api.RequestTag
import app.core.api.request.BaseApiClient
import app.core.api.request.RequestCallbackAdapter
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
        val api: BaseApiClient = InstantApi.instance!!
        val tag = Ref.ObjectRef<RequestTag>()
        tag.element = RequestTag.getAnnouncement
        val request = RequestBuilder<Any>(RequestCallbackAdapter(activity, tag))
        request.url = "api/v1/hipo/announcement"
        request.resultClass = AnnouncementRt::class.java
        request.setParams(map)
        request.headers = api.headers()
        request.method = RequestBuilder.HttpMethod.DEFAULT_GET
        request.cacheMode = RequestBuilder.CacheMode.NO_CACHE_MODEL
        api.compositeDisposable.add(api.requestClient.execute(request))
    }
}
