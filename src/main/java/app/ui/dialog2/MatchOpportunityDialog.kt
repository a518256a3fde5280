/*
 * Asks the user to confirm buying a matching opportunity for a price shown with a coin icon, in a
 * 200 dp dialog at the bottom that outside touches do not close. The price comes from the
 * "matchOpportunityPrice" argument, and the two text buttons hand their clicks to
 * ItemClickListener and FilterSubmitClickListener. When a postJoinMatchQueue response succeeds,
 * onCallBack updates selectedFilter, dismisses and posts ReMatchEvent; on failure it toasts the
 * result's message.
 */
package app.ui.dialog2

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import app.R
import app.api.RequestHeaders
import app.api.RequestTag
import app.common.config.GlobalState
import app.databinding.ThreeTextBinding
import app.media2.DisplayUtils
import app.media2.SpUtils
import app.media2.ToastUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.event.ReMatchEvent
import org.greenrobot.eventbus.EventBus

class MatchOpportunityDialog : BaseBindingDialogFragment<ThreeTextBinding, BaseViewModel<*>>(), RequestHeaders.ResponseCallback {

    interface ItemClickListener {
        fun onItemClick(view: View?, i: Int, i2: Int)
    }

    @JvmField var delayMillis: Int = 600
    @JvmField var listener: ItemClickListener? = null
    var price: String = "0"
    /**
     * Starts at -1 and is replaced from the saved filter only after a successful
     * postJoinMatchQueue response.
     */
    @JvmField var selectedFilter: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.dialog_match_opportunity
    }

    override fun getBundle() {
        super.getBundle()
        val bundle: Bundle? = this.mBundle
        if (bundle != null) {
            // The price is kept as a string and inserted into the prompt unchanged; a missing key
            // leaves "0".
            price = bundle.getString("matchOpportunityPrice", "0")
        }
    }

    override fun initDialog() {
        setFullScreen(false)
        setWidth(-1)
        setHeight(DisplayUtils.dp2px(this.mContext, 200.0f))
        setGravity(80)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(false)
    }

    override fun initOwner() {
        super.initOwner()
        val threeTextBinding: ThreeTextBinding? = mBinding
        if (threeTextBinding != null) {
            val text: String = "Do you want to use $price COIN  to buy a matching opportunity?"
            // With price "50" the text begins "Do you want to use 50 COIN", so indexOf gives 22
            // and the span covers indices 22 to 26; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            val iIndexOf = text.indexOf("COIN")
            val style = SpannableString(text)
            // Replace the word "COIN" with the coin icon
            style.setSpan(
                ImageSpan(requireContext(), R.drawable.ic_common_coin),
                iIndexOf,
                iIndexOf + "COIN".length,
                33
            )
            threeTextBinding.thirdText.setText(style)
            threeTextBinding.firstText.setOnClickListener(ItemClickListener(this))
            threeTextBinding.secondText.setOnClickListener(FilterSubmitClickListener(this))
        }
    }

    override fun onCallBack(tag: RequestTag, succeed: Boolean, result: Any?) {
        when (tag) {
            RequestTag.postJoinMatchQueue -> {
                if (succeed) {
                    // Re-read the saved filter from "sp_filter", falling back to
                    // GlobalState.genderCode.
                    selectedFilter = SpUtils.getInt("sp_filter", GlobalState.genderCode)
                    dismiss()
                    EventBus.getDefault().post(ReMatchEvent())
                    return
                }
                // A failed response with no result shows nothing, and a non-null result must be a
                // LocalResult or the cast below throws ClassCastException.
                if (result == null) {
                    return
                }
                val localResult = result as LocalResult<*>
                ToastUtils.getInstance().show(localResult.msg)
            }
            else -> {
            }
        }
    }

    override fun initViewModelBinding() {
    }

    override fun observeForRefreshUI() {
    }

    override fun requestData() {
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
