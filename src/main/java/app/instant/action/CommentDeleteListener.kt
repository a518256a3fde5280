/*
 * Deletes one comment when confirm is pressed in its dialog: it sends an HTTP DELETE whose path is
 * built from the comment id, and the outcome goes to the comment presenter under the deleteComment
 * tag.
 */
package app.instant.action

import app.ui.dialog.ConfirmDialog.ChoiceListener
import app.api.RequestHeaders
import app.api.SuccessCallback
import app.api.InstantApi
import app.api.RequestTag
import kotlin.jvm.internal.Ref
import app.util2.AppUtils
import app.net2.RequestBuilder
import net.mirinor.common.bean.result.CommentRt

class CommentDeleteListener(private val commentRt: CommentRt, private val callBack: InstantCommentPresenter) : ChoiceListener {
    override fun onClick(which: Int) {
        // Only index 1 acts. A cancel press (0) or any other index does nothing, and this listener
        // never dismisses the dialog.
        if (which == 1) {
            val paramsMap = HashMap<String, Any>()
            paramsMap.put("commentId", commentRt.commentId)
            if (InstantApi.instance == null) {
                InstantApi.instance = InstantApi()
            }
            val api: RequestHeaders = InstantApi.instance!!
            val tag = Ref.ObjectRef<RequestTag>()
            tag.element = RequestTag.deleteComment
            val builder = RequestBuilder(SuccessCallback(callBack, tag))
            // the comment parameters are appended to the path
            builder.url = "api/v1/demo/instant_comment/" + AppUtils.joinValues(paramsMap)
            builder.headers = api.buildFormHeaders()
            builder.method = RequestBuilder.HttpMethod.DEFAULT_DELETE
            builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
            // The shared instance turns the builder into a request, which is queued on the API
            // client with caching off.
            api.client.add(api.sharedInstance.load(builder))
        }
    }
}
