/*
 * Shows a profile page bound to a NicknamePresenter and a BioState model, which are set up in
 * initViewModelBinding. A click anywhere on the root layout goes to a GuideFragmentClickListener
 * built around this fragment. Each time the fragment resumes, it copies the cached current user's
 * name into the model's text and raises a property change, so the bound views pick up the latest
 * name.
 */
package app.ui.guide

import android.os.Bundle
import app.R
import app.common.config.BaseBindingFragment
import app.databinding.ProfileBinding
import app.profile2.NicknamePresenter
import app.ui.state.BioState
import app.cache.UserCache

class Guide2Fragment : BaseBindingFragment<ProfileBinding, NicknamePresenter>() {
    override fun getLayoutResId(): Int {
        return R.layout.profile
    }

    override fun getBundle() {
        val arguments: Bundle? = argumentsBundle
        if (arguments != null) {
            val type = arguments.getInt("type", defaultType)
        }
    }

    override fun initView() {
        if (binding != null) {
            binding!!.rootLayout
                .setOnClickListener(GuideFragmentClickListener(this))
        }
    }

    override fun loadData() {}

    override fun initViewModelBinding() {
        viewModel = getViewModel(NicknamePresenter::class.java)
        if (binding != null) {
            binding!!.setViewModel(viewModel)
        }
        if (binding != null) {
            val presenter = viewModel!!
            // 模型为空时先创建, 再放入 LiveData
            if (presenter.model == null) {
                presenter.model = BioState()
            }
            if (presenter.modelLiveData.value == null) {
                presenter.modelLiveData.value = presenter.model
            }
            // Throws ClassCastException if modelLiveData already held a value that is not a
            // BioState.
            binding!!.setObservable(presenter.modelLiveData.value as BioState)
        }
    }

    override fun observeForRefreshUI() {
    }

    override fun onResume() {
        super.onResume()

        val ss = viewModel

        // Nothing is copied while the presenter or its model is still null, for example when
        // initViewModelBinding skipped model creation because binding was null.
        val vmData: BioState? = ss?.model

        if (vmData != null) {
            vmData.text = UserCache.getCurrentUser().name
            vmData.notifyPropertyChanged(52)
        }
    }

    companion object {
        const val defaultType = 0
    }
}
