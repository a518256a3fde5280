/*
 * Asks the system media scanner to scan one file path and reports back when it is done. The
 * constructor connects at once. Once connected, the scan of path starts. On completion the
 * connection is dropped before the optional listener fires.
 */
package app.media;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.global.AppGlobals;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public Context context;
    public ScanFinishListener listener;
    public MediaScannerConnection connection;
    public String path;

    public MediaScanner(String path, ScanFinishListener listener) {
        context = AppGlobals.context;
        this.path = path;
        this.listener = listener;
        connection = new MediaScannerConnection(context, this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        connection.scanFile(path, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
        if(listener!=null)
        {
            listener.onScanFinish();
        }
    }

    public interface ScanFinishListener
    {
        void onScanFinish();
    }
}
