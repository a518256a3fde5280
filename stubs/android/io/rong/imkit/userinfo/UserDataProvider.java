// Stand-in for RongCloud IMKit 5.x io.rong.imkit.userinfo.UserDataProvider (the app supplies user info).
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
