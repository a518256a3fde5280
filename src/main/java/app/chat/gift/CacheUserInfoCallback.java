/*
 * Handles the server reply to a profile request for the signed-in user. It first clears the shared
 * loading flag. Then, only when the request succeeded and returned a UserInfoRt holding a user, it
 * builds an IM UserInfo from that user's name and avatar and puts it into the RongIM user info
 * cache, so later lookups of this id find it.
 */
package app.chat.gift;

import android.net.Uri;

import app.api.RequestHeaders;
import app.api.RequestTag;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import net.mirinor.common.bean.result.UserInfoRt;

/**
 * 获取当前用户信息的回调
 * 刷新融云的用户信息缓存
 */
public class CacheUserInfoCallback implements RequestHeaders.ResponseCallback {

    /**
     * Shared with the provider that sent the request; its loading flag stops duplicate requests
     * for the current user.
     */
    public final UserInfoLoadState states;
    public final String userId;

    public CacheUserInfoCallback(UserInfoLoadState states, String userId) {
        this.states = states;
        this.userId = userId;
    }

    @Override
    public void onCallBack(RequestTag requestTag, boolean isOK, Object responseData) {
        // Cleared before any check, so a failed, empty or wrongly typed reply still lets the next
        // lookup send a new request.
        states.loading = false;
        if (isOK && responseData != null) {
            if (responseData instanceof UserInfoRt) {
                UserInfoRt userInfoRt = (UserInfoRt) responseData;
                if (userInfoRt.getUser() != null) {
                    // The id comes from the request, not from the reply, so the cache entry is
                    // keyed by the id the IM kit asked about.
                    UserInfo userInfo = new UserInfo(
                            userId,
                            userInfoRt.getUser().getName(),
                            Uri.parse(userInfoRt.getUser().getAvatar())
                    );
                    RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                }
            }
        }
    }
}
