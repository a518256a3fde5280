/*
 * Shared single-instance runnable that registers the cached user's numeric id with OneSignal as
 * its external user id when that id is positive. It also passes a hash read from shared
 * preferences and an ExternalIdCallback to receive the result.
 */
package app.push;

import app.cache.UserCache;

import app.media2.SpUtils;

import com.onesignal.OneSignal;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.LaunchActivity;

public final class RtmLoginTask implements Runnable {
    public static final RtmLoginTask INSTANCE = new RtmLoginTask();

    @Override
    public final void run() {
        int i = LaunchActivity.REQUEST_CODE_NONE;
        UserCache userCache = UserCache.instance;
        // An id of zero or less counts as no user, so nothing is sent.
        if (UserCache.getCurrentUser().getUserId() > 0) {
            Intrinsics.stringPlus("去登录rtm", Long.valueOf(UserCache.getCurrentUser().getUserId()));
            // Concatenating with an empty string turns the long id into its decimal text; for
            // example, 42 becomes 42 as a string.
            OneSignal.setExternalUserId(Intrinsics.stringPlus("", Long.valueOf(UserCache.getCurrentUser().getUserId())), SpUtils.getString("sp_one_signal_hash"), new ExternalIdCallback());
        }
    }
}
