// Stand-in for the Facebook Android SDK activity com.facebook.FacebookActivity (not the vendor's
// code). The stand-in login never starts it; if started, it finishes at once with RESULT_CANCELED.
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
