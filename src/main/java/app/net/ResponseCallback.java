/*
 * Adapts OkHttp's Callback to HttpClient.RequestListener and hands every listener call to
 * client.post. A network failure is logged and reported through FailureRunnable. A non-2xx
 * response goes to ErrorResponseRunnable, and the response is then closed. A successful body is
 * parsed with Gson into the listener's declared result type, and the success or parse-failure
 * callback is posted before onFinish.
 */
package app.net;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResponseCallback implements Callback {
    public final HttpClient client;
    public final HttpClient.RequestListener listener;

    public ResponseCallback(HttpClient client, HttpClient.RequestListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        HttpClient client = this.client;
        HttpClient.RequestListener listener = this.listener;
        Objects.requireNonNull(client);
        NetLogger.log(e);
        client.post(new FailureRunnable(client, listener));
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            try {
                String json = response.body().string();
                // The result type comes from the listener's class, whose direct superclass must be
                // a parameterized type with a class as its first argument, as with
                // DownloadBundleCallback extending RequestListener<File>. A raw superclass makes
                // this cast throw, and the catch below then reports "json parse error".
                ParameterizedType parameterizedType = (ParameterizedType) this.listener.getClass().getGenericSuperclass();
                Class cls = (Class) parameterizedType.getActualTypeArguments()[0];
                Object fromJson = JsonUtil.GSON.fromJson(json, cls);
                // Primitives.wrap turns a primitive class into its wrapper, for example int.class
                // into Integer.class, because Class.cast on a primitive class throws for any
                // non-null value.
                final Object result = com.google.gson.internal.Primitives.wrap(cls).cast(fromJson);
                this.client.post(new Runnable() {
                    @Override
                    public void run() {
                        ResponseCallback.this.listener.onSuccess(result);
                    }
                });
            } catch (Exception e) {
                NetLogger.log(e);
                this.client.post(new Runnable() {
                    @Override
                    public void run() {
                        ResponseCallback.this.listener.onFailure("json parse error");
                    }
                });
            } finally {
                // Posting from finally means onFinish follows both the success path and the
                // parse-error path.
                this.client.post(new Runnable() {
                    @Override
                    public void run() {
                        ResponseCallback.this.listener.onFinish();
                    }
                });
            }
        } else {
            HttpClient client = this.client;
            HttpClient.RequestListener listener = this.listener;
            client.post(new ErrorResponseRunnable(client, listener, response));
            response.close();
        }
    }
}
