/*
 * A 130 dp banner at the top of the screen showing one task's progress and reward. It closes
 * itself either through a timer or at the end of an animation. getBundle reads the TaskBean
 * parcelable under "data", and initOwner schedules autoDismiss and fills the claim button, name,
 * progress and prize views from it. playRewardAnimation floats a view up while fading it and
 * dismisses the dialog when the animation ends. doDestroy cancels the animators before the base
 * teardown, and onCallBack handles only getDailyTask.
 */
package app.ui.dialog2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.R
import app.api.RequestHeaders
import app.api.RequestTag
import app.databinding.ProfileInfoBindingBase
import app.media2.DisplayUtils
import app.media2.ImageLoaderUtils
import app.media2.ToastUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.util2.AppUtils
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.adapter.TaskBean

class TaskRewardDialog : BaseBindingDialogFragment<ProfileInfoBindingBase, BaseViewModel<*>>(),
    RequestHeaders.ResponseCallback {
    @JvmField var task: TaskBean? = null

    private var translateAnimator: ObjectAnimator? = null
    private var fadeAnimator: ObjectAnimator? = null

    private var animatorSet: AnimatorSet? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Cancels each animator that was created. All three stay null until playRewardAnimation runs.
     */
    override fun doDestroy() {
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }
        if (translateAnimator != null) {
            translateAnimator!!.cancel()
        }
        if (fadeAnimator != null) {
            fadeAnimator!!.cancel()
        }
        super.doDestroy()
    }

    fun playRewardAnimation(numberView: View) {
        // Moves the view up 16 dp while its alpha goes from 1 to 0. The set plays both together
        // for 1000 ms.
        translateAnimator = ObjectAnimator.ofFloat(
            numberView, "translationY", 0f,
            -DisplayUtils.dp2px(
                context, 16f
            ).toFloat()
        )
        fadeAnimator = ObjectAnimator.ofFloat(
            numberView, "alpha", 1f, 0f
        )
        animatorSet = AnimatorSet()
        animatorSet!!.playTogether(translateAnimator, fadeAnimator)
        animatorSet!!.duration = 1000
        animatorSet!!.start()
        animatorSet!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Only the end callback acts: it closes the dialog and prints any exception thrown by
            // the dismissal.
            override fun onAnimationEnd(animation: Animator) {
                try {
                    this@TaskRewardDialog.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Dismisses only when the host activity exists and is neither finishing nor destroyed. A null
     * activity skips the dismissal, because null == false is false.
     */
    private val autoDismiss = Runnable {
        val activity = activity
        if (activity?.isFinishing==false && !activity.isDestroyed ) {
            this@TaskRewardDialog.dismissAllowingStateLoss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_task_reward
    }

    override fun getBundle() {
        super.getBundle()
        if (mBundle != null) {
            // Without a bundle, task stays null and initOwner leaves the task views unfilled.
            task = mBundle!!.getParcelable("data")
        }
    }

    override fun initDialog() {
        setFullScreen(false)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(DisplayUtils.dp2px(mContext, 130f))
        setGravity(Gravity.TOP)
        setHasDefaultLayer(false)
        // Outside touches do not cancel this banner; it closes through autoDismiss or the
        // animation.
        setTouchOutsideCancel(false)
        setCanTouchOutside(true)
    }

    override fun initOwner() {
        super.initOwner()
        // After 3000 ms, autoDismiss runs on the UI handler.
        mUiHandler.postDelayed(autoDismiss, 3000)
        val binding = mBinding
        // The claim button gets TaskClaimClickListener in all three of its states.
        binding?.aboutText?.setOnClickListener(TaskClaimClickListener(this))
        val task = task
        task?.apply {
            // Any unclaimed reward shows the gold "Get" button. Otherwise, received equal to
            // taskMaxNum gives a blank gray button, for example 3 of 3, and anything less shows
            // "Undone".
            if (unaccalimed > 0) {
                binding?.aboutText?.text = "Get"
                binding?.aboutText?.setBackgroundResource(R.drawable.bg_btn_gradient_gold_2)
                binding?.aboutText?.setTextColor(
                    AppUtils.getColor2(
                        R.color.white
                    )
                )
            } else {
                if (received == taskMaxNum) {
                    binding?.aboutText?.text = " "
                    binding?.aboutText?.setBackgroundResource(R.drawable.bg_btn_gradient_gray)
                    binding?.aboutText?.setTextColor(
                        AppUtils.getColor2(R.color.md_100)
                    )
                } else {
                    binding?.aboutText?.text = "Undone"
                    binding?.aboutText?.setBackgroundResource(R.drawable.bg_btn_gradient_gold)
                    binding?.aboutText?.setTextColor(
                        AppUtils.getColor2(R.color.md_100)
                    )
                }
            }
            binding?.nameText?.text = name
            // Progress is split across two views: for 3 of 5, siteText shows "(3" and infoList
            // shows "/5)".
            binding?.siteText?.text = "($received"
            binding?.infoList?.text = StringBuilder().append('/').append(taskMaxNum).append(')').toString()
            binding?.coinText?.text = "$prizeNumber"

            // The prize icon loads only when the task has a prize and the binding exists.
            if (taskPrize != null && binding != null) {
                ImageLoaderUtils.loadImage(
                    context, taskPrize!!.iconUrl, binding.photoList
                )
            }
        }
    }

    override fun initViewModelBinding() {
    }

    override fun requestData() {

    }

    override fun observeForRefreshUI() {
    }

    override fun onCallBack(tag: RequestTag, success: Boolean, data: Any?) {
        when (tag) {
            RequestTag.getDailyTask -> {
                if (success) {
                    val activity = activity
                    // Runs through the activity, so nothing runs once the dialog has no activity.
                    activity?.runOnUiThread(ShowGetNumRunnable(this))
                } else {
                    // On failure the data is cast unchecked to LocalResult, and its msg is shown
                    // as a toast.
                    val result = data as LocalResult<*>
                    ToastUtils.getInstance().showToast(result.msg)
                }

            }

            else -> {}
        }
    }
}
