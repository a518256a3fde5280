/*
 * Shows an account page with a collapsing toolbar over a list of thirteen generated messages, and
 * puts the user id from the launching intent into the profile state's title. onInitData reads the
 * id, initData binds the profile state and writes the id into it, and observeData sets up the
 * toolbar, inset and offset listeners and the list. The title only carries the id if onInitData
 * has run before initData.
 */
package net.mirinor.ui.mine

import android.animation.ArgbEvaluator
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.common.config.BaseTrackingFragment
import app.ui.state.ProfileState
import app.databinding.MainPageBinding
import app.profile.AccountInsetsListener
import app.profile.AccountOffsetChangedListener
import app.mine.home.UserProfileViewModel
import app.ui.adapter.MessageAdapter
import com.google.android.material.appbar.AppBarLayout
import app.util.GuideEvents
import net.mirinor.R
import net.mirinor.common.bean.result.MessageRt

class AccountActivity : BaseTrackingFragment<MainPageBinding, UserProfileViewModel>() {
    /**
     * Stays empty when the intent has no extras or no "userId" entry.
     */
    private var userId = ""
    var adapter: MessageAdapter? = null
    var counter = 0
    /**
     * Starts empty; observeData appends the generated messages and then hands this list to the
     * adapter.
     */
    var messages: MutableList<MessageRt>? = ArrayList()
    override fun getLayoutResId(): Int = R.layout.activity_account

    override fun onInitData() {
        // getString with a default returns the empty string when the key is absent, so userId is
        // never null.
        intent.extras?.let {
            userId = it.getString("userId", "")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the up arrow that observeData enables; pressing it closes the screen,
        // and every other item goes to the base class.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initData() {
        viewModel = getViewModel2(UserProfileViewModel::class.java)
        binding?.setMainHandler(viewModel)
        // The profile LiveData must already hold a ProfileState here, because the non-null cast
        // throws otherwise.
        binding?.setMainModel(viewModel!!.getProfileLive().value as ProfileState)
        val profileState: ProfileState? = viewModel?.data
        if (profileState != null) {
            profileState.title = userId
            // Tells data binding that the title changed, so the bound views pick up the new value
            // without a rebind.
            profileState.notifyPropertyChanged(84)
        }
    }

    override fun initListeners() {}
    override fun observeData() {
        val white: Int = ContextCompat.getColor(this, R.color.White)
        val black: Int = ContextCompat.getColor(this, R.color.Black)
        val whiteSmoke: Int = ContextCompat.getColor(this, R.color.OffWhite)
        val actionbarHeight: Float = getResources().getDimension(R.dimen.size_56)
        val statusBarHeight: Int = getResources().getDimensionPixelSize(R.dimen.status_bar_height)
        // Window insets on the coordinator layout are handled by AccountInsetsListener, which gets
        // this activity.
        findViewById<CoordinatorLayout>(R.id.accountCoordinatorLayout)!!
            .setOnApplyWindowInsetsListener(AccountInsetsListener(this))
        // The toolbar must be installed as the support action bar first, or getSupportActionBar
        // below returns null.
        setSupportActionBar(findViewById<Toolbar>(R.id.accountToolbar))
        val supportActionBar: ActionBar? = getSupportActionBar()
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
            // Only the up arrow shows; the toolbar's built-in title is hidden.
            supportActionBar.setDisplayShowTitleEnabled(false)
        }

        // 监听 AppBarLayout offset
        findViewById<AppBarLayout>(R.id.accountAppBarLayout)!!.addOnOffsetChangedListener(AccountOffsetChangedListener(this))
        // The range is inclusive, so this makes 13 messages, "content0" through "content12".
        for (i in 0..12) {
            val message = MessageRt()
            message.content = "content$i"
            messages?.add(message)
        }
        adapter = MessageAdapter(activityContext, messages, 0)
        findViewById<RecyclerView>(R.id.rv_list)!!
            .setLayoutManager(StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL))
        GuideEvents.setItemSpacing(4, 4, 4, 4, findViewById<RecyclerView>(R.id.rv_list))
        findViewById<RecyclerView>(R.id.rv_list)!!.setAdapter(adapter)
        // Refreshes the list after the adapter is set.
        adapter!!.notifyDataSetChanged()
    }

    companion object {
        private val ARGB_EVALUATOR: ArgbEvaluator = ArgbEvaluator()
    }
}
