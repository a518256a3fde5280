/*
 * Pushes a captured second count onto the record button, but only while the activity's
 * isRecordingStarted flag is set.
 */
package app.beauty;

import app.databinding2.CameraLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.faceunity.FaceCameraActivity;

public final class UpdateSecondRunnable implements Runnable {

    public final FaceCameraActivity activity;
    public final long second;

    public UpdateSecondRunnable(FaceCameraActivity activity, long second) {
        this.activity = activity;
        this.second = second;
    }

    @Override
    public final void run() {
        FaceCameraActivity this_activity = this.activity;
        long second = this.second;
        // The flag is checked when the runnable runs, not when it was posted, so an update that
        // arrives after recording stops is dropped.
        if (this_activity.isRecordingStarted) {
            CameraLayoutBinding binding = (CameraLayoutBinding) this_activity.getBinding();
            Intrinsics.checkNotNull(binding);
            binding.recordButton.setSecond(second);
        }
    }
}
