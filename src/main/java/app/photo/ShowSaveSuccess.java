/*
 * Stateless singleton Runnable that SaveBitmapTask posts to the UI thread after a successful save
 * to show the "save photo success" toast.
 */
package app.photo;

import app.media2.ToastUtils;

import net.mirinor.faceunity.ui.FacePhotoEditActivity;

// 保存成功,弹出提示
public final class ShowSaveSuccess implements Runnable {
    public static final ShowSaveSuccess INSTANCE = new ShowSaveSuccess();

    @Override
    public final void run() {
        int i = FacePhotoEditActivity.DEFAULT_INDEX;
        ToastUtils.getInstance().show("save photo success");
    }
}
