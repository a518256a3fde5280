/*
 * Holds redeem records for the record screen: a successful getRedeemRecord response replaces the
 * contents of records with shopRecordVos and publishes them through recordsLiveData. Failed
 * responses, other tags and an empty record list leave the previous state untouched.
 */
package app.store

import androidx.lifecycle.MutableLiveData
import app.api.RequestTag
import app.api.RequestHeaders.ResponseCallback
import app.mvvm.BaseViewModel
import net.mirinor.common.bean.result.RedeemRecordItemRt
import net.mirinor.common.bean.result.RedeemRecordRt

/*
 * 兑换券记录逻辑层
 */
class RedeemRecordPresenter : BaseViewModel<RedeemRecordView>(), ResponseCallback {

    var recordsLiveData = MutableLiveData<kotlin.collections.List<RedeemRecordItemRt>>()

    /**
     * Refilled in place by onCallBack, and only while it is non-null.
     */
    var records: kotlin.collections.MutableList<RedeemRecordItemRt>? = null

    override fun onCallBack(tag: RequestTag, success: Boolean, data: Any?) {
        when (tag) {
            RequestTag.getRedeemRecord -> if (success) {
                val rt = data as RedeemRecordRt
                if (!rt.shopRecordVos.isNullOrEmpty()) {
                    records?.clear()
                    records?.addAll(rt.shopRecordVos!!)
                    recordsLiveData.value = records
                    recordsLiveData.postValue(records)
                }
            }
            else -> {
            }
        }
    }

    override fun clearResources() {
    }
}
