// Stand-in for FaceUnity's com.faceunity.core.media.photo.OnPhotoRecordingListener (not the vendor's
// code): receives the captured frame.
package com.faceunity.core.media.photo;

import android.graphics.Bitmap;

public interface OnPhotoRecordingListener {
    void onRecordSuccess(Bitmap bitmap);
}
