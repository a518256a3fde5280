/*
 * Shows another user's avatar, name and description in a centred dialog whose width is 83% of the
 * screen width and whose height equals the full screen width. getBundle copies these values and
 * the user id from the bundle into fields. initOwner then shows each text when it is non-empty and
 * hides it otherwise. The avatar is loaded with rounded corners, and tapping text1 runs
 * ChatEntryClickListener with this dialog.
 */
package app.ui.dialog2

import android.view.Gravity
import android.view.View
import app.R
import app.api.RequestHeaders
import app.api.RequestTag
import app.databinding.FrameImageBinding
import app.media2.DisplayUtils
import app.media2.ImageLoaderUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.util2.AppUtils
import net.mirinor.common.bean.result.DailySignRt

class UserInfoDialog : BaseBindingDialogFragment<FrameImageBinding, BaseViewModel<*>>(),
        RequestHeaders.ResponseCallback {
    @JvmField
    var avatar: String? = ""
    @JvmField
    var userName: String? = ""
    var desc: String? = ""
    /**
     * Holds the id read under "otherUserId"; it stays 0 when the key is missing, because getLong
     * defaults to 0.
     */
    @JvmField
    var otherUserId = 0L

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun getBundle() {
        super.getBundle()
        mBundle?.let {
            // Missing string keys fall back to empty strings, which initOwner treats as absent.
            avatar = it.getString("avatar", "")
            userName = it.getString("userName", "")
            desc = it.getString("desc", "")
            otherUserId = it.getLong("otherUserId")
        }
    }

    override
    fun getLayoutId(): Int = R.layout.frame_image

    override
    fun initViewModelBinding() {
    }

    override
    fun observeForRefreshUI() {
    }

    override
    fun requestData() {
    }

    override
    fun initDialog() {
        setFullScreen(false)
        setWidth((DisplayUtils.getScreenWidth(mContext) * 0.83).toInt())
        // For example, a 1080 px wide screen gives a 896 by 1080 px dialog, since (1080 *
        // 0.83).toInt() = 896.
        setHeight(DisplayUtils.getScreenWidth(mContext))
        setGravity(Gravity.CENTER)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    override
    fun initOwner() {
        super.initOwner()
        mBinding?.let { binding ->
            binding.text1.setOnClickListener(ChatEntryClickListener(this))
            // INVISIBLE rather than GONE keeps the text's space, so an empty description does not
            // shift the rest of the layout.
            if (AppUtils.isNotEmpty(desc)) {
                binding.text2.visibility = View.VISIBLE
                binding.text2.text = desc
            } else {
                binding.text2.visibility = View.INVISIBLE
            }
            if (AppUtils.isNotEmpty(userName)) {
                binding.text3.visibility = View.VISIBLE
                binding.text3.text = userName
            } else {
                binding.text3.visibility = View.INVISIBLE
            }

            // The last argument is 2 dp converted to pixels and is passed to the rounded image
            // loader.
            ImageLoaderUtils.loadRoundedImage(
                    mContext,
                    avatar,
                    binding.imageView,
                    mContext.let { DisplayUtils.dp2px(it, 2f) })
        }
    }

    override
    fun onCallBack(
            requestTag: RequestTag,
            success: Boolean,
            rt: Any?
    ) {
        // Only a successful getSignBoard response is cast; any other tag or a failure is ignored.
        if (requestTag === RequestTag.getSignBoard) {
            if (success) {
                val rt2: DailySignRt = rt as DailySignRt
            }
        }
    }
}
