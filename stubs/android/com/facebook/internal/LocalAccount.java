// Part of the Facebook SDK stand-in (no vendor counterpart): the local account that the stand-in
// login signs in. Its id is a random 15-digit number made once and kept in the app's
// SharedPreferences "sp_config" (key stub_facebook_user_id), so it stays the same on this device;
// the name (stub_facebook_user_name, default "Local User") and gender (stub_facebook_user_gender,
// sent only when set) come from the same file, where a test can set them.
package com.facebook.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.FacebookSdk;

import java.security.SecureRandom;

public final class LocalAccount {
    public static final String PREFS = "sp_config";
    public static final String KEY_ID = "stub_facebook_user_id";
    public static final String KEY_NAME = "stub_facebook_user_name";
    public static final String KEY_GENDER = "stub_facebook_user_gender";

    private static String processId;

    private LocalAccount() {
    }

    private static SharedPreferences prefs() {
        Context context = FacebookSdk.getApplicationContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String newId() {
        SecureRandom random = new SecureRandom();
        StringBuilder id = new StringBuilder().append(1 + random.nextInt(9));
        for (int i = 1; i < 15; i++) {
            id.append(random.nextInt(10));
        }
        return id.toString();
    }

    public static synchronized String userId() {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            if (processId == null) {
                processId = newId();
            }
            return processId;
        }
        String id = prefs.getString(KEY_ID, null);
        if (id == null || id.isEmpty()) {
            id = processId != null ? processId : newId();
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    public static String name() {
        SharedPreferences prefs = prefs();
        return prefs == null ? "Local User" : prefs.getString(KEY_NAME, "Local User");
    }

    public static String gender() {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString(KEY_GENDER, null);
    }
}
