package app.push;

import app.cache.UserCache;

import app.media2.SpUtils;

import i.s.n3;

import n.m.c.g_2;

import net.mirinor.LaunchActivity;

/**
 * Stateless, so the single INSTANCE can be posted or reused any number of times.
 */
public final class RtmLoginTask implements Runnable {
    public static final RtmLoginTask INSTANCE = new RtmLoginTask();

    @Override
    public final void run() {
        int i = LaunchActivity.REQUEST_CODE_NONE;
        UserCache userCache = UserCache.instance;
        // A user id of zero or below counts as signed out, and nothing is sent.
        if (UserCache.getCurrentUser().getUserId() > 0) {
            g_2.j("去登录rtm", Long.valueOf(UserCache.getCurrentUser().getUserId()));
            n3.R(g_2.j("", Long.valueOf(UserCache.getCurrentUser().getUserId())), SpUtils.getString("sp_one_signal_hash"), new ExternalIdCallback());
        }
    }
}
