/*
 * Parses a shared String array instead of the response body. onSuccess ignores the body it
 * receives and parses params[0], which StringSaveCallback fills with the body text when both hold
 * the same array. It uses the pair and string wrapper parsers when loginActivity is set and
 * caching is on, and fromJson otherwise. A non-null result goes to ApiCacheLoader.handleResult and
 * then callback.onSuccess. On failure with no network, text read from a file is parsed the same
 * way before the original error is reported.
 */
package app.net2;

import android.text.TextUtils;

import com.example.baselibrary.http.NetWorkCodeException;

import app.util2.AppUtils;
import app.global.AppGlobals;
import app.media2.NetworkUtils;
import app.net.json.GsonHelper;
import app.rx.request.RequestSubscriber;

import okhttp3.ResponseBody;

public class StringArrayObserver extends RequestSubscriber {

    public final RequestBuilder request;
    public final ApiCacheLoader api;
    public final String[] params;

    public StringArrayObserver(ApiCacheLoader api, RequestBuilder request, String[] params) {
        this.api = api;
        this.request=request;
        this.params=params;
    }

    @Override
    public void showLoading() {
        request.callback.showLoading();
    }

    @Override
    public void finish() {
        request.callback.finish();
    }

    @Override
    public void onFailure(NetWorkCodeException.ResponseThrowable error) {
        //无网络时读取缓存
        if (!NetworkUtils.isNetworkAvailable(AppGlobals.context)) {
            // The file is read only without a network; otherwise the error is forwarded unchanged
            // below.
            String result = AppUtils.readTextFile("null/null");
            if (!TextUtils.isEmpty(result) && !result.equals("")) {
                try {

                    Object o ;
                    if (AppGlobals.loginActivity != null) {
                        if (!request.shouldCache) {
                            o = GsonHelper.fromJson(result, request.modelClass);
                        } else {
                            if (request.listClass != null) {
                                o = GsonHelper.fromJsonWrappedPair(result, request.modelClass, request.listClass);
                            } else {
                                o = GsonHelper.fromJsonWrappedString(result, request.modelClass);
                            }
                        }
                    } else {
                        o = GsonHelper.fromJson(result, request.modelClass);
                    }
                    // A null parse result falls through and reports the original error.
                    if (o != null) {
                        ApiCacheLoader.handleResult(api, o);
                        request.callback.onSuccess(o);
                        return;
                    }
                } catch (Exception e) {
                    // A parse error reports the converted exception and calls finish directly. The
                    // return keeps the original error from also being reported.
                    e.printStackTrace();
                    request.callback.onFailure(AppUtils.toResponseError(e));
                    request.callback.finish();
                    return;
                }
            }
        }
        request.callback.onFailure(error);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object body) {
        // The cast is outside the try, so a value that is not a ResponseBody throws; the body
        // itself is never read here.
        ResponseBody responseBody = (ResponseBody) body;
        try {
            Object result ;
            // params[0] must already hold the response text. An empty or null params array throws
            // at the read and is reported through the catch below.
            if (AppGlobals.loginActivity != null) {
                if (request.shouldCache) {
                    if (request.listClass != null) {
                        result = GsonHelper.fromJsonWrappedPair(params[0], request.modelClass, request.listClass);
                    } else {
                        result = GsonHelper.fromJsonWrappedString(params[0], request.modelClass);
                    }
                } else {
                    result = GsonHelper.fromJson(params[0], request.modelClass);
                }
            } else {
                result = GsonHelper.fromJson(params[0], request.modelClass);
            }

            if (result != null) {
                ApiCacheLoader.handleResult(api, result);
                request.callback.onSuccess(result);
            } else {
                request.callback.onFailure(AppUtils.interfaceStoppedError());
            }
        } catch (Exception e) {
            e.printStackTrace();
            request.callback.onFailure(AppUtils.toResponseError(e));
            request.callback.finish();
        }

    }


}
