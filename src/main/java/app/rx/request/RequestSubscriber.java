/*
 * Maps a DisposableObserver's lifecycle onto four hooks. showLoading runs at subscription and
 * onSuccess runs for each item. Errors are converted by AppUtils.toResponseError for onFailure.
 * finish runs once on either completion or error.
 */
package app.rx.request;

import com.example.baselibrary.http.NetWorkCodeException;

import app.util2.AppUtils;

public abstract class RequestSubscriber<T> extends io.reactivex.observers.DisposableObserver<T> {
    @Override
    protected void onStart() {
        showLoading();
    }

    @Override
    public void onComplete() {
        finish();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(AppUtils.toResponseError(e));
        // The error path does not reach onComplete, so finish is called here.
        finish();
    }

    public abstract void onSuccess(T t);
    public abstract void onFailure(NetWorkCodeException.ResponseThrowable throwable);
    public abstract void showLoading();
    public abstract void finish();
}
