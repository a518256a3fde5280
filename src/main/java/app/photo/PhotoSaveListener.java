/*
 * Photo recording listener that starts a new thread running SaveBitmapTask on the captured bitmap,
 * so the JPEG write and the media scan stay off the calling thread.
 */
package app.photo;

import android.graphics.Bitmap;

import com.faceunity.core.media.photo.OnPhotoRecordingListener;

import net.mirinor.faceunity.ui.FacePhotoEditActivity;

public final class PhotoSaveListener implements OnPhotoRecordingListener {
    public final FacePhotoEditActivity activity;

    public PhotoSaveListener(FacePhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecordSuccess(Bitmap bitmap) {
        FacePhotoEditActivity activity = this.activity;
        int i = FacePhotoEditActivity.DEFAULT_INDEX;
        new Thread(new SaveBitmapTask(activity, bitmap)).start();
    }
}
