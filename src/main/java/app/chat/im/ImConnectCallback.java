package app.chat.im;

import app.router.ResultCallback2;
import app.router.ResultCode;

import io.rong.imlib.RongIMClient;

/**
 * Handles connection results. On a token error it fetches a new token and reconnects with the same
 * time limit and caller callback.
 */
public class ImConnectCallback extends RongIMClient.ConnectCallback {
    /**
     * 连接成功的回调，提供用户id
     *
     * @param userId 用户id
     */
    @Override
    public void onSuccess(String userId) {
        if (!reported && callback != null) {
            reported = true;
            callback.onSuccess(userId);
        }
    }

    /**
     * 连接失败时的回调
     *
     * @param connectionErrorCode 错误码
     */
    @Override
    public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
        int errorCode = connectionErrorCode.getValue();
        // Only a token error retries. Any other error reports IM_ERROR to the caller, if there is
        // one.
        if (connectionErrorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
            //从 APP 服务获取新 token，并重连
            outer.fetchToken(new TokenCallback(this));
        } else {
            if (!reported && callback != null) {
                reported = true;
                callback.onFailure(ResultCode.IM_ERROR.getCode());
            }
            //无法连接 IM
        }
    }

    /**
     * 本地数据库打开后的回调，提供当前连接用户的id
     *
     * @param dbStatus 数据库状态
     */
    @Override
    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus dbStatus) {
        // Success is reported here when the local database opens successfully, otherwise in
        // onSuccess. It passes the SDK's current user id.
        if (dbStatus == RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS && !reported
                && callback != null){
            reported = true;
            String userId = RongIMClient.getInstance().getCurrentUserId();
            callback.onSuccess(userId);
        }

    }

    public final RongImManager outer;
    /**
     * Holds the timeLimit given to connectIm, so a reconnect uses the same limit.
     */
    public final int connectMode;
    public final ResultCallback2<String> callback;
    private boolean reported;

    public ImConnectCallback(RongImManager manager, int timeLimit, ResultCallback2<String> callback) {
        outer = manager;
        connectMode = timeLimit;
        this.callback = callback;
    }
}
