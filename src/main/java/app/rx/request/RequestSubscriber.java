package app.rx.request;

import com.example.baselibrary.http.NetWorkCodeException$ResponseThrowable;

import app.util2.AppUtils;

public abstract class RequestSubscriber<T> extends k.b.t.a<T> {
    @Override
    public void d() {
        showLoading();
    }

    @Override
    public void onComplete() {
        finish();
    }

    @Override
    public void c(T t) {
        onSuccess(t);
    }

    /**
     * finish() runs here after onFailure as well as in onComplete, so the error path also ends
     * with finish().
     */
    @Override
    public void a(Throwable e) {
        onFailure(AppUtils.toResponseError(e));
        finish();
    }

    public abstract void onSuccess(T t);
    public abstract void onFailure(NetWorkCodeException$ResponseThrowable throwable);
    public abstract void showLoading();
    public abstract void finish();
}
