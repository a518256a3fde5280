/*
 * Turns a finished camera autofocus into a focus-mode change. It casts the stored payload to a
 * focus-mode string and passes it with the camera to CameraFocusManager.setFocusMode, whatever the
 * success flag says.
 */
package unnamed;

import android.hardware.Camera;

import app.media.camera.focus.CameraFocusManager;
import kotlin.jvm.internal.Intrinsics;

public final class FocusCallbackWrapper implements Camera.AutoFocusCallback {
    /**
     * Picks the branch in onAutoFocus: 0 and 1 both apply the focus mode, and any other value
     * throws.
     */
    public final int kind;
    public final Object payload;

    public FocusCallbackWrapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                CameraFocusManager manager = CameraFocusManager.INSTANCE;
                Intrinsics.checkNotNullParameter(camera, "camera");
                String focusMode = (String) this.payload;
                // Only this branch rejects a null payload before the call.
                Intrinsics.checkNotNullParameter(focusMode, "focusMode");
                CameraFocusManager.setFocusMode(manager, camera, focusMode);
                return;
            }
            throw null;
        }
        CameraFocusManager manager = CameraFocusManager.INSTANCE;
        Intrinsics.checkNotNullParameter(camera, "camera");
        CameraFocusManager.setFocusMode(manager, camera, (String) this.payload);
    }
}
