/*
 * Runs on a worker thread. It saves the bitmap to the intent's "path" extra, records that path in
 * the shared holder, and then posts PhotoSaveRunnable to the UI thread.
 */
package app.beauty;

import android.graphics.Bitmap;
import android.os.Bundle;

import app.net.BitmapSaver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import net.mirinor.faceunity.FaceCameraActivity;

public final class SaveBitmapRunnable implements Runnable {

    public final Ref.ObjectRef<String> path;
    public final FaceCameraActivity activity;
    public final Bitmap bitmap;


    public SaveBitmapRunnable(Ref.ObjectRef<String> path, FaceCameraActivity activity, Bitmap bitmap) {
        this.path = path;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        FaceCameraActivity this_activity = this.activity;
        Bitmap bitmap = this.bitmap;
        Ref.ObjectRef<String> path = this.path;
        try {
            Bundle extras = this_activity.getIntent().getExtras();
            // Without extras nothing is saved, and the holder keeps its earlier value.
            if (extras != null) {
                String extraPath = extras.getString("path", "");
                path.element = extraPath;
                BitmapSaver.save(this_activity, bitmap, extraPath);
            }

            Intrinsics.stringPlus("用的路径是：", path.element);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Posted in every case. The UI step judges success by checking for the file, not by
        // whether save threw.
        this_activity.runOnUiThread(new PhotoSaveRunnable(path, this_activity));
    }
}
