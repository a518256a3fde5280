// Stand-in for the Facebook Android SDK class com.facebook.login.LoginManager (not the vendor's code;
// only the members this app calls). It signs in the local account (com.facebook.internal.LocalAccount)
// instead of Facebook: logInWithReadPermissions posts to the main thread a runnable that makes an
// AccessToken for that account (valid 60 days), makes it current and hands a LoginResult to the
// callback given to registerCallback. logOut() drops the current token.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.LocalAccount;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class LoginManager {
    private static final long TOKEN_LIFETIME_MS = 60L * 24 * 60 * 60 * 1000;
    private static volatile LoginManager instance;

    /**
     * Only one callback is kept: a later registerCallback replaces it whatever CallbackManager it
     * names, while the real SDK keeps it on that CallbackManager.
     */
    private volatile FacebookCallback<LoginResult> callback;

    LoginManager() {
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        // Every requested permission is granted and none denied, and no login screen opens;
        // onCancel and onError are never called here.
        final Set<String> granted = new HashSet<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (isPublishPermission(permission)) {
                    throw new FacebookException(String.format(
                            "Cannot pass a publish or manage permission (%s) to a request for read authorization",
                            permission));
                }
                granted.add(permission);
            }
        }
        FacebookSdk.sdkInitialize(activity);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AccessToken token = new AccessToken("local-" + UUID.randomUUID(), null, LocalAccount.userId(),
                        granted, new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MS));
                AccessToken.setCurrentAccessToken(token);
                FacebookCallback<LoginResult> target = callback;
                if (target != null) {
                    target.onSuccess(new LoginResult(token, Collections.unmodifiableSet(granted),
                            Collections.<String>emptySet()));
                }
            }
        });
    }

    /**
     * The real logOut also clears the current Profile.
     */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    static boolean isPublishPermission(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage")
                || "ads_management".equals(permission) || "create_event".equals(permission)
                || "rsvp_event".equals(permission));
    }
}
