/*
 * Rebuilds the media picker's folder list and first page of photos when run, but only while the
 * activity still has a binding. It queries recent images and makes a new all-pictures folder the
 * current folder, showing its name as the subtitle. It then refills the activity's shared folders
 * list and notifies the folder adapter. Finally it loads photos for the empty directory, ensures a
 * photo entry for the camera path is in the selection, and refreshes the selection display.
 */
package app.ui.action;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerPairBinding;
import app.util2.AppUtils;
import app.media.ImageScanner;
import app.model.photo.ImgFolderBean;
import app.model.photo.PhotoBean;
import kotlin.jvm.internal.Intrinsics;
import net.mirinor.R;
import net.mirinor.ui.common.MediaPickActivity;

import java.util.ArrayList;
import java.util.List;

public final class LoadFoldersTask implements Runnable {
    public final MediaPickActivity activity;

    public LoadFoldersTask(MediaPickActivity mediaPickActivity) {
        this.activity = mediaPickActivity;
    }

    @Override
    public final void run() {
        MediaPickActivity mediaPickActivity = this.activity;
        // With no binding the whole reload is skipped and none of the activity's lists or
        // selection change.
        if (mediaPickActivity.getBinding() != null) {
            List<PhotoBean> photos = ImageScanner.getInstance().queryRecentImages();
            this.activity.folders.clear();
            ImgFolderBean imgFolderBean = new ImgFolderBean();
            imgFolderBean.name = AppUtils.getString(R.string.all_pictures);
            this.activity.currentFolder = imgFolderBean;
            RecyclerPairBinding binding = this.activity.getBinding();
            if (binding != null) {
                TextView textView = binding.subtitleView;
                if (textView != null) {
                    ImgFolderBean currentFolder = this.activity.currentFolder;
                    Intrinsics.checkNotNull(currentFolder);
                    textView.setText(currentFolder.name);
                }
            }
            ImgFolderBean currentFolder2 = this.activity.currentFolder;
            Intrinsics.checkNotNull(currentFolder2);
            // The cast needs the scanner to return an ArrayList; any other List type throws
            // ClassCastException here.
            ArrayList<PhotoBean> photoList = (ArrayList<PhotoBean>) photos;
            // The folder's cover is the first queried photo's path, or null when the query found
            // nothing.
            currentFolder2.firstImagePath = photoList.isEmpty() ? null : photoList.get(0).path;
            ImgFolderBean currentFolder3 = this.activity.currentFolder;
            Intrinsics.checkNotNull(currentFolder3);
            currentFolder3.count = photoList.size();
            ImgFolderBean currentFolder4 = this.activity.currentFolder;
            Intrinsics.checkNotNull(currentFolder4);
            // The empty dir matches the empty directory string passed to loadPhotos below.
            currentFolder4.dir = "";
            List folderList = this.activity.folders;
            ImgFolderBean currentFolder5 = this.activity.currentFolder;
            Intrinsics.checkNotNull(currentFolder5);
            // The all-pictures entry is at index 0, ahead of the scanned folders, when there are
            // photos; without a cover path the folder list could not show it.
            if (!photoList.isEmpty()) {
                folderList.add(currentFolder5);
            }
            List folderList2 = this.activity.folders;
            List<ImgFolderBean> imageFolders = ImageScanner.getInstance().listImageFolders();
            // Scanned folders follow the all-pictures entry, so with 5 photos and 3 folders the
            // list holds 4 entries and index 0 is all pictures.
            folderList2.addAll(imageFolders);
            RecyclerView.Adapter folderAdapter = this.activity.folderAdapter;
            folderAdapter.notifyDataSetChanged();
            this.activity.loadPhotos(true, "");
            // The check uses a fresh bean holding only cameraPath, so whether it counts as already
            // selected depends on how the selection compares beans; if it does not, the bean is
            // added.
            PhotoBean photoBean = new PhotoBean();
            photoBean.path = this.activity.cameraPath;
            if (!this.activity.selection.isSelected(photoBean)) {
                this.activity.selection.addPhoto(photoBean);
            }
            this.activity.refreshSelection();
        }
    }
}
