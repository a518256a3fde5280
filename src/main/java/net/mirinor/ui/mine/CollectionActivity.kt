/*
 * Hosts a SquareFragment in collect mode under an action bar whose item clicks go to
 * CollectionBackListener. initData makes sure the view model has an IconState in both data and
 * liveData before binding it, and initListeners adds the fragment.
 */
package net.mirinor.ui.mine

import androidx.fragment.app.FragmentTransaction
import app.common.config.BaseTrackingFragment
import app.ui.state.IconState
import app.databinding.ActionBarBinding5
import app.message.view.SquareFragment
import app.profile.CollectionBackListener
import app.mine.home.ProfileViewModel
import net.mirinor.R

class CollectionActivity : BaseTrackingFragment<ActionBarBinding5, ProfileViewModel>() {
    override fun getLayoutResId(): Int {
        return R.layout.collection_activity
    }

    override fun initData() {
        viewModel = getViewModel2(ProfileViewModel::class.java)
        binding?.setBanner(viewModel)
        val dataBinding: ActionBarBinding5? = binding
        if (dataBinding != null) {
            val model: ProfileViewModel = viewModel!!
            // A missing IconState is created here, so the cast below finds a value.
            if (model.data == null) {
                model.data = IconState()
            }
            // liveData is seeded from data only when empty; an existing value is kept and bound
            // instead.
            if (model.liveData.value == null) {
                model.liveData.value = model.data
            }
            dataBinding.setViewModel(model.liveData.value as IconState)
        }
    }

    override fun initListeners() {
        val dataBinding: ActionBarBinding5? = binding
        if (dataBinding != null) {
            dataBinding.actionBar
                .setOnItemClickListener(CollectionBackListener(this))
        }
        val fragmentTransaction: FragmentTransaction = getSupportFragmentManager().beginTransaction()
        val squareFragment: SquareFragment = SquareFragment()
        // The arguments must be set before the transaction commits, so the fragment gets the
        // collect type when it is created.
        squareFragment.setArguments(
            SquareFragment.newArguments(SquareFragment.SquareType.COLLECT)
        )
        // replace drops any fragment already in mainContent; commit only schedules the change, it
        // does not run it at once.
        fragmentTransaction.replace(R.id.mainContent, squareFragment)
        fragmentTransaction.commit()
    }
}
