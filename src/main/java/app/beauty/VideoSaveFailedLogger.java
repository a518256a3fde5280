/*
 * Shows a "save video failed" toast when run. The one stateless shared instance can be posted
 * repeatedly.
 */
package app.beauty;

import app.media2.ToastUtils;

public final class VideoSaveFailedLogger implements Runnable {

    public static final VideoSaveFailedLogger instance = new VideoSaveFailedLogger();

    @Override
    public final void run() {
        ToastUtils.getInstance().show("save video failed");
    }
}
