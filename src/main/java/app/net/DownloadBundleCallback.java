/*
 * Request listener for a bundle file download that records the outcome on the DownloadBundleBean
 * and forwards it to the manager's listener when one is set. Failure shows a toast and sets
 * download state 0. Success stores the file's absolute path and sets state 2, the same state
 * FaceItemManager.fillDownloadState gives bundles already on disk.
 */
package app.net;

import java.io.File;

import app.media2.ToastUtils;

import net.mirinor.faceunity.bean.adapter.DownloadBundleBean;

public class DownloadBundleCallback extends HttpClient.RequestListener<File> {
    public final FaceItemManager manager;
    public final String name;
    public final DownloadBundleBean bundle;

    public DownloadBundleCallback(FaceItemManager manager, String name, DownloadBundleBean bundle) {
        this.manager = manager;
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.getInstance().show("Download fail,try it later pls.");
        this.bundle.setDownloadState(0);
        FaceItemManager.DownloadListener2 listener = this.manager.listener;
        if (listener != null) {
            listener.onDownloadError(this.bundle, msg);
        }
    }

    @Override
    public void onSuccess(File file) {
        this.bundle.setPath(file.getAbsolutePath());
        this.bundle.setDownloadState(2);
        FaceItemManager.DownloadListener2 listener = this.manager.listener;
        if (listener != null) {
            listener.onDownload(this.bundle);
        }
    }
}
