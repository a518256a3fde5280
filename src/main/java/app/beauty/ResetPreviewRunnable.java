/*
 * Resets the camera preview overlay by collapsing cameraFocus to a zero-size rectangle at the
 * origin and hiding linearLayout.
 */
package app.beauty;

import app.databinding2.CameraLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.faceunity.FaceCameraActivity;

public final class ResetPreviewRunnable implements Runnable {

    public final FaceCameraActivity activity;

    public ResetPreviewRunnable(FaceCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FaceCameraActivity this_activity = this.activity;
        CameraLayoutBinding binding = (CameraLayoutBinding) this_activity.getBinding();
        Intrinsics.checkNotNull(binding);
        binding.cameraFocus.layout(0, 0, 0, 0);
        binding = (CameraLayoutBinding) this_activity.getBinding();
        Intrinsics.checkNotNull(binding);
        // 4 is View.INVISIBLE, so the layout keeps its space while hidden. The binding is fetched
        // and null-checked again before this call.
        binding.linearLayout.setVisibility(4);
    }
}
