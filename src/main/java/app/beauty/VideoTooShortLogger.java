/*
 * Shows a "save video too short" toast when run. The one stateless shared instance can be posted
 * repeatedly.
 */
package app.beauty;

import app.media2.ToastUtils;

public final class VideoTooShortLogger implements Runnable {

    public static final VideoTooShortLogger instance = new VideoTooShortLogger();

    @Override
    public final void run() {
        ToastUtils.getInstance().show("save video too short");
    }
}
