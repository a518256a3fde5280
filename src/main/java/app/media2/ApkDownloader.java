/*
 * Downloads an APK through the system DownloadManager and opens the package installer when the
 * download finishes. The constructor builds and enqueues the request, records the target path and
 * the download id, then registers downloadReceiver for download-complete broadcasts. The receiver
 * looks up that id: on success it builds a view intent for the file, starts it and unregisters
 * itself, and on failure it only unregisters. context, downloadManager, downloadId and filePath
 * are shared between the two, so the receiver relies on the constructor having set them.
 */
package app.media2;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.global.AppGlobals;

import java.io.File;
import java.io.IOException;

public class ApkDownloader {
    public Context context;
    /**
     * Receives every download-complete broadcast, not only this download's, so it re-queries its
     * own id. A status that is neither successful nor failed (pending, running, paused) leaves the
     * receiver registered for the next broadcast.
     */
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ApkDownloader downloader = ApkDownloader.this;
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloader.downloadId);
            Cursor cursor = downloader.downloadManager.query(query);
            // An empty cursor, for example when the download entry was removed, skips all
            // handling, but the cursor is still closed below.
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("status");
                int status = cursor.getInt(columnIndex);
                if (status != DownloadManager.STATUS_SUCCESSFUL) {
                    if (status == DownloadManager.STATUS_FAILED) {
                        downloader.context.unregisterReceiver(downloader.downloadReceiver);
                    }
                } else {
                    String command = "chmod 777 " + downloader.filePath;
                    Runtime runtime = Runtime.getRuntime();
                    try {
                        runtime.exec(command);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent installIntent = new Intent("android.intent.action.VIEW");
                    // Needed because the stored context may not be an Activity.
                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        File file = new File(downloader.filePath);
                        Uri uriForFile = FileProvider.getUriForFile(downloader.context, AppGlobals.context.getPackageName().toString() + ".fileProvider", file);

                        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        installIntent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                    } else {
                        installIntent.setDataAndType(Uri.fromFile(new File(downloader.filePath)), "application/vnd.android.package-archive");
                    }
                    downloader.context.startActivity(installIntent);
                    downloader.context.unregisterReceiver(downloader.downloadReceiver);
                }
            }
            cursor.close();
        }
    };
    public DownloadCallback callback;
    public String fileName;
    public long downloadId;

    public DownloadManager downloadManager;
    public String filePath;

    public ApkDownloader(Context context, String downloadUrl, String fileName, DownloadCallback callback) {
        this.context = context;
        this.callback = callback;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle("Lumio");

        request.setDescription("Downloading new Version");
        request.setVisibleInDownloadsUi(true);
        // The target lives in the app-specific external Downloads directory. For example,
        // "update.apk" becomes <external files dir>/Download/update.apk, and that absolute path is
        // kept in filePath for the installer intent.
        File file = new File(this.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        request.setDestinationUri(Uri.fromFile(file));
        this.filePath = file.getAbsolutePath();
        // If the service lookup returns null, nothing is enqueued and downloadId keeps its default
        // 0, but the receiver is still registered below.
        if (this.downloadManager == null) {
            this.downloadManager = (DownloadManager) this.context.getSystemService("download");
        }
        DownloadManager downloadManager = this.downloadManager;

        if (downloadManager != null) {
            this.downloadId = downloadManager.enqueue(request);
        }
        // Registered once per instance, after enqueueing. The receiver unregisters itself only on
        // a final success or failure status.
        this.context.registerReceiver(this.downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        this.fileName = fileName;
    }

    public interface DownloadCallback {
    }
}
