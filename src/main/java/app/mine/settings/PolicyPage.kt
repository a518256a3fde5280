/*
 * Supplies two click listeners that open the terms of service page and the privacy policy page in
 * WebViewActivity. Each one ignores a null view, takes its context from the clicked view, and
 * reads the page title from string resources through AppGlobals.CONTEXT.
 */
package app.mine.settings

import android.view.View
import app.global.AppGlobals
import app.mvvm.BaseViewModel
import app.ui.state.AccountState
import net.mirinor.R
import net.mirinor.ui.common.WebViewActivity

class PolicyPage : BaseViewModel<AccountState>() {
    val termsOfServiceClick = TermsOfServiceClickListener()
    val privacyPolicyClick = PrivacyPolicyClickListener()

    override fun clearResources() {
    }
    class TermsOfServiceClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // With a null view there is no context to start the activity from, so the click is
            // dropped.
            v?.let {
                val context = v?.context
                // Both trailing boolean flags are passed as false, the same as in
                // PrivacyPolicyClickListener.
                WebViewActivity
                    .start(
                        context!!,
                        AppGlobals.CONTEXT.resources.getString(R.string.immersion_privacy_policy),
                        "http://policy.example/TermOfService.html",
                        false,
                        false
                    )
            }
        }

    }

    class PrivacyPolicyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            v?.let {
                val context = v?.context
                // This mirrors TermsOfServiceClickListener, with a different title resource and
                // page.
                WebViewActivity.start(
                    context!!,
                    AppGlobals.CONTEXT.resources.getString(R.string.my_privacy_policy1),
                    "http://policy.example/PrivacyPolicy.html",
                    false,
                    false
                )
            }

        }


    }
}
