/*
 * Receives a captured photo bitmap and saves it off the UI thread by starting a new thread that
 * runs SaveBitmapRunnable.
 */
package app.beauty;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Ref;

import net.mirinor.faceunity.FaceCameraActivity;

public final class BitmapReadyCallback implements com.faceunity.core.media.photo.OnPhotoRecordingListener {

    public final FaceCameraActivity activity;

    public BitmapReadyCallback(FaceCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecordSuccess(Bitmap bitmap) {
        FaceCameraActivity this_activity = this.activity;
        // Mutable holder shared with the saving and result steps. The saver writes the chosen path
        // into it.
        Ref.ObjectRef<String> path = new Ref.ObjectRef<>();
        path.element = "";

        (new Thread(new SaveBitmapRunnable(path, this_activity, bitmap))).start();
    }
}
