// Stand-in for the Facebook Android SDK class com.facebook.internal.CallbackManagerImpl (not the
// vendor's code): the CallbackManager that CallbackManager.Factory.create() returns.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

public final class CallbackManagerImpl implements CallbackManager {
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
