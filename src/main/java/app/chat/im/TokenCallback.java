/*
 * Continues a connection after a token refresh. A fetched token is used to connect again with the
 * original time limit and callback, and a failed fetch is reported to that callback if one exists.
 */
package app.chat.im;

import app.router.ResultCallback2;

public class TokenCallback implements ResultCallback2 {
    public final ImConnectCallback connectCallback;

    @Override
    public void onSuccess(Object data) {
        String token = (String) data;
        connectCallback.outer.connect(token, connectCallback.connectMode, connectCallback.callback);

    }

    @Override
    public void onFailure(int errorCode) {
        if (connectCallback.callback != null) connectCallback.callback.onFailure(errorCode);
    }

    public TokenCallback(ImConnectCallback outerConnectCallback) {
        connectCallback = outerConnectCallback;
    }
}
