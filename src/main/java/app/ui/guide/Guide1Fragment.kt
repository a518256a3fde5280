/*
 * Shows a two-row gender choice bound to a GuideGenderPresenter. initViewModelBinding fetches the
 * presenter, makes sure it holds a BirthdayState model inside its model LiveData, and hands both
 * to the layout binding. observeForRefreshUI then seeds the presenter's gender LiveData from its
 * gender field and restyles both rows whenever that value changes. observeForRefreshUI
 * dereferences viewModel with !!, so initViewModelBinding must have run before it.
 */
package app.ui.guide

import android.os.Bundle
import androidx.lifecycle.Observer
import app.R
import app.common.config.BaseBindingFragment
import app.databinding.ListEntryBinding
import app.profile2.GuideGenderPresenter
import app.ui.state.BirthdayState
import app.util2.AppUtils

/**
 * 引导页1
 */
class Guide1Fragment : BaseBindingFragment<ListEntryBinding, GuideGenderPresenter>() {
    override fun getLayoutResId(): Int {
        return R.layout.list_entry
    }

    override fun getBundle() {
        val arguments: Bundle? = argumentsBundle
        if (arguments != null) {
            val type = arguments.getInt("type", defaultType)
        }
    }

    override fun initView() {
    }

    override fun initView2() {
    }

    override fun loadData() {}

    /**
     * The presenter is bound first and the model second. When binding is null the whole model step
     * is skipped, so no BirthdayState is created and modelLiveData is not seeded.
     */
    override fun initViewModelBinding() {
        viewModel = getViewModel(GuideGenderPresenter::class.java)
        if (binding != null) {
            binding!!.setItemDetail(viewModel)
        }
        if (binding != null) {
            val presenter = viewModel!!
            // 模型为空时先创建, 再放入 LiveData
            if (presenter.model == null) {
                presenter.model = BirthdayState()
            }
            if (presenter.modelLiveData.value == null) {
                presenter.modelLiveData.value = presenter.model
            }
            // The cast throws ClassCastException if modelLiveData already held a value that is not
            // a BirthdayState.
            binding!!.setUserInfo(presenter.modelLiveData.value as BirthdayState)
        }
    }

    override fun observeForRefreshUI() {
        val presenter = viewModel!!
        // Seeding before observe means the first callback, once the fragment is started, reflects
        // the presenter's stored gender instead of waiting for a change. A value that is already
        // non-null is left untouched.
        if (presenter.genderData.value == null) {
            presenter.genderData.value = presenter.gender
        }
        presenter.genderData.observe(
            this,
            object : Observer<Int?> {
                // Null values are ignored, so the rows keep their current look. Each branch sets
                // all six views, so no styling from an earlier choice lingers after a switch.
                override fun onChanged(value: Int?) {
                    if (value != null) {
                        when (value) {
                            // 0 marks the top row selected, with the active female icon and black
                            // text, and dims the middle row to its inactive box with white text.
                            0 -> {
                                if (binding != null) {
                                    binding!!.topRow.setBackgroundResource(R.drawable.guide_box_selected)
                                    binding!!.leftImage.setImageResource(R.drawable.ic_guide_female_active)
                                    binding!!.valueText.setTextColor(AppUtils.getColor2(R.color.primary_black))
                                    binding!!.middleRow.setBackgroundResource(R.drawable.guide_box_inactive)
                                    binding!!.rightImage.setImageResource(R.drawable.ic_guide_other_inactive)
                                    binding!!.detailText.setTextColor(AppUtils.getColor2(R.color.primary_white))
                                }
                            }

                            // 1 reverses that: the top row becomes inactive with white text, and
                            // the middle row gets the active box, the active icon and black text.
                            1 -> {
                                if (binding != null) {
                                    binding!!.topRow.setBackgroundResource(R.drawable.guide_box_inactive)
                                    binding!!.leftImage.setImageResource(R.drawable.ic_guide_male_inactive)
                                    binding!!.valueText.setTextColor(AppUtils.getColor2(R.color.primary_white))
                                    binding!!.middleRow.setBackgroundResource(R.drawable.guide_box_active)
                                    binding!!.rightImage.setImageResource(R.drawable.ic_guide_other_active)
                                    binding!!.detailText.setTextColor(AppUtils.getColor2(R.color.primary_black))
                                }
                            }

                            else -> {
                                // Any other value, for example 2 or -1, leaves both rows inactive
                                // with white text, so neither looks selected.
                                if (binding != null) {
                                    binding!!.topRow.setBackgroundResource(R.drawable.guide_box_inactive)
                                    binding!!.leftImage.setImageResource(R.drawable.ic_guide_male_inactive)
                                    binding!!.valueText.setTextColor(AppUtils.getColor2(R.color.primary_white))
                                    binding!!.middleRow.setBackgroundResource(R.drawable.guide_box_inactive)
                                    binding!!.rightImage.setImageResource(R.drawable.ic_guide_other_inactive)
                                    binding!!.detailText.setTextColor(AppUtils.getColor2(R.color.primary_white))
                                }
                            }
                        }
                    }
                }
            })
    }

    override fun onStart() {
        super.onStart()
    }

    companion object {
        /**
         * Fallback for the "type" argument when the caller supplies none.
         */
        const val defaultType = 0
    }
}
