package app.rx.request;

import com.example.baselibrary.http.NetWorkCodeException$ResponseThrowable;

/**
 * Adds a failure hook and a completion hook to accept() from ResultConsumer.
 */
public abstract class RequestCallback<T> implements ResultConsumer<T> {
    public abstract void finish();
    public abstract void onFailure(NetWorkCodeException$ResponseThrowable throwable);
}
