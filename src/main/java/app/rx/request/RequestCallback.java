package app.rx.request;

import com.example.baselibrary.http.NetWorkCodeException;

/**
 * Adds a failure hook and a completion hook to onSuccess() from ResultConsumer; showLoading runs when
 * the request starts.
 */
public abstract class RequestCallback implements ResultConsumer<Object> {
    public void showLoading() {
    }

    public abstract void finish();
    public abstract void onFailure(NetWorkCodeException.ResponseThrowable throwable);
}
