/*
 * Shows a centered tips dialog with two layouts, chosen by type from its argument bundle.
 * getBundle reads cardCode, cardTips and type from mBundle, and initOwner relies on those values.
 * With type 1 it shows the card variant: card code, tips, the guess icon and a clickable image.
 * Any other type gives the default variant: tips, an illustration and a clickable label. Each
 * variant attaches a different listener class to the one clickable view it shows.
 */
package app.ui.dialog2

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.R
import app.api.RequestHeaders
import app.api.RequestTag
import app.databinding.BaseGridMenuBinding
import app.media2.DisplayUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel

class CardTipsDialog : BaseBindingDialogFragment<BaseGridMenuBinding, BaseViewModel<*>>()
    , RequestHeaders.ResponseCallback {
    var cardCode: String? = null
    var cardTips: String? = null
    /**
     * Any type other than 1, including this default 0, selects the illustration layout.
     */
    var type = Companion.TYPE_DEFAULT

    var listener: CardTipsListener? = null
        get() = field
        set(value) {
            field = value
        }

    public override fun getBundle() {
        super.getBundle()
        mBundle?.let {
            // Missing keys give empty strings rather than null.
            cardCode = it.getString("cardCode", "")
            cardTips = it.getString("cardTips", "")
            // A bundle without type yields 0, which selects the default layout.
            type = it.getInt("type")
        }
    }

    override fun initDialog() {
        setFullScreen(false)
        // Width is 90% of the screen; for example, a 1080 px wide screen gives 972 px.
        setWidth((DisplayUtils.getScreenWidth(mContext) * 0.9).toInt())
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    override fun initOwner() {
        super.initOwner()
        mBinding?.apply {
            if (type == 1) {
                labelFourth.visibility = View.VISIBLE
                layoutFirst.visibility = View.VISIBLE
                imageFirst.visibility = View.VISIBLE
                labelFirst.visibility = View.GONE
                // cardCode is shown only in the type 1 layout.
                labelSecond.text = cardCode
                labelThird.text = cardTips
                imageSecond.setImageResource(R.drawable.icon_gues)
                imageFirst.setOnClickListener(DismissListener4(this@CardTipsDialog))
            } else {
                labelFourth.visibility = View.GONE
                layoutFirst.visibility = View.GONE
                imageFirst.visibility = View.GONE
                labelFirst.visibility = View.VISIBLE
                labelThird.text = cardTips
                imageSecond.setImageResource(R.drawable.ic_illustration)
                labelFirst.setOnClickListener(DismissListener3(this@CardTipsDialog))
            }

        }
    }

    override fun initViewModelBinding() {

    }

    override fun observeForRefreshUI() {
    }

    override fun requestData() {
    }

    override fun onCallBack(tag: RequestTag, isSucceed: Boolean, data: Any?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.base_grid_menu
    }

    interface CardTipsListener {
    }

    companion object {
        const val TYPE_DEFAULT = 0
    }
}
