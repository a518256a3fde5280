/*
 * RxJava consumer used in doOnNext that reads a response body into a String, stores it in slot 0
 * of an array shared with a later observer, and passes the text to AppUtils.writeFile.
 */
package app.net2;

import java.util.Objects;

import okhttp3.ResponseBody;

import app.util2.AppUtils;

public class StringBodyCallback implements io.reactivex.functions.Consumer {
    public final RequestBuilder request;
    public final String[] bodyHolder;

    public StringBodyCallback(ApiCacheLoader loader, String[] holder, RequestBuilder req) {
        this.bodyHolder = holder;
        this.request = req;
    }

    @Override
    public void accept(Object response) throws Exception {
        ResponseBody body = (ResponseBody) response;
        this.bodyHolder[0] = body.string();
        Objects.requireNonNull(this.request);
        Objects.requireNonNull(this.request);
        AppUtils.writeFile(null, null, this.bodyHolder[0], false);
    }
}
