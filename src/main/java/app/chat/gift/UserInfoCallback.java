/*
 * Handles the server reply to a profile request for a user other than the signed-in one. When the
 * request succeeded and returned a UserInfoRt holding a user, it passes the requested id, that
 * user's name and the parsed avatar Uri to RongImManager to refresh that user's info. Failed or
 * empty replies are ignored.
 */
package app.chat.gift;

import android.net.Uri;

import app.chat.im.RongImManager;
import app.api.RequestHeaders;
import app.api.RequestTag;

import net.mirinor.common.bean.result.UserInfoRt;

/**
 * 获取其他用户信息的回调
 */
public class UserInfoCallback implements RequestHeaders.ResponseCallback {

    public final String userId;

    public UserInfoCallback(UserInfoLoadState states, String userId) {
        this.userId = userId;
    }

    @Override
    public void onCallBack(RequestTag requestTag, boolean isOK, Object responseData) {
        if (isOK && responseData != null) {
            if (responseData instanceof UserInfoRt) {
                UserInfoRt userInfoRt = (UserInfoRt) responseData;
                if (userInfoRt.getUser() != null) {

                    String name = userInfoRt.getUser().getName();
                    Uri avatarUri = Uri.parse(userInfoRt.getUser().getAvatar());

                    RongImManager.getInstance().refreshUserInfo(userId, name, avatarUri);
                }
            }
        }
    }
}
