/*
 * Writes a captured bitmap to disk as a JPEG and, when that works, shows a success toast on the UI
 * thread. run() calls addBitmapToAlbum, which uses BitmapSaver.albumDir if it exists and
 * BitmapSaver.backupDir otherwise, compresses into a newly named file and asks the media scanner
 * to pick it up. A null bitmap or an IOException gives null, and run() then returns without a
 * toast.
 */
package app.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.faceunity.ui.FacePhotoEditActivity;

import app.net.BitmapSaver;

// 保存bitmap的任务
public final class SaveBitmapTask implements Runnable {
    public final FacePhotoEditActivity activity;
    public final Bitmap bitmap;

    public SaveBitmapTask(FacePhotoEditActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        FacePhotoEditActivity activity = this.activity;
        Bitmap bitmap = this.bitmap;
        String savedPath = addBitmapToAlbum(activity, bitmap);
        if (savedPath == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(savedPath, "addBitmapToAlbum(this, bitmap)");
        activity.runOnUiThread(ShowSaveSuccess.INSTANCE);
    }

    // 保存到相册并通知媒体库扫描, 失败返回null
    private static String addBitmapToAlbum(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file;
        String dir = BitmapSaver.albumDir;
        if (new File(dir).exists()) {
            file = new File(dir, BitmapSaver.createFileName() + ".jpg");
        } else {
            file = new File(BitmapSaver.backupDir, BitmapSaver.createFileName() + ".jpg");
        }
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            // Quality 100 is the top of the 0 to 100 range; here only an IOException is treated as
            // failure.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed on both paths; an error while closing is only printed and does
            // not turn a successful write into null.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The scan broadcast asks the media scanner to add the new file to the media store, and it
        // is sent only after the write succeeded.
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        return file.getAbsolutePath();
    }
}
