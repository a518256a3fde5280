/*
 * Mutable holder for one request's settings, which the observers read. modelClass and listClass
 * pick the parser, shouldCache enables the wrapped parsers, and callback receives results and
 * errors. The constructor fills in defaults, so callers only set what differs.
 */
package app.net2;

import java.util.HashMap;
import java.util.Map;

import app.rx.request.RequestCallback;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBuilder {
    public String url;
    public  Map<String, Object> params;
    public RequestBody body;
    public Map<String, Object> headers;
    public boolean shouldCache;
    public Class modelClass;
    public Class listClass;
    public CacheStrategy cacheStrategy;
    public HttpMethod method;
    public RequestCallback callback;

    public Scheduler ioScheduler;
    public Scheduler mainScheduler;

    public enum CacheStrategy {
        NO_CACHE_MODEL,No_CACHE_LIST, DISK_CACHE_NO_NETWORK_LIST, DISK_CACHE_NO_NETWORK_MODEL
    }

    public enum HttpMethod {
        DEFAULT_GET,
        DEFAULT_POST,
        FIELD_MAP_POST,
        DEFAULT_PUT,
        FIELD_MAP_PUT,
        DEFAULT_DELETE,
        ONE_MULTIPART_POST,
        ONE_MULTIPART_GET,
    }

    /**
     * Defaults are the disk-cache strategy, caching on, GET, the io and Android main-thread
     * schedulers, empty param and header maps, and a JSON body of "{}". modelClass and listClass
     * stay null.
     */
    public RequestBuilder(RequestCallback callback) {
        this.cacheStrategy = CacheStrategy.DISK_CACHE_NO_NETWORK_LIST;
        this.shouldCache = true;
        this.method = HttpMethod.DEFAULT_GET;
        this.ioScheduler = Schedulers.io();
        this.mainScheduler = AndroidSchedulers.mainThread();
        this.callback = callback;
        this.params = new HashMap<>();
        this.headers = new HashMap<>();
        this.body
                = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
    }

    /**
     * Merges the map into params, with later keys overwriting existing ones; a null map is
     * ignored. Returns this for chaining.
     */
    public RequestBuilder addParams(Map<String, Object> map) {
        if (map != null) {
            this.params.putAll(map);
        }
        return this;
    }


}
