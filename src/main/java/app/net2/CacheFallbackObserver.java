/*
 * Adapts a RequestSubscriber to the RequestCallback held by the RequestBuilder, passing loading
 * and finish signals straight through. A successful body is parsed into request.modelClass, with
 * the parser chosen from AppGlobals.loginActivity, shouldCache and listClass. A non-null result
 * goes first to ApiCacheLoader.handleResult and then to callback.onSuccess. On failure with no
 * network, text read from a file is parsed the same way, and the original error is reported only
 * if that yields nothing.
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

public class CacheFallbackObserver extends RequestSubscriber {
    public final ApiCacheLoader api;
    public final RequestBuilder request;

    public CacheFallbackObserver(ApiCacheLoader api, RequestBuilder request) {
        this.api = api;
        this.request = request;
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
            // The file is read only while the network is unavailable; with a network, the error
            // goes straight to callback.onFailure below.
            String result = AppUtils.readTextFile("null/null");
            if (!TextUtils.isEmpty(result) && !result.equals("")) {
                try {
                    Object o;

                    // The branches are written in a different order from onSuccess but pick the
                    // same parser for every combination of loginActivity, shouldCache and
                    // listClass.
                    if (AppGlobals.loginActivity == null) {
                        o = GsonHelper.fromJson(result, request.modelClass);
                    } else {
                        if (!request.shouldCache) {
                            o = GsonHelper.fromJson(result, request.modelClass);
                        } else {
                            if (request.listClass != null) {
                                o = GsonHelper.fromJsonNestedList(result, request.modelClass, request.listClass);
                            } else {
                                o = GsonHelper.fromJsonWrapped(result, request.modelClass);
                            }
                        }
                    }
                    // A null parse result falls through and reports the original network error.
                    if (o != null) {
                        ApiCacheLoader.handleResult(api, o);
                        request.callback.onSuccess(o);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure reports the converted exception and calls finish directly;
                    // the return keeps the original error from also being reported.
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
    public void onSuccess(Object o) {
        // This cast sits outside the try, so a value that is not a ResponseBody throws instead of
        // reaching callback.onFailure.
        ResponseBody responseBody = (ResponseBody) o;
        try {
            Object result;
            if (AppGlobals.loginActivity != null) {
                if (request.shouldCache) {
                    if (request.listClass != null) {
                        result = GsonHelper.fromJsonNestedList(responseBody.string(), request.modelClass, request.listClass);
                    } else {
                        result = GsonHelper.fromJsonWrapped(responseBody.string(), request.modelClass);
                    }
                } else {
                    result = GsonHelper.fromJson(responseBody.string(), request.modelClass);
                }
            } else {
                result = GsonHelper.fromJson(responseBody.string(), request.modelClass);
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
