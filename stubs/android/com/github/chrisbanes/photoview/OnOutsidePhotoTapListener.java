// Stand-in for chrisbanes PhotoView's listener com.github.chrisbanes.photoview.OnOutsidePhotoTapListener
// (not the vendor's code): a tap on the view outside the displayed photo.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
