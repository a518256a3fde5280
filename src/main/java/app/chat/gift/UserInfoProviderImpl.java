/*
 * Supplies user info to the RongIM kit on demand. One fixed id gets an entry built locally for
 * group applications. Any other id that is non-empty and not "0" starts a server request, and the
 * method returns null. The reply later fills the kit's info through CacheUserInfoCallback for the
 * signed-in user, or through UserInfoCallback for others. The shared UserInfoLoadState lets at
 * most one request for the signed-in user be pending at a time.
 */
package app.chat.gift;

import android.content.Context;
import android.text.TextUtils;

import app.cache.UserCache;
import app.api.InstantApi;

import app.util.GuideEvents;

import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.utils.RongUtils;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Objects;

import net.mirinor.R;

public final class UserInfoProviderImpl implements UserDataProvider.UserInfoProvider {

    public final UserInfoLoadState loadState;
    public final Context context;

    public UserInfoProviderImpl(UserInfoLoadState loadState, Context context) {
        this.loadState = loadState;
        this.context = context;
    }

    @Override
    public final UserInfo getUserInfo(String s) {
        UserInfoLoadState states = this.loadState;
        Context context = this.context;

        UserInfo userInfo = null;
        // s.equals is called on the id, so a null id throws here before the emptiness check below.
        if (s.equals("__group_apply__")) {
            // Group apply
            userInfo = new UserInfo("__group_apply__", context.getResources().getString(R.string.IM_group_item_title),
                    RongUtils.getUriFromDrawableRes(context, 2131231818));

        } else {
            // Request user info from server, the callbacks refresh the cached info; returns null for now
            if ((!TextUtils.isEmpty(s) && !TextUtils.equals(s, "0"))) {
                UserCache.getCurrentUser();
                // The current user's id is compared as text, so a numeric id matches the string id
                // the kit passed in.
                if (TextUtils.equals(UserCache.getCurrentUser().getUserId() + "", s)) {

                    // Get current user info
                    if (!states.loading) {
                        states.loading = true;

                        HashMap param = GuideEvents
                                .mapOf("userId", s);

                        // Creates the shared InstantApi on first use; the other branch repeats the
                        // same check.
                        if (InstantApi.instance == null) {
                            InstantApi.instance = new InstantApi();
                        }
                        InstantApi instantApi = InstantApi.instance;
                        Objects.requireNonNull(instantApi);
                        instantApi.matchQueue.getUserInfo(param,
                                new CacheUserInfoCallback(states, s));
                    }
                } else {
                    // Get other people user info
                    HashMap param = GuideEvents
                            .mapOf("userId", s);
                    if (InstantApi.instance == null) {
                        InstantApi.instance = new InstantApi();
                    }
                    InstantApi instantApi = InstantApi.instance;
                    Objects.requireNonNull(instantApi);
                    // Lookups of other users are not deduplicated, so each call for such an id
                    // sends its own request.
                    instantApi.getOthersInfo(param, new UserInfoCallback(states, s));

                }
            }
        }
        // Null for every id except the group-application one, including while a request is still
        // pending.
        return userInfo;
    }
}
