/*
 * Tells a listener the request failed with the fixed message "network error", then calls onFinish
 * so the final callback still runs.
 */
package app.net;

public class FailureRunnable implements Runnable {
    public final HttpClient.RequestListener listener;

    public FailureRunnable(HttpClient client, HttpClient.RequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.onFailure("network error");
        this.listener.onFinish();
    }
}
