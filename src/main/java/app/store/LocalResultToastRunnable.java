/*
 * Shows the message of a captured LocalResult as a toast when run; the message is read from the
 * result at run time, not at construction.
 */
package app.store;

import app.media2.ToastUtils;

import net.mirinor.common.bean.LocalResult;

public final class LocalResultToastRunnable implements Runnable {
    public final LocalResult result;

    public LocalResultToastRunnable(LocalResult localResult) {
        this.result = localResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocalResult localResult = this.result;
        ToastUtils.getInstance().show(localResult.getMsg());
    }
}
