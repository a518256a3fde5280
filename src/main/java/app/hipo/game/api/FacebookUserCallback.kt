/*
 * Turns a Facebook Graph API user object into a User and hands it to the ResponseCallback under
 * the tag held in apiRef. The id, name and gender fields are read with optString, so a missing
 * field yields the default value rather than throwing. Any exception during mapping is caught and
 * the callback still runs, with a null user.
 */
package app.hipo.game.api

import app.api.RequestHeaders
import app.api.RequestTag
import app.util2.AppUtils
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import kotlin.jvm.internal.Ref
import net.mirinor.model.repository.db.entity.User
import org.json.JSONObject

class FacebookUserCallback(callback: RequestHeaders.ResponseCallback, ref: Ref.ObjectRef<RequestTag>) : GraphRequest.GraphJSONObjectCallback {

    @JvmField val mCb = callback
    @JvmField val apiRef = ref

    override fun onCompleted(obj: JSONObject, response: GraphResponse) {
        try {
            var user: User = User()
            var fbid: Long = AppUtils.str2Long(obj.optString("id"))
            user.fbid = fbid
            user.name = obj.optString("name")
            if (AppUtils.isValidString(obj.optString("gender"))) {
                // Gender is parsed with str2Int only when isValidString accepts the raw text;
                // otherwise it is set to 0.
                user.gender = AppUtils.str2Int(obj.optString("gender"))
            } else {
                user.gender = 0
            }
            // The avatar address is built from the parsed fbid, not from the raw id string.
            user.avatar = "https://graph.facebook.com/" + user.fbid + "/picture?type=large"
            mCb.onCallBack(apiRef.element, true, user)
        } catch (e: Exception) {
            e.printStackTrace()
            mCb.onCallBack(apiRef.element, true, null)
        }
    }
}
