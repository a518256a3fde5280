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
    var chatOpenInfo: ChatOpenInfoResultRt? = null
    var itemClickListener: ChatItemClickListener? = null
    override fun getBundle() {
        super.getBundle()
        // Without a "chatOpenInfoResult" entry chatOpenInfo stays null, and initOwner then fills
        // no views from it.
        mBundle?.let { bundle ->
            chatOpenInfo = bundle.getParcelable("chatOpenInfoResult")
        }
    }
    override fun initDialog() {
        isFullScreen = false
        // Width is 80% of the screen width, e.g. 1080 px gives 864 px; the height follows the
        // content.
        width = (DisplayUtils.getScreenWidth(mContext) * 0.8).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        gravity = Gravity.CENTER
        isHasDefaultLayer = true
        isTouchOutsideCancel = true
    }

    val onViewClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(p: View?) {
            // Every click on x reports position 0, so the listener cannot tell clicked views apart
            // by position.
            itemClickListener?.onItemClick(0)
        }
    }
    override fun initOwner() {
        super.initOwner()
        mBinding?.let { bd ->
            bd.x.setOnClickListener(onViewClickListener)
            bd.w.setOnClickListener(
                DismissClickListener(
                    this
                )
            )
            chatOpenInfo?.let {
                // Each image loads only when AppUtils.isValidString accepts its URL; otherwise the
                // view keeps its layout default.
                if (AppUtils.isValidString(it.userAvatar))
                    // The avatar border is 2 dp converted to pixels for the current density.
                    ImageLoaderUtils.loadCircleImageBordered(mContext, it.userAvatar,bd.t, DisplayUtils.dp2px(mContext,2f))
                if (AppUtils.isValidString(it.otherUserAvatar))
                    ImageLoaderUtils.loadCircleImageBordered(mContext,it.otherUserAvatar,bd.s,DisplayUtils.dp2px(mContext,2f))
                // When matchValue is rejected, C keeps its layout text instead of being cleared.
                if (AppUtils.isValidString(it.matchValue)) {
                    bd.C.text = it.matchValue
                }
                if (AppUtils.isValidString(it.personalColorUrl)) {
                    ImageLoaderUtils.loadCircleImage(
                            mContext,
                            it.personalColorUrl,
                            bd.v
                    )
                }
                if (AppUtils.isValidString(it.otherUserPersonalColorUrl)) {
                    ImageLoaderUtils.loadCircleImage(
                            mContext,
                            it.otherUserPersonalColorUrl,
                            bd.u
                    )
                }

                // Both colour labels show only when both names pass; if either fails, both are
                // hidden. D takes the other user's colour and R the user's own.
                if (AppUtils.isValidString(it.personalColor)
                    && AppUtils.isValidString(it.otherUserPersonalColor)
                ) {
                    bd.D.visibility =View.VISIBLE
                    bd.R.visibility = View.VISIBLE
                    bd.D.text = it.otherUserPersonalColor
                    bd.R.text = it.personalColor
                } else {
                    bd.D.visibility = View.GONE
                    bd.R.visibility = View.GONE
                }

                // Up to four entries fill y, z, A and B in order, and unused lines are hidden. For
                // example, size 2 shows y and z and hides A and B. Entries past the fourth are
                // ignored, and a null or empty list hides all four.
                if (null != it.content) {
                    if (it.content!!.size > 3) {
                        bd.y.visibility = View.VISIBLE
                        bd.z.visibility = View.VISIBLE
                        bd.A.visibility = View.VISIBLE
                        bd.B.visibility = View.VISIBLE
                        bd.y.text = it.content!![0]
                        bd.z.text = it.content!![1]
                        bd.A.text = it.content!![2]
                        bd.B.text = it.content!![3]
                    } else if (it.content!!.size > 2) {
                        bd.y.visibility = View.VISIBLE
                        bd.z.visibility = View.VISIBLE
                        bd.A.visibility = View.VISIBLE
                        bd.B.visibility = View.GONE
                        bd.y.text = it.content!![0]
                        bd.z.text = it.content!![1]
                        bd.A.text = it.content!![2]
                    } else if (it.content!!.size > 1) {
                        bd.y.visibility = View.VISIBLE
                        bd.z.visibility = View.VISIBLE
                        bd.y.text = it.content!![0]
                        bd.z.text = it.content!![1]
                        bd.A.visibility = View.GONE
                        bd.B.visibility = View.GONE
                    } else if (it.content!!.size > 0) {
                        bd.y.visibility = View.VISIBLE
                        bd.y.text = it.content!![0]
                        bd.z.visibility = View.GONE
                        bd.A.visibility = View.GONE
                        bd.B.visibility = View.GONE
                    } else {
                        bd.y.visibility = View.GONE
                        bd.z.visibility = View.GONE
                        bd.A.visibility = View.GONE
                        bd.B.visibility = View.GONE
                    }
                } else {
                    bd.y.visibility = View.GONE
                    bd.z.visibility = View.GONE
                    bd.A.visibility = View.GONE
                    bd.B.visibility = View.GONE
                }
            }
        }
    }
    override fun onCallBack(tag: RequestTag, success: Boolean, icon: Any?) {
        mBinding?.let {

        }
    }

    override fun observeForRefreshUI() {
        
    }

    override fun requestData() {
        val params = HashMap<String, Any>()
    }

    interface ChatItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_open_info
    }

    override fun initViewModelBinding() {
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
