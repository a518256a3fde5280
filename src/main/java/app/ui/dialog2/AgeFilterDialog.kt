/*
 * Shows a bottom-anchored filter sheet where the user picks a gender choice and an age range, both
 * kept in SpUtils preferences. initOwner restores the saved gender code into selectedIndex and
 * paints it with applySelection. It then fills the range seek bar from the saved ages or, when
 * none are saved, from the current user's age. The gender choice is written only when the confirm
 * button is pressed, which then notifies listener with 0 and dismisses. The age range is written
 * by AgeRangeListener on every range change, whether or not confirm is pressed.
 */
package app.ui.dialog2

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.R
import app.databinding.AgeFilterDialogBinding
import app.media2.ForbidClickListener
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.util2.AppUtils
import kotlin.math.abs

class AgeFilterDialog :
        BaseBindingDialogFragment<AgeFilterDialogBinding, BaseViewModel<*>>() {


    companion object {
        const val INITIAL_VALUE = 0
    }


    interface FilterChoiceListener {
        fun onItemClick(position: Int)
    }
    /**
     * Holds the gender code shown as selected. initOwner replaces the -1 start value with the
     * stored "sp_filter" value, and confirm persists whatever this field holds when it is pressed.
     */
    @JvmField var selectedIndex = -1
    var listener: FilterChoiceListener? = null
    /**
     * Bounds of the age seek bar, 16 to 40 unless changed. initOwner reads them once, so a caller
     * must set them before the dialog initialises for them to affect the range and the default
     * ages.
     */
    var minAgeLimit: Float = 16f
    var maxAgeLimit: Float = 40f


    /**
     * Repaints the three gender tiles so that one or none looks selected. -2 leaves all three
     * unselected, 0 highlights male, 1 highlights female, and every other value, including -1,
     * highlights the all tile. Each branch sets all three tiles, so no highlight from an earlier
     * call survives. With no binding the call does nothing.
     */
    fun applySelection(choice: Int) {
        mBinding?.let { binding ->
            when (choice) {
                -2 -> {
                    binding.maleLayout.setBackgroundResource(R.drawable.bg_corner_05)
                    binding.maleIcon.setImageResource(R.drawable.icon_no_male)
                    binding.maleText.setTextColor(AppUtils.getColor2(R.color.white))

                    binding.femaleLayout.setBackgroundResource(R.drawable.bg_corner_05)
                    binding.femaleIcon.setImageResource(R.drawable.icon_no_female)
                    binding.femaleText.setTextColor(AppUtils.getColor2(R.color.white))

                    binding.allLayout.setBackgroundResource(R.drawable.bg_corner_05)
                    binding.allIcon.setImageResource(R.drawable.icon_no_all)
                    binding.allText.setTextColor(AppUtils.getColor2(R.color.white))
                }
                0 -> {
                    //男
                    binding.maleLayout.setBackgroundResource(R.drawable.bg_corner_06)
                    binding.maleIcon.setImageResource(R.drawable.icon_yes_male)
                    binding.maleText.setTextColor(AppUtils.getColor2(R.color.cc5_30))

                    binding.femaleLayout.setBackgroundResource(R.drawable.bg_corner_05)
                    binding.femaleIcon.setImageResource(R.drawable.icon_no_female)
                    binding.femaleText.setTextColor(AppUtils.getColor2(R.color.white))

                    binding.allLayout.setBackgroundResource(R.drawable.bg_corner_05)
                    binding.allIcon.setImageResource(R.drawable.icon_no_all)
                    binding.allText.setTextColor(AppUtils.getColor2(R.color.white))
                }
                1 -> {
                    //女
                    binding.maleLayout.setBackgroundResource(R.drawable.bg_corner_05)
                    binding.maleIcon.setImageResource(R.drawable.icon_no_male)
                    binding.maleText.setTextColor(AppUtils.getColor2(R.color.white))

                    binding.femaleLayout.setBackgroundResource(R.drawable.bg_corner_07)
                    binding.femaleIcon.setImageResource(R.drawable.icon_yes_female)
                    binding.femaleText.setTextColor(AppUtils.getColor2(R.color.cc5_30))

                    binding.allLayout.setBackgroundResource(R.drawable.bg_corner_05)
                    binding.allIcon.setImageResource(R.drawable.icon_no_all)
                    binding.allText.setTextColor(AppUtils.getColor2(R.color.white))
                }
                else -> {
                    binding.maleLayout.setBackgroundResource(R.drawable.bg_corner_05)
                    binding.maleIcon.setImageResource(R.drawable.icon_no_male)
                    binding.maleText.setTextColor(AppUtils.getColor2(R.color.white))

                    binding.femaleLayout.setBackgroundResource(R.drawable.bg_corner_05)
                    binding.femaleIcon.setImageResource(R.drawable.icon_no_female)
                    binding.femaleText.setTextColor(AppUtils.getColor2(R.color.white))

                    binding.allLayout.setBackgroundResource(R.drawable.bg_corner_08)
                    binding.allIcon.setImageResource(R.drawable.icon_yes_all)
                    binding.allText.setTextColor(AppUtils.getColor2(R.color.cc5_30))
                }
            }
        }
    }


    override fun getBundle() {
        super.getBundle()
        mBundle?.let { b->
            b.getInt("type", INITIAL_VALUE)
        }
    }

    /**
     * dialog显示的一些参数设置
     */
    override fun initDialog() {
        // Anchors the dialog to the bottom at full width and content height. A touch outside
        // cancels it without running confirm, so only the age range already written by
        // AgeRangeListener is kept.
        setFullScreen(false)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.BOTTOM)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    /**
     * 初始化必须监听的东东,例如 观察者等
     */
    override fun initViewModelBinding() {

    }

    /**
     * 需要在数据变化时进行刷新UI的业务
     */
    override fun observeForRefreshUI() {

    }

    /**
     * 进行的一些业务处理（多用于fragment）
     */
    override fun initOwner() {
        super.initOwner()
        // Falls back to the global gender code when nothing has been stored under "sp_filter" yet.
        selectedIndex = app.media2.SpUtils.getInt(
            "sp_filter",
            app.common.config.GlobalState.genderCode
        )
        applySelection(selectedIndex)

        mBinding?.let { binding ->
            binding.confirmButton.setOnClickListener(object : ForbidClickListener() {
                // The choice is stored before the listener is told, so a listener that reads
                // "sp_filter" sees the new value.
                override fun forbidClick(v: View?) {
                    app.media2.SpUtils.putInt("sp_filter", selectedIndex)
                    listener?.onItemClick(0)
                    dismiss()
                }
            })

            binding.femaleLayout.setOnClickListener(app.ui.dialog2.FemaleFilterClickListener(this))

            binding.maleLayout.setOnClickListener(app.ui.dialog2.MaleFilterClickListener(this))

            binding.allLayout.setOnClickListener(app.ui.dialog2.AllGendersClickListener(this))

            // Keeps the bar's own minimum interval while replacing its bounds with the dialog's
            // age limits.
            binding.ageSeekBar?.let { seekBar ->
                seekBar.setRange(
                    minAgeLimit,
                    maxAgeLimit,
                    seekBar.minInterval
                )
            }

            // A saved range is used only when both stored ages are above zero. The default 0 marks
            // a key that was never written, so a partly stored range falls back to the age-based
            // default.
            if (app.media2.SpUtils.getInt("sp_filter_min_age", INITIAL_VALUE) > 0 && app.media2.SpUtils.getInt("sp_filter_max_age", INITIAL_VALUE) > 0) {

                binding.ageSeekBar?.setProgress(
                    app.media2.SpUtils.getInt(
                        "sp_filter_min_age",
                        app.ui.dialog2.AgeFilterDialog.Companion.INITIAL_VALUE
                    ).toFloat(), app.media2.SpUtils.getInt(
                        "sp_filter_max_age",
                        app.ui.dialog2.AgeFilterDialog.Companion.INITIAL_VALUE
                    ).toFloat()
                )
                binding.ageRangeText.text = "${app.media2.SpUtils.getInt("sp_filter_min_age", INITIAL_VALUE)}".plus(
                    " - "
                ).plus(
                    "${app.media2.SpUtils.getInt("sp_filter_max_age", INITIAL_VALUE)}"
                )
            } else {

                // Without a saved range the default is the full limit span, narrowed around the
                // user's age when that age lies inside the limits.
                var userAge = app.util2.AppUtils.getAge(
                    app.util2.AppUtils.toDate(
                        app.cache.UserCache.getCurrentUser().birthday
                    )
                )
                var minAge = minAgeLimit
                var maxAge = maxAgeLimit

                // 用户年龄在范围内时,默认取年龄上下10岁
                if (userAge >= minAgeLimit && userAge <= maxAgeLimit) {
                    minAge = abs(
                        app.util2.AppUtils.getAge(
                            app.util2.AppUtils.toDate(
                                app.cache.UserCache.getCurrentUser().birthday
                            )
                        ) - 10
                    ).toFloat()

                    maxAge = app.util2.AppUtils.getAge(
                        app.util2.AppUtils.toDate(
                            app.cache.UserCache.getCurrentUser().birthday
                        )
                    ).plus(10).toFloat()

                    // Clamps the window to the limits. With limits 16 to 40, age 20 gives 10 to
                    // 30, clamped to 16 to 30. Age 35 gives 25 to 45, clamped to 25 to 40. Age 50
                    // skips the window and keeps 16 to 40.
                    if (minAge < minAgeLimit) {
                        minAge = minAgeLimit
                    }
                    if (maxAge > maxAgeLimit) {
                        maxAge = maxAgeLimit
                    }
                }

                binding.ageSeekBar?.setProgress(
                    minAge, maxAge
                )
                // The default range is shown but not stored; it reaches preferences only once
                // AgeRangeListener fires.
                binding.ageRangeText.text = "${minAge.toInt()}".plus(" - ").plus(
                    "${maxAge.toInt()}"
                )
            }

            // Attached after the initial setProgress calls, so the restored or default range is
            // not routed through AgeRangeListener at start-up.
            binding.ageSeekBar?.setOnRangeChangedListener(app.ui.dialog2.AgeFilterDialog.AgeRangeListener(binding))
        }
    }

    /**
     * 请求网络数据
     */
    override fun requestData() {

    }


    /**
     * Mirrors the seek bar into the range text and into preferences. It is a nested class that
     * holds only the binding, not the dialog.
     */
    class AgeRangeListener(private val binding: AgeFilterDialogBinding) :
        app.ui.widget.range.OnRangeChangedListener {
        override fun onRangeChanged(
            rangeSeekBar: net.mirinor.common.widget.rangsb.RangeSeekBar,
            leftValue: Float,
            rightValue: Float,
            isFromUser: Boolean
        ) {
            // Truncates toward zero, so 23.7 shows and stores 23. Both ends are written on every
            // callback, whether or not the change came from the user.
            val minAge = leftValue.toInt()
            val maxAge = rightValue.toInt()
            binding.ageRangeText.text = "$minAge".plus(" - ").plus(
                "$maxAge"
            )
            app.media2.SpUtils.putInt("sp_filter_min_age", minAge)
            app.media2.SpUtils.putInt("sp_filter_max_age", maxAge)
        }

        override fun onStartTouch(view: net.mirinor.common.widget.rangsb.RangeSeekBar, isFromUser: Boolean) {

        }

        override fun onEndTouch(view: net.mirinor.common.widget.rangsb.RangeSeekBar, isFromUser: Boolean) {

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.age_filter_dialog
    }
}
