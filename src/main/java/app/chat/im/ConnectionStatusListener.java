/*
 * Feeds IM connection changes back into RongImManager. A takeover by another device becomes TRUE
 * on the manager's connectionStatus LiveData, and a token rejection starts the manager's token
 * fetch and then a reconnect. All other statuses are ignored.
 */
package app.chat.im;

import app.router.ResultCallback2;

import io.rong.imlib.RongIMClient;

import app.util2.AppUtils;
import app.media2.SpUtils;

public class ConnectionStatusListener implements RongIMClient.ConnectionStatusListener {
    /**
     * 连接状态变化：被其他设备踢下线时发出通知，token 无效时重新获取 token 并重连。
     *
     * @param connectionStatus 当前连接状态
     */
    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        //进行连接状态判断
        connectionStatus.getMessage();
        if (connectionStatus.equals(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {
            // postValue allows this call from a background thread. Observers receive the latest
            // value on the main thread.
            manager.connectionStatus.postValue(Boolean.TRUE);
        } else if (connectionStatus == ConnectionStatus.TOKEN_INCORRECT) {
            manager.fetchToken(new ResultCallback2() {
                @Override
                public void onSuccess(Object data) {
                    String token = (String) data;
                    if (AppUtils.isValidString(token)) {
                        // The token is stored before reconnecting. The reconnect uses a time limit
                        // of 10 and a null callback, so no caller learns its result. An invalid
                        // string or a failed fetch ends here without another attempt.
                        SpUtils.putString("sp_rong_cloud_token",token);
                        manager.connect(token,10, null);
                    }
                }

                @Override
                public void onFailure(int errorCode) {

                }
            });
        }
    }

    public final RongImManager manager;

    public ConnectionStatusListener(RongImManager manager) {
        this.manager = manager;
    }
}
