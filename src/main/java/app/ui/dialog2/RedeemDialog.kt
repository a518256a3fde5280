/*
 * Shows one redeemable commodity in a centred dialog 85% of the screen wide, with its height
 * wrapping the content. getBundle reads the commodity parcelled under "result". initOwner then
 * fills the image, name, description and price and attaches the two click listeners. If no
 * commodity was supplied, nothing is filled and no listeners are set.
 */
package app.ui.dialog2

import android.view.Gravity
import android.view.ViewGroup
import app.R
import app.api.RequestHeaders
import app.api.RequestTag
import app.databinding.ImageTextBinding4
import app.media2.DisplayUtils
import app.media2.ImageLoaderUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import net.mirinor.common.bean.result.RedeemCommodityItemRt

class RedeemDialog : BaseBindingDialogFragment<ImageTextBinding4, BaseViewModel<*>>(),
        RequestHeaders.ResponseCallback {

    /**
     * Null until getBundle finds a parcel under "result".
     */
    var commodity: RedeemCommodityItemRt? = null
    @JvmField
    var listener: OnRedeemClickListener? = null

    interface OnRedeemClickListener {
        fun onItemClick(position: Int)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    override
    fun getLayoutId(): Int = R.layout.image_text4

    override
    fun initViewModelBinding() {
    }

    override
    fun observeForRefreshUI() {
    }

    override
    fun getBundle() {
        super.getBundle()
        mBundle?.let {
            commodity = it.getParcelable("result")
            it.getString("coins", "0")
        }
    }

    override
    fun initDialog() {
        setFullScreen(false)
        // For example, a 1080 px wide screen gives (1080 * 0.85).toInt() = 918 px.
        setWidth((DisplayUtils.getScreenWidth(mContext) * 0.85).toInt())
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    override
    fun initOwner() {
        super.initOwner()
        mBinding?.let { binding ->
            commodity?.let { commodity ->
                ImageLoaderUtils.loadImage(context, commodity.img, binding.firstImage)
                binding.thirdText.text = commodity.name
                binding.secondText.text = commodity.describe
                // Appending an empty string turns the numeric price into its text form.
                binding.firstText.text = commodity.price.toString() + ""
                // fourthText runs MenuItem0Listener and secondImage runs DismissListener2, and
                // both get this dialog.
                binding.fourthText.setOnClickListener(MenuItem0Listener(this))
                binding.secondImage.setOnClickListener(DismissListener2(this))

            }
        }
    }

    override
    fun requestData() {
    }

    override
    fun onCallBack(
            requestTag: RequestTag,
            success: Boolean,
            rt: Any?
    ) {
        mBinding?.let { binding ->

        }
    }
}
