/*
 * Receives invitation-record responses and republishes them through LiveData; only a successful
 * getInvitationRecord response is handled.
 */
package app.invite

import app.api.RequestHeaders
import app.api.RequestTag
import app.mvvm.BaseViewModel
import androidx.lifecycle.MutableLiveData
import net.mirinor.common.bean.result.InvitationRecordRt

class InvitationRecordViewModel: BaseViewModel<InvitationPageBase>(),RequestHeaders.ResponseCallback {
    /**
     * This stays null unless it is set from outside; while it is null, clear and addAll are
     * skipped and null is published.
     */
    var records:MutableList<InvitationRecordRt>? =null
    var recordsLiveData = MutableLiveData<MutableList<InvitationRecordRt>?>()

    override fun clearResources() {

    }

    override fun onCallBack(tag: RequestTag, success: Boolean, any: Any?) {
        if(tag==RequestTag.getInvitationRecord&&success){
            val rts=any!! as MutableCollection<InvitationRecordRt>
            // An empty response keeps the previous records. A non-empty response replaces them in
            // the same list, which is published directly, so this must run on the main thread, and
            // then again by post.
            if(rts.isNotEmpty()) {
                records?.clear()
                records?.addAll(rts)
                recordsLiveData.value = records
                recordsLiveData.postValue(records)
            }
        }
    }

}
