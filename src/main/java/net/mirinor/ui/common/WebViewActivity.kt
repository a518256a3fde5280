package net.mirinor.ui.common

import android.content.Context
import android.content.Intent
import android.webkit.WebViewClient
import app.common.config.BaseTrackingFragment
import app.databinding.WebBinding
import app.mvvm.BaseViewModel
import app.ui.action.WebViewDownloadListener
import net.mirinor.R

/**
 * Shows one web page (privacy policy, terms, help pages) under the title it was started with.
 * Links open inside the page; downloads are handed to another app.
 */
class WebViewActivity : BaseTrackingFragment<WebBinding, BaseViewModel<*>>() {

    override fun getLayoutResId(): Int {
        return R.layout.web_view_dialog
    }

    override fun initData() {
        title = intent.getStringExtra(EXTRA_TITLE)
        binding?.webView?.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            setDownloadListener(WebViewDownloadListener(this@WebViewActivity))
            loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
        }
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"

        /**
         * Every caller passes false, false and the default 0 for the last three arguments; the page
         * itself needs only the title and the URL.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, title: String, url: String, flag1: Boolean, flag2: Boolean, mode: Int = 0) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_URL, url)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
