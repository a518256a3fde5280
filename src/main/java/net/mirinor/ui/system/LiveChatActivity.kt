package net.mirinor.ui.system

import app.core.BaseActivity
import com.example.baselibrary.widget.nav.CommonActionBar
import net.mirinor.R

/**
 * Opened by the settings "live chat" row: shows the contact-us page, and its action bar closes it.
 */
class LiveChatActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_contact_us

    override fun onSetup(layoutResId: Int) {
        setContentView(layoutResId)
    }

    override fun onPostSetup(layoutResId: Int) {
        findViewById<CommonActionBar>(R.id.cb_top_bar)
            ?.setOnItemClickListener(CommonActionBar.OnItemClickListener { _, _ -> finish() })
    }
}
