/*
 * Rebuilds the publish screen's photo picker folder list and then makes sure the activity's
 * current image is selected. A new first entry is built from the scanner's recent images, named
 * from a string resource and shown in the picker title; the scanner's image folders follow it, the
 * folder adapter is refreshed and the photo grid is loaded. After that, the activity's imagePath
 * is added to the picker's selection if missing, the picker redraws its selection and the activity
 * syncs with it.
 */
package app.publish;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EditFormBinding;

import app.media.ImageScanner;

import app.model.photo.ImgFolderBean;
import app.model.photo.PhotoBean;

import net.mirinor.common.widget.PhotoPickView;
import net.mirinor.ui.publish.PublishActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadPhotoFoldersRunnable implements Runnable {
    public final PublishActivity activity;

    public LoadPhotoFoldersRunnable(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PublishActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        EditFormBinding editFormBinding = activity.getBinding();
        // Nothing happens when the activity has no binding yet.
        if (editFormBinding != null) {
            PhotoPickView photoPickView = editFormBinding.photoPickView;
            if (photoPickView != null) {
                List<PhotoBean> recentPhotos = ImageScanner.getInstance().queryRecentImages();
                List<ImgFolderBean> list = photoPickView.dirs;
                // Clearing first means a repeated run replaces the folder list instead of
                // appending the same folders again.
                list.clear();
                // A fresh entry object is made on each run, so earlier entry objects are not
                // mutated.
                photoPickView.currentDir = new ImgFolderBean();
                ImgFolderBean currentDir = photoPickView.currentDir;
                Intrinsics.checkNotNull(currentDir);
                currentDir.name = photoPickView.getContext().getString(2131886412);

                TextView textView = photoPickView.titleView;
                if (textView != null) {
                    ImgFolderBean currentDir2 = photoPickView.currentDir;
                    Intrinsics.checkNotNull(currentDir2);

                    textView.setText(currentDir2.name);
                }
                ImgFolderBean currentDir3 = photoPickView.currentDir;
                Intrinsics.checkNotNull(currentDir3);
                ArrayList<PhotoBean> recentList = (ArrayList<PhotoBean>) recentPhotos;

                // The first recent photo, if there is one, becomes the entry's cover image.
                if (!recentList.isEmpty()) {
                    currentDir3.firstImagePath = recentList.get(0).path;
                }
                ImgFolderBean currentDir4 = photoPickView.currentDir;
                Intrinsics.checkNotNull(currentDir4);

                // The count is the number of recent images, e.g. 12 recent photos give 12; with
                // none it is 0 and the entry is not added below.
                currentDir4.count = recentList.size();
                ImgFolderBean currentDir5 = photoPickView.currentDir;
                Intrinsics.checkNotNull(currentDir5);
                // The entry gets an empty dir, the same empty path passed to loadDetailPhotoData
                // at the end of this block.
                currentDir5.dir = "";
                List<ImgFolderBean> list2 = photoPickView.dirs;
                ImgFolderBean currentDir6 = photoPickView.currentDir;
                Intrinsics.checkNotNull(currentDir6);
                // Without recent photos the entry is left out, as on the first load, since the
                // folder list can't show an entry without a cover path.
                if (!recentList.isEmpty()) {
                    list2.add(currentDir6);
                }
                List<ImgFolderBean> list3 = photoPickView.dirs;
                List<ImgFolderBean> imageFolders = ImageScanner.getInstance().listImageFolders();
                Intrinsics.checkNotNullExpressionValue(imageFolders, "getInstance().imageFolders");
                list3.addAll(imageFolders);
                // The folder adapter must already be assigned; otherwise an uninitialized-property
                // exception is thrown and the grid is not loaded.
                RecyclerView.Adapter<?> adapter = photoPickView.dirAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("folderAdapter");
                    throw null;
                }
                photoPickView.loadDetailPhotoData(true, "");
            }
            // A PhotoBean holding only the activity's imagePath is used for both the selection
            // check and the add.
            PhotoBean photoBean = new PhotoBean();
            photoBean.path = activity.imagePath;
            // Adding only when isSelected is false keeps repeated runs from selecting the
            // activity's image twice.
            if (!editFormBinding.photoPickView.getSelectPhotoUtil().isSelected(photoBean)) {
                editFormBinding.photoPickView.getSelectPhotoUtil().addPhoto(photoBean);
            }
            editFormBinding.photoPickView.notifySelectData();
            Intrinsics.stringPlus("为什么重复选了", editFormBinding.photoPickView.getSelectPhotoUtil().selectedList);
            // Called last so the activity works from the picker's already updated selection.
            activity.syncSelectedPhotos(false);
        }
    }
}
