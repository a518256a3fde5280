/*
 * Backs the invitation screen. fetchInvitationCode issues a GET whose InvitationCodeRt reply
 * reaches onCallBack under getInvitationCode. onCallBack stores the code and download URL in
 * fields and copies the code and two counters into the shared LabelState. It then posts that state
 * through liveData and posts effectiveNum separately. The click listeners copy the code, share the
 * URL, or open the record and input screens; copy and share do nothing until a successful fetch
 * has filled those fields.
 */
package app.invite2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.api.ErrorCopyResultCallbackB
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.media2.ToastUtils
import app.mvvm.BaseViewModel
import app.net2.RequestBuilder
import app.navigation.ActivityNavigator
import app.ui.state.LabelState
import app.util2.isValidString
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.result.InvitationCodeRt
import net.mirinor.ui.invite.InvitationCodeInputActivity
import net.mirinor.ui.invite.InvitationRecordActivity

class InvitationPresenter: BaseViewModel<LabelState>(), RequestHeaders.ResponseCallback {
    /**
     * These fields stay empty, and effectiveNum stays -1, until a successful response arrives;
     * observers receive -1 if the first fetch fails.
     */
    private var inviteCode = ""
    private var downloadUrl = ""
    private var effectiveNum = -1
    val effectiveNumLiveData =MutableLiveData<Int>()
    /**
     * Creates the LabelState once and seeds liveData with it, so later responses mutate and repost
     * the same object. Assigning value directly means the first call must happen on the main
     * thread.
     */
    fun getStateLiveData(): MutableLiveData<LabelState> {
        if (data == null) {
            data = LabelState()
        }
        if (liveData.value == null) {
            liveData.value = data
        }
        return liveData
    }

    /**
     * The lambda parameter is the clicked View despite its name; its context supplies the
     * clipboard service.
     */
    @JvmField val copyCodeClickListener = View.OnClickListener {context ->
        if (inviteCode.isValidString()) {
            val cmb = context?.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText(null, inviteCode))
            ToastUtils.getInstance().show("Copied")
        }
    }
    @JvmField val shareClickListener = View.OnClickListener {context->
        if (downloadUrl.isValidString()){
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, downloadUrl)
            shareIntent.type = "text/plain"
            // The chooser has no title and lets the user pick any app that accepts plain text.
            val intent4 = Intent.createChooser(shareIntent, null)
            context?.context?.startActivity(intent4)
        }
    }
    @JvmField val recordClickListener = View.OnClickListener {
        ActivityNavigator.startActivity(it?.context, InvitationRecordActivity::class.java)
    }
    @JvmField val inputClickListener = View.OnClickListener {
        ActivityNavigator.startActivity(it?.context, InvitationCodeInputActivity::class.java)
    }

    fun fetchInvitationCode(){
        val params = HashMap<String, Any>()
        val api: RequestHeaders = InstantApi.getInstance()
        // The callback reads the request tag through this holder
        val requestTag = Ref.ObjectRef<RequestTag>()
        requestTag.element = RequestTag.getInvitationCode
        val request = RequestBuilder(ErrorCopyResultCallbackB(this, requestTag))
        request.url = "api/v1/hipo/user/invitation"
        request.modelClass = InvitationCodeRt::class.java
        request.addParams(params)
        request.headers = api.buildFormHeaders()
        request.method = RequestBuilder.HttpMethod.DEFAULT_GET
        request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        api.client.add(api.sharedInstance.load(request))
    }

    override fun onCallBack(tag: RequestTag, isSuccess: Boolean, responseObj: Any?) {
        when(tag){
            RequestTag.getInvitationCode -> {
                if (isSuccess){
                    // A successful reply with no body leaves the fields and the state unchanged,
                    // but the state and effectiveNum are still posted below.
                    if (responseObj!=null){
                        val rt = responseObj as InvitationCodeRt
                        downloadUrl = rt.appDownLoadUrl ?: ""
                        inviteCode = rt.invitationCode ?: ""
                        effectiveNum = rt.effectiveNumMold
                        // An empty code leaves the previously displayed text in place.
                        if (inviteCode.isValidString()){
                            data?.text = "$inviteCode"
                        }
                        // Counts that are zero or negative are shown as "0": a value of 5 displays
                        // "5", while -3 displays "0".
                        if (rt.invitationActivieUser > 0){
                            data?.primary = rt.invitationActivieUser.toString()
                        }else{
                            data?.primary = "0"
                        }
                        data?.notifyPropertyChanged(31)
                        if (rt.invitationCommissionSum > 0){
                            data?.secondary = rt.invitationCommissionSum.toString()
                        }else{
                            data?.secondary = "0"
                        }
                    }
                }else{
                    // On failure both counters are reset to "0", but the code text and the stored
                    // code and URL keep their earlier values.
                    data?.primary = "0"
                    data?.notifyPropertyChanged(31)
                    data?.secondary = "0"
                }
                // The state is reposted for every response of this tag, whether it succeeded or
                // failed.
                liveData.postValue(data)
                // After a failure this reposts whatever effectiveNum held before, which is -1 if
                // no fetch has succeeded.
                effectiveNumLiveData.postValue(effectiveNum)
            }
            else -> {}
        }
    }

    override fun clearResources() {

    }
}
