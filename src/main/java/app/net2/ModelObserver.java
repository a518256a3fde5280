/*
 * Connects a RequestSubscriber to the RequestBuilder's callback without cache fallback; loading,
 * finish and failure pass straight through. onSuccess reads the body text once and parses it with
 * the pair or string wrapper parsers. A non-null result is handed to ApiCacheLoader.handleResult
 * and then callback.onSuccess; a null result becomes interfaceStoppedError.
 */
package app.net2;

import com.example.baselibrary.http.NetWorkCodeException;

import app.util2.AppUtils;
import app.global.AppGlobals;
import app.net.json.GsonHelper;
import app.rx.request.RequestSubscriber;

import okhttp3.ResponseBody;

public class ModelObserver extends RequestSubscriber {
    public final RequestBuilder request;
    public final ApiCacheLoader api;

    public ModelObserver(ApiCacheLoader api, RequestBuilder request) {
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
        // The cast is outside the try, so a value that is not a ResponseBody throws instead of
        // being reported to the callback.
        ResponseBody responseBody = (ResponseBody) o;
        try {
            Object result;
            // Pair or string wrapping is used only when loginActivity is set and caching is
            // on; every other case parses straight into modelClass.
            if (AppGlobals.loginActivity != null) {
                if (request.shouldCache) {
                    if (request.listClass != null) {
                        result = GsonHelper.fromJsonWrappedPair(responseBody.string(), request.modelClass, request.listClass);
                    } else {
                        result = GsonHelper.fromJsonWrappedString(responseBody.string(), request.modelClass);
                    }
                } else {
                    result = GsonHelper.fromJson(responseBody.string(), request.modelClass);
                }
            } else {
                result = GsonHelper.fromJson(responseBody.string(), request.modelClass);
            }
            // A null result, for example an empty parse, is reported as an error rather than
            // delivered.
            if (result != null) {
                ApiCacheLoader.handleResult(api, result);
                request.callback.onSuccess(result);
            } else {
                request.callback.onFailure(AppUtils.interfaceStoppedError());
            }
        } catch (Exception e) {
            // Parse errors and exceptions from handleResult or callback.onSuccess both end here;
            // finish is called directly after the error.
            e.printStackTrace();
            request.callback.onFailure(AppUtils.toResponseError(e));
            request.callback.finish();
        }
    }


}
