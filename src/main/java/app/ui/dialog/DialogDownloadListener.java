package app.ui.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import kotlin.jvm.internal.Intrinsics;

// Hands downloads from the dialog's web page to an external viewer.
public final class DialogDownloadListener implements DownloadListener {

    public final WebViewDialog owner;

    public DialogDownloadListener(WebViewDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Dialog dialog = this.owner;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Only the URL is used; user agent, content disposition, MIME type and length are ignored.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            dialog.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can handle this URL; the download is skipped.
        }
    }
}
