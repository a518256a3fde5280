// Stand-in for the Facebook Android SDK class com.facebook.AccessToken (not the vendor's code; only
// the members this app calls). Tokens are made locally by the stand-in LoginManager for the local
// account; the current one is kept in the SharedPreferences file the real SDK uses (of the context
// FacebookSdk holds), so that it survives a restart until logOut(), and is re-read when FacebookSdk
// gets a new application context.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class AccessToken {
    private static final String PREFS = "com.facebook.AccessTokenManager.SharedPreferences";
    private static final String KEY = "com.facebook.AccessTokenManager.CachedAccessToken";

    private static AccessToken current;
    private static Context loadedFor;

    private final String token;
    private final String applicationId;
    private final String userId;
    private final Set<String> permissions;
    private final Date expires;

    public AccessToken(String token, String applicationId, String userId, Collection<String> permissions, Date expires) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = permissions == null ? Collections.<String>emptySet()
                : Collections.unmodifiableSet(new HashSet<>(permissions));
        this.expires = expires;
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }

    public Date getExpires() {
        return expires;
    }

    public boolean isExpired() {
        return expires != null && new Date().after(expires);
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        Context context = FacebookSdk.getApplicationContext();
        if (context != null && context != loadedFor) {
            loadedFor = context;
            // A stored value that is not JSON or lacks token or user_id reads back as no token.
            current = fromJson(prefs(context).getString(KEY, null));
        }
        return current;
    }

    public static boolean isCurrentAccessTokenActive() {
        AccessToken token = getCurrentAccessToken();
        return token != null && !token.isExpired();
    }

    /**
     * With no application context in FacebookSdk the token is only kept in memory, where the real
     * SDK, not yet initialized, throws; no AccessTokenTracker hears of the change, and apply()
     * writes to disk asynchronously.
     */
    public static synchronized void setCurrentAccessToken(AccessToken token) {
        current = token;
        Context context = FacebookSdk.getApplicationContext();
        if (context != null) {
            loadedFor = context;
            if (token == null) {
                prefs(context).edit().remove(KEY).apply();
            } else {
                prefs(context).edit().putString(KEY, token.toJson()).apply();
            }
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String toJson() {
        try {
            return new JSONObject()
                    .put("token", token)
                    .put("application_id", applicationId)
                    .put("user_id", userId)
                    .put("permissions", new JSONArray(permissions))
                    .put("expires_at", expires == null ? 0L : expires.getTime())
                    .toString();
        } catch (JSONException e) {
            throw new FacebookException(e);
        }
    }

    private static AccessToken fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray array = obj.optJSONArray("permissions");
            Set<String> permissions = new HashSet<>();
            for (int i = 0; array != null && i < array.length(); i++) {
                permissions.add(array.getString(i));
            }
            long expiresAt = obj.optLong("expires_at", 0L);
            return new AccessToken(obj.getString("token"), obj.optString("application_id", null),
                    obj.getString("user_id"), permissions, expiresAt == 0L ? null : new Date(expiresAt));
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "{AccessToken token:" + token + " permissions:" + permissions + "}";
    }
}
