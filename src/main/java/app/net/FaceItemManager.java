/*
 * Holds a lazily created shared manager and the download directory for face item bundles, and
 * marks bundles as downloaded by comparing their ids with the file names in that directory.
 * ITEMS_DIR is built once at class load from the app's external files directory, or from the
 * internal files directory when the external one is null. DownloadBundleCallback reads the
 * listener field to pass download results on.
 */
package app.net;

import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.global.AppGlobals;

import net.mirinor.faceunity.bean.adapter.DownloadBundleBean;

public class FaceItemManager {
    public static FaceItemManager INSTANCE;
    public static final String ITEMS_DIR;
    public DownloadListener2 listener;

    static {
        Context context = AppGlobals.context;
        File externalFilesDir = context.getExternalFilesDir(null);
        ITEMS_DIR = new StringBuilder().append(externalFilesDir == null ? context.getFilesDir() : externalFilesDir).append("/face_items").toString();
    }

    /**
     * 单列构造器.
     *
     * @return the instance
     */
    public static FaceItemManager getInstance() {
        // The outer test skips the lock once INSTANCE exists, and the inner test stops two threads
        // that both passed the first check from each creating an instance.
        if (INSTANCE == null) {
            synchronized (FaceItemManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FaceItemManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 将下载好的数据填充到下载model.
     *
     * @param bundles the bundles
     */
    public void fillDownloadState(List<DownloadBundleBean> bundles) {
        if (bundles == null) {
            return;
        }
        try {
            // File.list returns null when the path is not a readable directory, so the set stays
            // empty and no bundle is changed.
            String[] filelist = new File(ITEMS_DIR).list();
            Set<String> downloadedFileSet = new HashSet<>();
            if (filelist != null && filelist.length > 0) {
                Collections.addAll(downloadedFileSet, filelist);
            }
            for (DownloadBundleBean bundle: bundles) {
                // The match is on the exact file name: a bundle with id 12 is marked only if
                // ITEMS_DIR holds an entry named "12", and it then gets the path ITEMS_DIR/12 and
                // state 2.
                if (downloadedFileSet.contains(bundle.getBundleId() + "")) {
                    bundle.setPath(ITEMS_DIR + "/" + bundle.getBundleId());
                    bundle.setDownloadState(2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface DownloadListener2 {
        /**
         * 下载结束并成功回调.
         *
         * @param bundle
         */
        void onDownload(DownloadBundleBean bundle);

        /**
         * 下载出错回调.
         *
         * @param bundle the bundle
         * @param msg    the msg error message
         */
        void onDownloadError(DownloadBundleBean bundle,String msg);
    }
}
