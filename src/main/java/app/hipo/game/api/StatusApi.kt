/*
 * Sends the user status requests. Each method follows the same fixed order. It puts a RequestTag
 * in a Ref holder and wraps it with the caller's ResponseCallback in a callback class. It then
 * fills a RequestBuilder with the url, response model, params, form headers, HTTP method and cache
 * strategy. Only after that does it call sharedInstance.load(builder) and pass the result to
 * client.add. The callback reads the tag back when it reports to the caller.
 */
package app.hipo.game.api

import app.api.RequestHeaders
import app.api.RequestTag
import app.net2.RequestBuilder
import app.net2.RequestBuilder.CacheStrategy
import app.net2.RequestBuilder.HttpMethod
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.result.ChatUserStatusRt
import net.mirinor.common.bean.result.PersonalStatusRt
import net.mirinor.common.bean.result.UserStatusResultRt

open class StatusApi : RequestHeaders() {

    fun getStatusLabelList(params: HashMap<String, Any>,callBack: RequestHeaders.ResponseCallback){
        // The tag is set before the builder is made, so the callback always has a tag to report.
        val method: Ref.ObjectRef<RequestTag> = Ref.ObjectRef()
        method.element = RequestTag.getStatusLabelList
        val builder = RequestBuilder(StatusLabelCallback(callBack,method))

        builder.url = "api/v1/hipo/user/status_label_list"
        builder.modelClass = PersonalStatusRt::class.java

        builder.addParams(params)
        builder.headers = buildFormHeaders()

        builder.method = HttpMethod.DEFAULT_GET
        // The LIST strategy goes with StatusLabelCallback, which expects data to be a List.
        builder.cacheStrategy = CacheStrategy.No_CACHE_LIST
        // load is called only after every builder field is set.
        val request = sharedInstance.load(builder)
        client.add(request)
    }

    fun getUserStatus(params: HashMap<String, Any>,callBack: RequestHeaders.ResponseCallback){
        val method: Ref.ObjectRef<RequestTag> = Ref.ObjectRef()
        method.element = RequestTag.getUserStatus
        val builder = RequestBuilder(UserStatusCallback(callBack,method))

        builder.url = "api/v1/hipo/user/get_user_status"
        builder.modelClass = UserStatusResultRt::class.java

        builder.addParams(params)
        builder.headers = buildFormHeaders()

        builder.method = HttpMethod.DEFAULT_GET
        // The MODEL strategy goes with UserStatusCallback, which does not cast data to a list.
        builder.cacheStrategy = CacheStrategy.NO_CACHE_MODEL
        val request = sharedInstance.load(builder)
        client.add(request)
    }

    fun getUserOnlineStatus(params: HashMap<String, Any>,callBack: RequestHeaders.ResponseCallback){
        val method: Ref.ObjectRef<RequestTag> = Ref.ObjectRef()
        method.element = RequestTag.getUserOnlineStatus
        val builder = RequestBuilder(OnlineStatusCallback(callBack,method))

        builder.url = "api/v1/hipo/chat/message_list"
        builder.modelClass = ChatUserStatusRt::class.java

        builder.addParams(params)
        builder.headers = buildFormHeaders()

        // Params are sent as a POST field map. The result is read as ChatUserStatusRt and given to
        // OnlineStatusCallback, which casts data to a List.
        builder.method = HttpMethod.FIELD_MAP_POST
        builder.cacheStrategy = CacheStrategy.No_CACHE_LIST
        val request = sharedInstance.load(builder)
        client.add(request)
    }

}
