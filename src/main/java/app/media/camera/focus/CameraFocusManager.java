package app.media.camera.focus;

import android.hardware.Camera;

/**
 * Puts a camera back into a given focus mode once an autofocus run has finished.
 */
public final class CameraFocusManager {
    public static final CameraFocusManager INSTANCE = new CameraFocusManager();

    private CameraFocusManager() {
    }

    public static void setFocusMode(CameraFocusManager manager, Camera camera, String focusMode) {
        manager.applyFocusMode(camera, focusMode);
    }

    public void applyFocusMode(Camera camera, String focusMode) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFocusMode(focusMode);
        camera.setParameters(parameters);
    }
}
