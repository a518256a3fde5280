/*
 * Reads the response body text into params[0], where StringArrayObserver.onSuccess parses it, and
 * writes the same text to a file.
 */
package app.net2;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

public class StringSaveCallback implements Consumer<ResponseBody> {
    public final RequestBuilder request;
    public final String[] params;

    public StringSaveCallback(ApiCacheLoader args, String[] params, RequestBuilder request) {
        this.params = params;
        this.request=request;
    }

    @Override
    public void accept(ResponseBody responseBody) throws Exception {
        // The body can be read only once, so later consumers must use params[0] instead.
        params[0] = responseBody.string();

        AppUtils.writeFile(null, null,
                params[0], false);
    }
}
