/*
 * Shows a "save video success" toast when run. The one stateless shared instance can be posted
 * repeatedly.
 */
package app.beauty;

import app.media2.ToastUtils;

public final class VideoSaveSuccessLogger implements Runnable {

    public static final VideoSaveSuccessLogger instance = new VideoSaveSuccessLogger();

    @Override
    public final void run() {
        ToastUtils.getInstance().show("save video success");
    }
}
