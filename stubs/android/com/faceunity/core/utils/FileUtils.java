// Stand-in for FaceUnity's com.faceunity.core.utils.FileUtils (not the vendor's code; only the members
// this app calls).
package com.faceunity.core.utils;

import android.content.Context;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static File getCacheVideoFile(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
    }
}
