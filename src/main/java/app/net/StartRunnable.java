/*
 * Runnable that only calls the listener's onStart when it is run.
 */
package app.net;

public class StartRunnable implements Runnable {
    public final HttpClient.RequestListener listener;

    public StartRunnable(HttpClient client, HttpClient.RequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.onStart();
    }
}
