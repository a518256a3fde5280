/*
 * Builds an about screen whose title is the app's label followed by its version name. initData
 * gives the PolicyPage view model an AccountState, creating one only when none exists, and binds
 * it to the layout. observeData sets the back action and fills in the title.
 */
package net.mirinor.ui.system

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.common.config.BaseTrackingFragment
import app.databinding.ActionBarLayoutBinding
import app.ui.state.AccountState
import app.ui.system.AboutUsBackListener
import app.mine.settings.PolicyPage
import app.util2.AppUtils
import app.global.AppGlobals
import net.mirinor.R

class AboutUsActivity : BaseTrackingFragment<ActionBarLayoutBinding, PolicyPage>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initData() {
        viewModel = getViewModel2(PolicyPage::class.java)
        binding?.setViewModel(viewModel)
        val dataBinding = binding
        if (dataBinding != null) {
            val page = viewModel!!
            // The state object and the liveData seed are each created only when missing, so
            // existing values are kept.
            if (page.data == null) {
                page.data = AccountState()
            }
            if (page.liveData.value == null) {
                page.liveData.value = page.data
            }
            dataBinding.setItem(page.liveData.value as AccountState)
        }
    }

    override fun observeData() {
        val dataBinding = binding
        if (dataBinding != null) {
            dataBinding.actionBar.setOnItemClickListener(AboutUsBackListener(this))
            // The package lookup uses the global application context rather than this screen.
            val context = AppGlobals.context
            var packageManager: PackageManager? = null
            var applicationInfo: ApplicationInfo? = null
            try {
                packageManager = context.applicationContext.packageManager
                applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
            }
            val appName: String = packageManager!!.getApplicationLabel(applicationInfo!!) as String
            // The title is the label, one space, then the version name.
            dataBinding.titleView.text = StringBuilder().append(appName).append(' ')
                .append(AppUtils.getVersionName(AppGlobals.context)).toString()
        }
    }

    override fun initListeners() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_about
    }
}
