/*
 * Sends GET requests through one shared OkHttpClient and hands every outcome back on the main
 * thread through a Handler bound to the main looper. request enqueues the call with a
 * ResponseCallback that deals with the response. download handles its own response: it streams the
 * body into the file, then reports onSuccess and onFinish. Both post a StartRunnable before
 * enqueueing the call, so that runnable is queued on the main thread ahead of any result runnable.
 * Holder's INSTANCE is created when Holder is first accessed.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Small OkHttp client for the beauty bundles: GET requests parsed with Gson into the listener's
 * type, and file downloads. Every listener call is posted to the main thread.
 */
public class HttpClient {
    /**
     * Public and not final, so a caller may swap the client, and each call uses whichever client
     * is set at that moment.
     */
    public OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * OkHttp runs enqueue callbacks on its own threads, so listener calls are posted through this
     * handler to reach the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static class Holder {
        public static final HttpClient INSTANCE = new HttpClient();
    }

    /**
     * Listener of one request; T is read from the subclass's generic superclass by ResponseCallback.
     */
    public abstract static class RequestListener<T> {
        public void onStart() {
        }

        public abstract void onSuccess(T t);

        public abstract void onFailure(String msg);

        public void onFinish() {
        }
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void request(String url, RequestListener listener) {
        post(new StartRunnable(this, listener));
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new ResponseCallback(this, listener));
    }

    /**
     * Writes the response body to file, then reports the file to the listener.
     */
    public void download(String url, final File file, final RequestListener<File> listener) {
        post(new StartRunnable(this, listener));
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                NetLogger.log(e);
                post(new FailureRunnable(HttpClient.this, listener));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A status outside 200 to 299 goes to ErrorResponseRunnable and returns before the
                // file is opened.
                if (!response.isSuccessful()) {
                    post(new ErrorResponseRunnable(HttpClient.this, listener, response));
                    response.close();
                    return;
                }
                // FileOutputStream without append truncates an existing file, and if reading fails
                // midway a partly written file is left behind.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    NetLogger.log(e);
                    post(new FailureRunnable(HttpClient.this, listener));
                    return;
                }
                // Posted only after try-with-resources has closed both streams, so onSuccess
                // receives a complete file.
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(file);
                        listener.onFinish();
                    }
                });
            }
        });
    }
}
