// Stand-in for chrisbanes PhotoView's listener com.github.chrisbanes.photoview.OnScaleChangedListener
// (not the vendor's code): a change of the zoom scale.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
