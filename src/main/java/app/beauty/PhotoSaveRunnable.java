/*
 * Runs on the UI thread after a save attempt and reports the outcome. If a file exists at the
 * shared path, the activity sets RESULT_OK (-1) and finishes. Otherwise it shows a toast, sets
 * RESULT_CANCELED (0) and stays open.
 */
package app.beauty;

import app.util2.AppUtils;
import app.media2.ToastUtils;

import kotlin.jvm.internal.Ref;

import net.mirinor.faceunity.FaceCameraActivity;

public final class PhotoSaveRunnable implements Runnable {

    public final Ref.ObjectRef<String> path;
    public final FaceCameraActivity activity;

    public PhotoSaveRunnable(Ref.ObjectRef<String> path, FaceCameraActivity activity) {
        this.path = path;
        this.activity = activity;
    }

    @Override
    public final void run() {
        FaceCameraActivity this_activity = this.activity;
        if (AppUtils.fileExists((String) this.path.element)) {
            this_activity.setResult(-1);
            this_activity.finish();
        } else {
            ToastUtils.getInstance().show("save photo fail");
            this_activity.setResult(0);
        }
    }
}
