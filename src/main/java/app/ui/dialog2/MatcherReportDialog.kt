/*
 * Shows a small centered dialog for reporting a match as poor quality, with one button that closes
 * it and one that sends the report. matcherId and channelId come from the arguments and are posted
 * as form fields to the report endpoint through the matchQueue module. A successful
 * postReportPoorQuality response shows a "success" toast and closes the dialog, while a failed one
 * leaves it open.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.View
import app.R
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.databinding.TwoTypefaceTextBinding
import app.hipo.game.api.ExternalLoginCallback
import app.location.SoundManager
import app.media2.ForbidClickListener
import app.media2.ToastUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.net2.RequestBuilder
import java.util.HashMap
import kotlin.jvm.internal.Ref

class MatcherReportDialog : BaseBindingDialogFragment<TwoTypefaceTextBinding, BaseViewModel<*>>(), RequestHeaders.ResponseCallback {
    var matcherId: String = ""
    var channelId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_matcher_report
    }

    /**
     * Stops the sound effect through stopEffectC before the base class teardown runs.
     */
    override fun doDestroy() {
        SoundManager.getInstance().stopEffectC()
        super.doDestroy()
    }

    override fun getBundle() {
        super.getBundle()
        val bundle: Bundle? = this.mBundle
        if (bundle != null) {
            this.matcherId = bundle.getString("matcherId", "")
            this.channelId = bundle.getString("channelId", "")
        }
    }

    override fun initDialog() {
        setFullScreen(false)
        // Width and height -2 are WRAP_CONTENT and gravity 17 is Gravity.CENTER.
        setWidth(-2)
        setHeight(-2)
        setGravity(17)
        setHasDefaultLayer(false)
        setTouchOutsideCancel(true)
    }

    override fun initOwner() {
        super.initOwner()
        val twoTypefaceTextBinding: TwoTypefaceTextBinding? = mBinding
        if (twoTypefaceTextBinding != null) {
            twoTypefaceTextBinding.firstText.setOnClickListener(object : ForbidClickListener() {
                override fun forbidClick(view: View?) {
                    // Dismisses only while isShow is true, so a click on a dialog that is not
                    // showing does nothing.
                    if (isShow) {
                        dismissAllowingStateLoss()
                    }
                }
            })
            twoTypefaceTextBinding.secondText.setOnClickListener(object : ForbidClickListener() {
                override fun forbidClick(view: View?) {
                    reportLowQuality()
                }
            })
        }
    }

    private fun reportLowQuality() {
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["matcherId"] = this.matcherId
        hashMap["channelId"] = this.channelId
        val sysModule = InstantApi.getInstance().matchQueue
        // Skip while a previous request of this module is still running
        if (!sysModule.isRequesting) {
            sysModule.isRequesting = true
            // The tag is wrapped in a Ref.ObjectRef and passed, together with this dialog and the
            // module, to ExternalLoginCallback, which becomes the builder's callback.
            val tagRef = Ref.ObjectRef<RequestTag>()
            tagRef.element = RequestTag.postReportPoorQuality
            val builder = RequestBuilder(ExternalLoginCallback(this, tagRef, sysModule))
            builder.url = "api/v1/example/sys/report_poor_quality"
            builder.addParams(hashMap)
            builder.headers = sysModule.buildFormHeaders()
            // Parameters are sent as a form field-map POST with the module's form headers and no
            // response caching.
            builder.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
            builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
            sysModule.client.add(sysModule.sharedInstance.load(builder))
        }
    }

    override fun initViewModelBinding() {
    }

    override fun observeForRefreshUI() {
    }

    override fun requestData() {
    }

    override fun onCallBack(tag: RequestTag, succeed: Boolean, `object`: Any?) {
        // Only a successful postReportPoorQuality response acts here; failures and other tags
        // leave the dialog open with no message.
        if (tag == RequestTag.postReportPoorQuality && succeed) {
            ToastUtils.getInstance().show("success")
            if (isShow) {
                dismissAllowingStateLoss()
            }
        }
    }
}
