/*
 * Connects a RequestSubscriber to the RequestBuilder's callback with no cache fallback: loading,
 * finish and failure pass through unchanged. onSuccess reads the body once and parses it. A
 * non-null result goes to ApiCacheLoader.handleResult before callback.onSuccess, and a null result
 * is reported as interfaceStoppedError.
 */
package app.net2;

import com.example.baselibrary.http.NetWorkCodeException;

import app.util2.AppUtils;
import app.global.AppGlobals;
import app.net.json.GsonHelper;
import app.rx.request.RequestSubscriber;

import okhttp3.ResponseBody;

/**
 * Same flow as ModelObserver, but uses the list parsers: data is a list of modelClass, or
 * modelClass of a list of listClass.
 */
public class ListObserver extends RequestSubscriber {
    public final RequestBuilder request;
    public final ApiCacheLoader api;

    public ListObserver(ApiCacheLoader api, RequestBuilder request) {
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
        request.callback.onFailure(error);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object o) {
        // The cast is outside the try, so a value that is not a ResponseBody throws rather than
        // reaching callback.onFailure.
        ResponseBody responseBody = (ResponseBody) o;
        try {
            Object result;
            // Nested-list or list wrapping applies only when loginActivity is set and caching is on;
            // every other case parses straight into modelClass.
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
            // handleResult always runs before callback.onSuccess for the same result object.
            if (result != null) {
                ApiCacheLoader.handleResult(api, result);
                request.callback.onSuccess(result);
            } else {
                request.callback.onFailure(AppUtils.interfaceStoppedError());
            }
        } catch (Exception e) {
            // This path catches parse errors and anything thrown by handleResult or
            // callback.onSuccess. It calls finish itself after reporting the converted error.
            e.printStackTrace();
            request.callback.onFailure(AppUtils.toResponseError(e));
            request.callback.finish();
        }
    }


}
