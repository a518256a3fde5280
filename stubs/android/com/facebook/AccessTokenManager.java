// Stand-in for the Facebook Android SDK class com.facebook.AccessTokenManager (not the vendor's code;
// only the members this app calls): the one manager whose current token is the stand-in
// AccessToken's current token.
package com.facebook;

public final class AccessTokenManager {
    private static AccessTokenManager instance;

    public static synchronized AccessTokenManager getInstance() {
        if (instance == null) {
            instance = new AccessTokenManager();
        }
        return instance;
    }

    public AccessToken getCurrentAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }
}
