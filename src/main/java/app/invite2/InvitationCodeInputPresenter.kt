/*
 * Takes an invitation code typed into a text field, checks it locally and submits it to the
 * server. The TextWatcher keeps the latest text in inputCode, and the click listener reads it from
 * there. A valid code is sent as a form POST tagged postInvitationCode, and the reply comes back
 * to onCallBack. On success onCallBack posts a true Resource to submitResult; otherwise it shows a
 * toast with the server message or a generic one.
 */
package app.invite2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.api.SuccessOnlyResultCallback
import app.media2.ToastUtils
import app.mvvm.BaseViewModel
import app.net2.RequestBuilder
import app.resource.Resource
import app.resource.ResourceStatus
import app.ui.state.TimeState
import app.util2.isValidString
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult
import java.util.regex.Pattern

class InvitationCodeInputPresenter : BaseViewModel<TimeState>(), RequestHeaders.ResponseCallback {
    val submitResult = MutableLiveData<Resource<Boolean>>()
    /**
     * Null until the first text change, so a click before any typing fails validation and shows
     * the toast.
     */
    private var inputCode :String? = null

    @JvmField val inputWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            inputCode = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    @JvmField val submitClickListener = View.OnClickListener {
        // A code is accepted only if it is exactly 8 ASCII letters or digits: "AB12cd34" passes,
        // "AB12-cd3" fails the pattern, and "ABC123" fails the length check.
        if (inputCode.isValidString() && Pattern.compile("^[a-zA-Z0-9]+\$").matcher(inputCode).matches() && inputCode?.length == 8) {
            val invitationCode = inputCode!!
            val params = HashMap<String, Any>()
            params["invitationCode"] = invitationCode
            val api: RequestHeaders = InstantApi.getInstance()
            // The callback reads the request tag through this holder
            val requestTag = Ref.ObjectRef<RequestTag>()
            requestTag.element = RequestTag.postInvitationCode
            val request = RequestBuilder(SuccessOnlyResultCallback(this, requestTag))
            request.url = "api/v1/hipo/user/fill_invitation"
            request.addParams(params)
            request.headers = api.buildFormHeaders()
            request.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
            request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
            api.client.add(api.sharedInstance.load(request))
        }else{
            ToastUtils.getInstance().show("Invitation code is invalid")
        }
    }

    override fun onCallBack(tag: RequestTag, isSuccess: Boolean, responseObj: Any?) {
        when(tag){
            RequestTag.postInvitationCode -> {
                if (isSuccess){
                    // postValue publishes the success from whatever thread delivers the callback;
                    // observers receive true with no message.
                    submitResult.postValue(Resource(ResourceStatus.SUCCESS, true, null))
                }else{
                    // A failure is expected to carry a non-null LocalResult, whose msg is
                    // preferred over the generic text when it is not empty.
                    val result = responseObj!! as LocalResult<*>
                    if(TextUtils.isEmpty(result.msg)){
                        ToastUtils.getInstance().show("Invitation code is invalid")
                    }else{
                        ToastUtils.getInstance().show(result.msg)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The presenter holds nothing that needs releasing here.
     */
    override fun clearResources() {

    }
}
