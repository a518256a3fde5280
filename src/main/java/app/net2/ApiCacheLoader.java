/*
 * Turns a RequestBuilder into a Retrofit call and subscribes an observer chosen by the request's
 * cache strategy. buildCall maps the HTTP method to one ApiService endpoint through
 * AppUtils.createService, and load runs the resulting Observable on the request's io and main
 * schedulers, returning the subscribed observer so the caller can dispose it. For the two
 * disk-cache strategies a doOnNext callback receives each ResponseBody before the observer does.
 * The latest request is kept in a static field, and handleResult forwards data to
 * AppGlobals.callback.
 */
package app.net2;

import java.util.Objects;

import okhttp3.ResponseBody;

import app.util2.AppUtils;
import app.global.AppGlobals;
import app.rx.request.RequestSubscriber;
import app.rx.request.SchedulerTransformer;

public class ApiCacheLoader {

    public static ApiCacheLoader instance;

    /**
     * Overwritten by every load call, so it refers only to the most recent request, not to each
     * one in flight.
     */
    public static RequestBuilder lastRequest;

    /**
     * The loader argument is only null-checked; the data goes to AppGlobals.callback and is
     * dropped when that callback is null.
     */
    public static void handleResult(ApiCacheLoader loader, Object data) {
        Objects.requireNonNull(loader);
        ResultCallback2 cb = AppGlobals.callback;
        if (cb != null) cb.onResult(data);
    }


    /**
     * The boolean passed to createService is true only for the raw-body POST and PUT. Methods not
     * matched here return null, and load chains directly on the result, so only these seven
     * methods can be loaded.
     */
    public final io.reactivex.Observable<ResponseBody> buildCall(RequestBuilder req) {
        RequestBuilder.HttpMethod method = req.method;
        if (method == RequestBuilder.HttpMethod.DEFAULT_GET) {
            return AppUtils.createService(ApiService.class, req, false)
                    .getWithQuery(req.url, req.params, req.headers);
        }
        if (method == RequestBuilder.HttpMethod.DEFAULT_POST) {
            return AppUtils.createService(ApiService.class, req, true)
                    .postBody(req.url, req.body, req.headers);
        }
        if (method == RequestBuilder.HttpMethod.FIELD_MAP_POST) {
            return AppUtils.createService(ApiService.class, req, false)
                    .postForm(req.url, req.params, req.headers);
        }
        if (method == RequestBuilder.HttpMethod.DEFAULT_PUT) {
            return AppUtils.createService(ApiService.class, req, true)
                    .putBody(req.url, req.body, req.headers);
        }
        if (method == RequestBuilder.HttpMethod.FIELD_MAP_PUT) {
            return AppUtils.createService(ApiService.class, req, false)
                    .putForm(req.url, req.params, req.headers);
        }
        if (method == RequestBuilder.HttpMethod.DEFAULT_DELETE) {
            return AppUtils.createService(ApiService.class, req, false)
                    .deleteRequest(req.url, req.headers);
        }
        if (method == RequestBuilder.HttpMethod.ONE_MULTIPART_POST) {
            // The params map is sent as query values and no file part is given.
            return AppUtils.createService(ApiService.class, req, false)
                    .uploadMultipart(req.url, req.params, null, req.headers);
        }
        return null;
    }

    public io.reactivex.observers.DisposableObserver<ResponseBody> load(RequestBuilder req) {
        RequestSubscriber disposable = null;
        lastRequest = req;
        // A strategy matching none of the four branches makes no call and leaves the returned
        // observer null.
        RequestBuilder.CacheStrategy strategy = req.cacheStrategy;
        if (strategy == RequestBuilder.CacheStrategy.NO_CACHE_MODEL) {
            buildCall(req)
                    .compose(new SchedulerTransformer(req.ioScheduler, req.mainScheduler))
                    .subscribeWith(disposable = new ModelObserver(this, req));
        } else if (strategy == RequestBuilder.CacheStrategy.No_CACHE_LIST) {
            buildCall(req)
                    .compose(new SchedulerTransformer(req.ioScheduler, req.mainScheduler))
                    .subscribeWith(disposable = new ListObserver(this, req));
        } else if (strategy == RequestBuilder.CacheStrategy.DISK_CACHE_NO_NETWORK_LIST) {
            String[] holder = new String[1];
            buildCall(req)
                    .doOnNext(new StringSaveCallback(this, holder, req))
                    .compose(new SchedulerTransformer(req.ioScheduler, req.mainScheduler))
                    .subscribeWith(disposable = new CacheFallbackObserver(this, req));
        } else if (strategy == RequestBuilder.CacheStrategy.DISK_CACHE_NO_NETWORK_MODEL) {
            // The same holder goes to StringBodyCallback, which fills it with the body text, and
            // to StringArrayObserver, so the observer can use that text after doOnNext has already
            // read the body stream.
            String[] holder = new String[1];
            buildCall(req)
                    .doOnNext(new StringBodyCallback(this, holder, req))
                    .compose(new SchedulerTransformer(req.ioScheduler, req.mainScheduler))
                    .subscribeWith(disposable = new StringArrayObserver(this, req, holder));
        }
        return disposable;
    }
}
