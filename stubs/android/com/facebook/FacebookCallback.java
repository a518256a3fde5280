// Stand-in for the Facebook Android SDK interface com.facebook.FacebookCallback (not the vendor's
// code): the result callback of a login.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
