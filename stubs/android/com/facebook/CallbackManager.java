// Stand-in for the Facebook Android SDK interface com.facebook.CallbackManager (not the vendor's
// code). The stand-in login completes without starting an activity, so there is never an activity
// result for the manager to hand on and onActivityResult returns false.
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
