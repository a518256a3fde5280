// Stand-in for FaceUnity's com.faceunity.core.media.photo.PhotoRecordHelper (not the vendor's code;
// only the members this app calls). The real helper reads the frame's texture back into a Bitmap; the
// stand-in renderer's frames carry no pixels (no camera and no GL on the JVM), so the capture is a
// black width x height Bitmap, handed to the listener on the calling (render) thread.
package com.faceunity.core.media.photo;

import android.graphics.Bitmap;
import android.graphics.Color;

public class PhotoRecordHelper {
    private final OnPhotoRecordingListener listener;

    public PhotoRecordHelper(OnPhotoRecordingListener listener) {
        this.listener = listener;
    }

    public void sendRecordingData(int texId, float[] texMatrix, float[] mvpMatrix, int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        listener.onRecordSuccess(bitmap);
    }
}
