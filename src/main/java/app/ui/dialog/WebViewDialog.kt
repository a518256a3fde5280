/*
 * Shows a url in a themed dialog with a WebView and a close icon.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.R

/**
 * 网页弹窗（公告、链接）：加载 url，网页中的下载交给外部打开，右上角关闭
 */
class WebViewDialog(context: Context, themeResId: Int, private val url: String) : android.app.Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_web_view)
        val webView = findViewById<WebView>(R.id.webView)!!
        // Pages that need scripts would otherwise not run them.
        webView.settings.javaScriptEnabled = true
        // With a WebViewClient set, links inside the page load in this WebView instead of leaving
        // the app.
        webView.webViewClient = WebViewClient()
        // Download requests go to DialogDownloadListener, which receives this dialog.
        webView.setDownloadListener(DialogDownloadListener(this))
        webView.loadUrl(url)
        findViewById<View>(R.id.iv_close)!!.setOnClickListener { dismiss() }
    }
}
