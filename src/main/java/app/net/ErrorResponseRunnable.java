/*
 * Reports a non-successful HTTP response to a listener. onFailure gets "response error" followed
 * directly by the status code, a colon and the message, for example "response error404:Not Found",
 * and onFinish is called after it.
 */
package app.net;

import okhttp3.Response;

public class ErrorResponseRunnable implements Runnable {
    public final HttpClient.RequestListener listener;
    public final Response response;

    public ErrorResponseRunnable(HttpClient client, HttpClient.RequestListener listener, Response response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void run() {
        this.listener.onFailure(new StringBuilder("response error").append(this.response.code()).append(":").append(this.response.message()).toString());
        this.listener.onFinish();
    }
}
