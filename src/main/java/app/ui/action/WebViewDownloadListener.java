/*
 * Hands WebView downloads to another app by starting an ACTION_VIEW intent for the download URL
 * from the web view activity.
 */
package app.ui.action;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import net.mirinor.ui.common.WebViewActivity;

public final class WebViewDownloadListener implements DownloadListener {
    public final WebViewActivity activity;

    public WebViewDownloadListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Uri uri = Uri.parse(url);
        // Only the URL is used; the user agent, content disposition, MIME type and length are not
        // passed on.
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (ActivityNotFoundException e) {
            // No installed app can handle this URL; the download is skipped.
        }
    }
}
