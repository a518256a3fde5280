// Stand-in for chrisbanes PhotoView's listener com.github.chrisbanes.photoview.OnViewTapListener
// (not the vendor's code): a tap anywhere on the view, x and y in pixels.
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
