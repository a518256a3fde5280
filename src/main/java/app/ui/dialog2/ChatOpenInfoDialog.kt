/*
 * Shows a centred dialog summarising two users' chat match, built from a ChatOpenInfoResultRt that
 * getBundle reads from the fragment's bundle under "chatOpenInfoResult". initDialog sizes the
 * window to 80% of the screen width with wrapped height. initOwner wires the two buttons and
 * copies the result into the bound views, so it fills nothing unless chatOpenInfo was set
 * beforehand. The own user's avatar, colour image and colour label go on the right side, and the
 * other user's on the left. A tap on tvChat is forwarded to the host through itemClickListener,
 * while tvHome gets a DismissClickListener2 holding this dialog.
 */
package app.ui.dialog2

import app.R
import app.api.RequestHeaders
import app.api.RequestTag
import app.databinding.ChatOpenInfoBinding
import app.media2.DisplayUtils
import app.media2.ImageLoaderUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.util2.AppUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import java.util.HashMap
import net.mirinor.common.bean.result.ChatOpenInfoResultRt

class ChatOpenInfoDialog : BaseBindingDialogFragment<ChatOpenInfoBinding, BaseViewModel<*>>(),
    RequestHeaders.ResponseCallback {
    /**
     * Stays null when mBundle is null or the bundle holds no parcelable under the key, and
     * initOwner then leaves every data view as laid out.
     */
    var chatOpenInfo: ChatOpenInfoResultRt? = null
    @JvmField var itemClickListener: ChatItemClickListener? = null
    /**
     * Reads only after super.getBundle() returns, so whatever the base class does to mBundle
     * happens first.
     */
    override fun getBundle() {
        super.getBundle()
        mBundle?.let { bundle ->
            chatOpenInfo = bundle.getParcelable("chatOpenInfoResult")
        }
    }
    override fun initDialog() {
        setFullScreen(false)
        // Width is 80% of the screen, truncated by toInt: a 1080 px screen gives 864 px, and 1081
        // px gives 864.8, cut to 864.
        setWidth((DisplayUtils.getScreenWidth(mContext) * 0.8).toInt())
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    /**
     * Built once with the dialog; the null-safe call means taps before itemClickListener is
     * assigned do nothing.
     */
    val onViewClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(p: View?) {
            // Every click on tvChat reports position 0, so the listener cannot tell clicked views apart
            // by position.
            itemClickListener?.onItemClick(0)
        }
    }
    override fun initOwner() {
        super.initOwner()
        // With no binding, neither listener is attached and no view is filled.
        mBinding?.let { bd ->
            bd.tvChat.setOnClickListener(onViewClickListener)
            bd.tvHome.setOnClickListener(
                DismissClickListener2(
                    this
                )
            )
            chatOpenInfo?.let {
                // Each image loads only when its URL passes AppUtils.isValidString; otherwise the
                // ImageView keeps its layout content. Avatars get a 2 dp border converted to
                // pixels for this screen.
                if (AppUtils.isValidString(it.userAvatar))
                    ImageLoaderUtils.loadCircleImageBordered(mContext, it.userAvatar,bd.imgAvatarRight, DisplayUtils.dp2px(mContext,2f))
                if (AppUtils.isValidString(it.otherUserAvatar))
                    ImageLoaderUtils.loadCircleImageBordered(mContext,it.otherUserAvatar,bd.imgAvatarLeft,DisplayUtils.dp2px(mContext,2f))
                // When matchValue is rejected, tvMatchValue keeps its layout text instead of being cleared.
                if (AppUtils.isValidString(it.matchValue)) {
                    bd.tvMatchValue.text = it.matchValue
                }
                // Colour images load as plain circles, without the border used for the avatars.
                if (AppUtils.isValidString(it.personalColorUrl)) {
                    ImageLoaderUtils.loadCircleImage(
                            mContext,
                            it.personalColorUrl,
                            bd.ivPlanetRight
                    )
                }
                if (AppUtils.isValidString(it.otherUserPersonalColorUrl)) {
                    ImageLoaderUtils.loadCircleImage(
                            mContext,
                            it.otherUserPersonalColorUrl,
                            bd.ivPlanetLeft
                    )
                }

                // Both colour labels show only when both names pass; if either fails, both are
                // hidden. tvPlanetLeft takes the other user's colour and tvPlanetRight the
                // user's own.
                if (AppUtils.isValidString(it.personalColor)
                    && AppUtils.isValidString(it.otherUserPersonalColor)
                ) {
                    bd.tvPlanetLeft.visibility =View.VISIBLE
                    bd.tvPlanetRight.visibility = View.VISIBLE
                    bd.tvPlanetLeft.text = it.otherUserPersonalColor
                    bd.tvPlanetRight.text = it.personalColor
                } else {
                    bd.tvPlanetLeft.visibility = View.GONE
                    bd.tvPlanetRight.visibility = View.GONE
                }

                // Up to four entries fill tvMatchTips1 to tvMatchTips4 in order, and unused lines are hidden. For
                // example, size 2 shows the first two and hides the
                // other two. Entries past the fourth are
                // ignored, and a null or empty list hides all four.
                if (null != it.content) {
                    // Sizes are tested from the largest down, so a list of 4 or more takes this
                    // branch and one of exactly 3 takes the next.
                    if (it.content!!.size > 3) {
                        bd.tvMatchTips1.visibility = View.VISIBLE
                        bd.tvMatchTips2.visibility = View.VISIBLE
                        bd.tvMatchTips3.visibility = View.VISIBLE
                        bd.tvMatchTips4.visibility = View.VISIBLE
                        bd.tvMatchTips1.text = it.content!![0]
                        bd.tvMatchTips2.text = it.content!![1]
                        bd.tvMatchTips3.text = it.content!![2]
                        bd.tvMatchTips4.text = it.content!![3]
                    } else if (it.content!!.size > 2) {
                        bd.tvMatchTips1.visibility = View.VISIBLE
                        bd.tvMatchTips2.visibility = View.VISIBLE
                        bd.tvMatchTips3.visibility = View.VISIBLE
                        bd.tvMatchTips4.visibility = View.GONE
                        bd.tvMatchTips1.text = it.content!![0]
                        bd.tvMatchTips2.text = it.content!![1]
                        bd.tvMatchTips3.text = it.content!![2]
                    } else if (it.content!!.size > 1) {
                        bd.tvMatchTips1.visibility = View.VISIBLE
                        bd.tvMatchTips2.visibility = View.VISIBLE
                        bd.tvMatchTips1.text = it.content!![0]
                        bd.tvMatchTips2.text = it.content!![1]
                        bd.tvMatchTips3.visibility = View.GONE
                        bd.tvMatchTips4.visibility = View.GONE
                    } else if (it.content!!.size > 0) {
                        bd.tvMatchTips1.visibility = View.VISIBLE
                        bd.tvMatchTips1.text = it.content!![0]
                        bd.tvMatchTips2.visibility = View.GONE
                        bd.tvMatchTips3.visibility = View.GONE
                        bd.tvMatchTips4.visibility = View.GONE
                    } else {
                        bd.tvMatchTips1.visibility = View.GONE
                        bd.tvMatchTips2.visibility = View.GONE
                        bd.tvMatchTips3.visibility = View.GONE
                        bd.tvMatchTips4.visibility = View.GONE
                    }
                } else {
                    bd.tvMatchTips1.visibility = View.GONE
                    bd.tvMatchTips2.visibility = View.GONE
                    bd.tvMatchTips3.visibility = View.GONE
                    bd.tvMatchTips4.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Required by RequestHeaders.ResponseCallback; its body reads mBinding and changes no view.
     */
    override fun onCallBack(tag: RequestTag, success: Boolean, icon: Any?) {
        mBinding?.let {

        }
    }

    override fun observeForRefreshUI() {
        
    }

    override fun requestData() {
        val params = HashMap<String, Any>()
    }

    /**
     * Implemented by the host and stored in itemClickListener; the position is the only value
     * passed back.
     */
    interface ChatItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Inflated layout whose views are reached through ChatOpenInfoBinding in initOwner.
     */
    override fun getLayoutId(): Int {
        return R.layout.chat_open_info
    }

    override fun initViewModelBinding() {
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
