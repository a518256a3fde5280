// Stand-in for chrisbanes PhotoView's listener com.github.chrisbanes.photoview.OnPhotoTapListener
// (not the vendor's code): a tap on the displayed photo, x and y as fractions of the photo.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
